// Stand-in for the app's own server: one parsed request (query string, form or multipart body, session cookie).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Request {
    /** The cookie that carries the session id; it is set on every answer that logs a user in. */
    public static final String SESSION_COOKIE = "JSESSIONID";

    public final String path;
    public final Map<String, String> params = new HashMap<>();
    /** Uploaded files of a multipart body, by part name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Session id from the cookie, a "sessionId" header or a sessionId/sessionid parameter; null if none. */
    public final String sessionId;
    /** Set by an endpoint that opens a session; the server sends it back as the session cookie. */
    String newSessionId;

    Request(HttpExchange exchange, byte[] body) {
        path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type, body);
        }
        String sid = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && SESSION_COOKIE.equals(kv[0])) sid = kv[1];
            }
        }
        if (sid == null) sid = exchange.getRequestHeaders().getFirst("sessionId");
        if (sid == null) sid = params.containsKey("sessionId") ? params.get("sessionId") : params.get("sessionid");
        sessionId = sid;
    }

    /** The parameter's value, "" when absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** The user of this request's session, or null when not logged in. */
    public ServerState.User user(ServerState state) {
        return state.userForSession(sessionId);
    }

    /** Opens a session for the user (this device) and sends its cookie with the answer. */
    public String logIn(ServerState state, ServerState.User user) {
        newSessionId = state.openSession(user, param("uuid"));
        return newSessionId;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            String key = decode(kv[0]);
            if (!params.containsKey(key)) params.put(key, kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private void parseMultipart(String type, byte[] body) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(head, "filename") != null) {
                files.put(name, bytes);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
