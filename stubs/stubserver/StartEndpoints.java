// Stand-in for the app's own server: the start path's endpoints (price types, boot image, push id, device chat account).
package stubserver;

import com.google.gson.JsonObject;

/** One static method per endpoint; {@link #register} names their paths as ApiService writes them. */
final class StartEndpoints {
    private StartEndpoints() {
    }

    static void register(AppServer server) {
        server.route("queryInvestorsType.do", StartEndpoints::investorsType);
        server.route("queryBootBackground.do", StartEndpoints::bootBackground);
        server.route("addNoLoginJPush.do", StartEndpoints::addPushId);
        server.route("addChatroom.do", StartEndpoints::addChatroom);
        server.route("userCheckVersion.do", StartEndpoints::checkVersion);
    }

    /** type "0": the quote list's sort types, "1": the shop's tab types; LIST of {name, value}. */
    static JsonObject investorsType(Request request, ServerState state) {
        JsonObject types = state.data().getAsJsonObject("priceTypes");
        String type = request.param("type");
        if (!types.has(type)) return Reply.fail("未知的类型: " + type);
        return Reply.list(types.getAsJsonArray(type));
    }

    /** OBJECT: the boot image record; its bootImage is a path under img/. */
    static JsonObject bootBackground(Request request, ServerState state) {
        return Reply.object(state.data().getAsJsonObject("bootImage"));
    }

    static JsonObject addPushId(Request request, ServerState state) {
        String id = request.param("registrationID");
        if (id.isEmpty()) return Reply.fail("registrationID为空");
        state.addPushId(id, request.user(state));
        return Reply.ok();
    }

    /** OBJECT: the device's chat account {chatroomsEasemobId, chatroomsEasemobPassword}. */
    static JsonObject addChatroom(Request request, ServerState state) {
        String uuid = request.param("uuid");
        if (uuid.isEmpty()) return Reply.fail("uuid为空");
        ServerState.ChatAccount account = state.chatAccount(uuid);
        ChatEndpoints.ensureAccount(account.id, account.password);
        JsonObject o = new JsonObject();
        o.addProperty("chatroomsEasemobId", account.id);
        o.addProperty("chatroomsEasemobPassword", account.password);
        return Reply.object(o);
    }

    /**
     * clientVersion, osType, uuid, channel. OBJECT.stratery: "0" up to date (or version unknown),
     * "2" older than minVersion (forced), else "1" (suggested); with the new version's details.
     */
    static JsonObject checkVersion(Request request, ServerState state) {
        JsonObject latest = state.data().getAsJsonObject("appVersion");
        String client = request.param("clientVersion");
        String stratery = "0";
        if (!client.isEmpty() && compareVersions(client, latest.get("version").getAsString()) < 0) {
            stratery = compareVersions(client, latest.get("minVersion").getAsString()) < 0 ? "2" : "1";
        }
        JsonObject o = new JsonObject();
        o.addProperty("stratery", stratery);
        o.addProperty("version", latest.get("version").getAsString());
        o.addProperty("ishidden", "0");
        o.addProperty("redirectlocation", latest.get("redirectlocation").getAsString());
        o.addProperty("upgradeDetails", latest.get("upgradeDetails").getAsString());
        o.addProperty("payChannelState", latest.get("payChannelState").getAsString());
        return Reply.object(o);
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); a missing part is 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        if (i >= parts.length) return 0;
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
