// Stand-in for the app's own server: the mine tab's figures, profile changes, avatar upload, referrer, coupons and holdings by issuer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService writes them.
 */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(AppServer server) {
        server.route("queryTotalWorth.do", MineEndpoints::totalWorth);
        server.route("userModifyMessage.do", MineEndpoints::modify);
        server.route("fileupload.do", MineEndpoints::upload);
        server.route("addBroker.do", MineEndpoints::addBroker);
        server.route("queryBrokerInfo.do", MineEndpoints::brokerInfo);
        server.route("queryCoupons.do", MineEndpoints::coupons);
        server.route("grabUserCoupons.do", MineEndpoints::grabCoupon);
        server.route("queryExistingInvestors.do", MineEndpoints::existingInvestors);
    }

    /** MineFgModel: total worth (purse and holdings), money in and out, the referrer and the profile. */
    static JsonObject totalWorth(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            state.updatePositionValue(user);
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal out = BigDecimal.ZERO;
            for (JsonObject r : user.records) {
                String status = r.has("recordStatus") ? r.get("recordStatus").getAsString() : "";
                if ("0".equals(status) || "3".equals(status)) continue;
                BigDecimal v = new BigDecimal(r.get("marketValue").getAsString());
                if (MoneyEndpoints.RECHARGE.equals(r.get("type").getAsString())) in = in.add(v);
                else if (MoneyEndpoints.WITHDRAW.equals(r.get("type").getAsString())) out = out.add(v);
            }
            JsonObject o = new JsonObject();
            o.addProperty("userName", user.userName);
            o.addProperty("userAvatar", user.userAvatar);
            o.addProperty("totalWorth", MoneyEndpoints.money(user.purse.add(user.positionValue)));
            o.addProperty("positionPrice", MoneyEndpoints.money(user.positionValue));
            o.addProperty("investmentNumber", String.valueOf(user.positions.size()));
            o.addProperty("totalRechargeMoney", MoneyEndpoints.money(in));
            o.addProperty("totalWithdrawMoney", MoneyEndpoints.money(out));
            o.addProperty("brokerNo", user.brokerNo);
            o.addProperty("brokerRealName", user.brokerRealName);
            JsonObject growth = new JsonObject();
            growth.addProperty("userLevel", "1");
            growth.addProperty("userLevelValue", "0");
            o.add("tUserGrowth", growth);
            return Reply.object(o);
        }
    }

    /** type "0" sets the nickname, "22" the avatar (the address fileupload.do gave). */
    static JsonObject modify(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        String content = request.param("content").trim();
        synchronized (state) {
            if ("0".equals(request.param("type"))) {
                if (content.isEmpty() || content.length() > 16) return Reply.fail("昵称为1-16个字");
                user.userName = content;
                return Reply.ok("修改成功");
            }
            if ("22".equals(request.param("type"))) {
                if (content.isEmpty()) return Reply.fail("头像不能为空");
                user.userAvatar = content;
                return Reply.ok("修改成功");
            }
            return Reply.fail("不支持的修改");
        }
    }

    /** HeadImgModel: keeps the uploaded file and answers its address under img/. */
    static JsonObject upload(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        if (request.files.isEmpty()) return Reply.fail("请选择图片");
        String address = "avatar/u" + user.userId + "_" + state.newId() + ".png";
        synchronized (state) {
            state.uploads.put(address, request.files.values().iterator().next());
        }
        JsonObject o = new JsonObject();
        o.addProperty("imageURL", address);
        return Reply.object(o);
    }

    /** BrokerModel: brokerNo is the referrer's phone number; LIST would hold the referrer's chat group (none here). */
    static JsonObject addBroker(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        String no = request.param("brokerNo").trim();
        synchronized (state) {
            if (!user.brokerNo.isEmpty()) return Reply.fail("已绑定推荐人");
            ServerState.User broker = state.findUser(no);
            if (broker == null || broker == user) return Reply.fail("推荐人不存在");
            user.brokerNo = no;
            user.brokerRealName = broker.userName;
            user.brokerUserTel = broker.userTel;
            return Reply.list(new JsonArray());
        }
    }

    /** BindPersonModel: the referrer whose number (phone) is brokerNo, before the app binds it. */
    static JsonObject brokerInfo(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            ServerState.User broker = state.findUser(request.param("brokerNo").trim());
            if (broker == null || broker == user) return Reply.fail("推荐人不存在");
            JsonObject o = new JsonObject();
            o.addProperty("brokerRealName", broker.userName);
            o.addProperty("brokerUserTel", broker.userTel);
            return Reply.object(o);
        }
    }

    /** KaquanModel: the user's coupons (the first call gives the new user those of data.json). */
    static JsonObject coupons(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            if (user.coupons.isEmpty()) {
                for (JsonElement e : state.dataList("coupons")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.addProperty("userCouponId", state.newId());
                    user.coupons.add(c);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : user.coupons) {
                JsonObject shown = c.deepCopy();
                shown.remove("amount");
                list.add(shown);
            }
            return Reply.list(list);
        }
    }

    /** Takes a coupon waiting to be taken (status "1"): it becomes taken ("3") and its amount goes to the purse. */
    static JsonObject grabCoupon(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            for (JsonObject c : user.coupons) {
                if (!c.get("userCouponId").getAsString().equals(request.param("userCouponId"))) continue;
                if (!"1".equals(c.get("couponStatus").getAsString())) return Reply.fail("该券不能领取");
                c.addProperty("couponStatus", "3");
                if (c.has("amount")) state.addToPurse(user, new BigDecimal(c.get("amount").getAsString()));
                return Reply.ok("领取成功");
            }
            return Reply.fail("该券不存在");
        }
    }

    /** HaveCodeModel: the products the user holds, with their latest price. */
    static JsonObject existingInvestors(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonArray list = new JsonArray();
            for (ServerState.Position pos : user.positions.values()) {
                JsonObject p = state.product(pos.code);
                if (p == null || pos.num <= 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("investorsCode", pos.code);
                o.addProperty("investorsName", p.get("investorsName").getAsString());
                o.addProperty("investorsAvatar", p.get("investorsAvatar").getAsString());
                o.addProperty("investorsWork", p.has("investorsDescription") ? p.get("investorsDescription").getAsString() : "");
                o.addProperty("investorsStatus", p.get("investorsStatus").getAsString());
                o.addProperty("investorsUserId", p.get("investorsId").getAsString());
                o.addProperty("investorsSaidStatus", request.param("investorsSaidStatus"));
                o.addProperty("price", state.lastPrice(p).toPlainString());
                list.add(o);
            }
            return Reply.list(list);
        }
    }
}
