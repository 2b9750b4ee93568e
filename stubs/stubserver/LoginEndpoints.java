// Stand-in for the app's own server: sign-up, login, SMS codes, password reset, logout and country codes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** One static method per endpoint; {@link #register} names their paths as ApiService writes them. */
final class LoginEndpoints {
    /** LoginModel STATUS that asks for an SMS code: a known user on a device it never logged in from. */
    static final String STATUS_NEED_CODE = "7";

    private LoginEndpoints() {
    }

    static void register(AppServer server) {
        server.route("queryCountryCode.do", LoginEndpoints::countryCodes);
        server.route("userVerificationCode.do", LoginEndpoints::sendSmsCode);
        server.route("checkVerificationCode.do", LoginEndpoints::checkSmsCode);
        server.route("security/userLoginNew.do", LoginEndpoints::login);
        server.route("security/userSMSLogin.do", LoginEndpoints::smsLogin);
        server.route("security/userRegister.do", LoginEndpoints::registerUser);
        server.route("userForgetPassword.do", LoginEndpoints::resetPassword);
        server.route("userLogout.do", LoginEndpoints::logout);
    }

    /** LIST of {name, phoneAreaCode}. */
    static JsonObject countryCodes(Request request, ServerState state) {
        return Reply.list(state.dataList("countries"));
    }

    /** type, userTel, uuid, mobileCountryCode: makes and keeps a code for the phone (MessageModel). */
    static JsonObject sendSmsCode(Request request, ServerState state) {
        String tel = request.param("userTel");
        if (!tel.matches("\\d{5,15}")) return Reply.fail("请输入正确的手机号");
        state.newSmsCode(tel, request.param("mobileCountryCode"));
        return Reply.ok("验证码已发送");
    }

    /** veryCode: checks it against the code of the logged-in user's phone, else of any phone. */
    static JsonObject checkSmsCode(Request request, ServerState state) {
        String code = request.param("veryCode");
        ServerState.User user = request.user(state);
        String tel = user != null ? user.userTel : state.telOfSmsCode(code);
        if (tel == null || !state.checkSmsCode(tel, code)) return Reply.fail("验证码错误");
        return Reply.ok("验证成功");
    }

    /** userTel, userPassword (MD5), uuid, veryCode, isAuto, platform, verCode. */
    static JsonObject login(Request request, ServerState state) {
        String tel = request.param("userTel");
        ServerState.User user = state.findUser(tel);
        if (user == null) return Reply.fail("该手机号未注册");
        if (user.userPassword.isEmpty() || !user.userPassword.equalsIgnoreCase(request.param("userPassword"))) {
            return Reply.fail("手机号或密码错误");
        }
        String uuid = request.param("uuid");
        if (!uuid.isEmpty() && !user.devices.isEmpty() && !user.devices.contains(uuid)) {
            String code = request.param("veryCode");
            if (code.isEmpty()) {
                state.newSmsCode(tel);
                return Reply.fail(STATUS_NEED_CODE, "您在新设备登录，请输入短信验证码");
            }
            if (!state.checkSmsCode(tel, code)) return Reply.fail("验证码错误");
            state.useSmsCode(tel);
        }
        return loginModel(state, user, request.logIn(state, user));
    }

    /** mobileCountryCode, userTel, veryCode, platform: a new phone gets an account without password. */
    static JsonObject smsLogin(Request request, ServerState state) {
        String tel = request.param("userTel");
        if (!state.checkSmsCode(tel, request.param("veryCode"))) return Reply.fail("验证码错误");
        state.useSmsCode(tel);
        ServerState.User user = state.findUser(tel);
        if (user == null) user = state.addUser(tel, "", request.param("mobileCountryCode"));
        return loginModel(state, user, request.logIn(state, user));
    }

    /** userTel, userPassword (MD5), veryCode, mobileCountryCode, user_channel, uuid, platform, verCode. */
    static JsonObject registerUser(Request request, ServerState state) {
        String tel = request.param("userTel");
        if (state.findUser(tel) != null) return Reply.fail("该手机号已注册");
        if (request.param("userPassword").isEmpty()) return Reply.fail("请输入密码");
        if (!state.checkSmsCode(tel, request.param("veryCode"))) return Reply.fail("验证码错误");
        state.useSmsCode(tel);
        ServerState.User user = state.addUser(tel, request.param("userPassword"), request.param("mobileCountryCode"));
        user.channel = request.param("user_channel");
        return loginModel(state, user, request.logIn(state, user));
    }

    /** userTel, userPassword (MD5), veryCode, uuid: sets a new password and logs the user in. */
    static JsonObject resetPassword(Request request, ServerState state) {
        String tel = request.param("userTel");
        ServerState.User user = state.findUser(tel);
        if (user == null) return Reply.fail("该手机号未注册");
        if (request.param("userPassword").isEmpty()) return Reply.fail("请输入密码");
        if (!state.checkSmsCode(tel, request.param("veryCode"))) return Reply.fail("验证码错误");
        state.useSmsCode(tel);
        user.userPassword = request.param("userPassword");
        return loginModel(state, user, request.logIn(state, user));
    }

    /** Ends this request's session; a session that is already gone counts as logged out too. */
    static JsonObject logout(Request request, ServerState state) {
        state.closeSession(request.sessionId);
        return Reply.ok("退出成功");
    }

    /** The LoginModel answer: OBJECT is the user and the session, LIST the user's chat groups. */
    static JsonObject loginModel(ServerState state, ServerState.User user, String sessionId) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", user.userId);
        o.addProperty("userTel", user.userTel);
        o.addProperty("userName", user.userName);
        o.addProperty("userAvatar", user.userAvatar);
        o.addProperty("mobileCountryCode", user.mobileCountryCode);
        o.addProperty("userEasemobId", user.easemobId);
        o.addProperty("userEasemobPassword", user.easemobPassword);
        o.addProperty("newUserFlag", user.newUserFlag);
        o.addProperty("userFeeRate", state.data().get("userFeeRate").getAsString());
        o.addProperty("issuerFlag", user.issuerFlag);
        o.addProperty("brokerRealName", user.brokerRealName);
        o.addProperty("brokerUserTel", user.brokerUserTel);
        o.addProperty("userPayStats", user.userPayStats);
        o.addProperty("wxFeeLabelFlag", "0");
        o.addProperty("miaochatAlertFlag", user.miaochatAlertFlag);
        o.addProperty("sessionId", sessionId);
        o.addProperty("passwordEmpty", user.userPassword.isEmpty() ? "1" : "0");
        user.newUserFlag = "0";
        JsonObject answer = Reply.object(o);
        answer.add("LIST", ChatEndpoints.userGroups(state, user));
        return answer;
    }
}
