// Stand-in for the app's own server: answers the .do endpoints of net/ApiService on loopback from in-memory state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Routes each request path ("queryInvestorsType.do", "security/userLoginNew.do", the strings of
 * ApiService's @POST) to one {@link Endpoint}; anything under "img/" gets a small PNG.
 * The endpoint groups add themselves in the constructor: one line per group class.
 */
public class AppServer {
    public static final int DEFAULT_PORT = 18765;

    /** One endpoint: reads the request and the state, answers the JSON envelope. */
    public interface Endpoint {
        JsonObject answer(Request request, ServerState state);
    }

    private static AppServer running;

    private final HttpServer http;
    private final ServerState state = new ServerState();
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final byte[] png = solidPng(16, 16, 0xCCCCCC);

    private AppServer(int port) throws IOException {
        StartEndpoints.register(this);
        LoginEndpoints.register(this);
        MoneyEndpoints.register(this);
        ChatEndpoints.register(this);
        QuoteEndpoints.register(this);
        TradeEndpoints.register(this);
        MineEndpoints.register(this);
        DetailEndpoints.register(this);
        PresaleEndpoints.register(this);
        SettingsEndpoints.register(this);
        RevisionEndpoints.register(this);
        BookingEndpoints.register(this);
        FeedEndpoints.register(this);
        YoungEndpoints.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on the port (0: any free port), or returns the one already running. */
    public static synchronized AppServer start(int port) {
        if (running == null) {
            try {
                running = new AppServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stubserver: cannot listen on port " + port, e);
            }
        }
        return running;
    }

    public static synchronized AppServer get() {
        return running;
    }

    public synchronized void stop() {
        http.stop(0);
        synchronized (AppServer.class) {
            if (running == this) running = null;
        }
    }

    /** The port of the miaoba.server setting ("http://127.0.0.1:18765/" unless set). */
    public static int configuredPort() {
        int port = URI.create(System.getProperty("miaoba.server", "http://127.0.0.1:" + DEFAULT_PORT + "/")).getPort();
        return port < 0 ? DEFAULT_PORT : port;
    }

    public static void main(String[] args) throws InterruptedException {
        AppServer server = start(configuredPort());
        System.out.println("stubserver: listening on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public ServerState state() {
        return state;
    }

    /** Adds or replaces the endpoint for a path as ApiService writes it, e.g. "security/userLoginNew.do". */
    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("img/")) {
                send(exchange, 200, "image/png", png);
                return;
            }
            state.countRequest(path);
            Request request = new Request(exchange, readAll(exchange.getRequestBody()));
            Endpoint endpoint = routes.get(path);
            JsonObject answer;
            if (endpoint == null) {
                System.err.println("stubserver: no endpoint for /" + path);
                answer = Reply.fail("404", "no endpoint: /" + path);
            } else {
                answer = endpoint.answer(request, state);
            }
            if (request.newSessionId != null) {
                exchange.getResponseHeaders().add("Set-Cookie", Request.SESSION_COOKIE + "=" + request.newSessionId + "; Path=/");
            }
            send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json;charset=UTF-8",
                    gson.toJson(Reply.fail("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A w x h PNG of one RGB colour. */
    static byte[] solidPng(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(png, data.length);
        png.write(t);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(png, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
