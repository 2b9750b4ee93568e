// Stand-in for the app's own server: the settings pages (chat notice switch, trusted devices).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService writes them.
 * The trusted devices are the device uuids the user logged in from; a deleted one needs the SMS
 * code again at its next login.
 */
final class SettingsEndpoints {

    private SettingsEndpoints() {
    }

    static void register(AppServer server) {
        server.route("modifyMiaochatAlert.do", SettingsEndpoints::miaochatAlert);
        server.route("deviceList.do", SettingsEndpoints::devices);
        server.route("deleteDevice.do", SettingsEndpoints::deleteDevice);
        server.route("remarkDevice.do", SettingsEndpoints::remarkDevice);
    }

    /** type "1" turns the chat notices on, "2" off. */
    static JsonObject miaochatAlert(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        String type = request.param("type");
        if (!"1".equals(type) && !"2".equals(type)) return Reply.fail("参数有误");
        synchronized (state) {
            user.miaochatAlertFlag = type;
        }
        return Reply.ok("设置成功");
    }

    /** MoreDeviceModel: infoId (the device uuid), deviceName (the user's name for it, else 设备 n). */
    static JsonObject devices(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonArray list = new JsonArray();
            int n = 0;
            for (String uuid : user.devices) {
                n++;
                JsonObject d = new JsonObject();
                d.addProperty("infoId", uuid);
                d.addProperty("deviceName", user.deviceRemarks.containsKey(uuid) ? user.deviceRemarks.get(uuid) : "设备" + n);
                d.addProperty("deviceDescription", uuid.equals(request.param("uuid")) ? "本机" : "");
                list.add(d);
            }
            return Reply.list(list);
        }
    }

    static JsonObject deleteDevice(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            String infoId = request.param("infoId");
            if (!user.devices.remove(infoId)) return Reply.fail("该设备不存在");
            user.deviceRemarks.remove(infoId);
            return Reply.ok("删除成功");
        }
    }

    static JsonObject remarkDevice(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        String remark = request.param("remark").trim();
        if (remark.isEmpty()) return Reply.fail("备注不能为空");
        synchronized (state) {
            String infoId = request.param("infoId");
            if (!user.devices.contains(infoId)) return Reply.fail("该设备不存在");
            user.deviceRemarks.put(infoId, remark);
            return Reply.ok("备注成功");
        }
    }
}
