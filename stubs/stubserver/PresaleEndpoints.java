// Stand-in for the app's own server: presales (seckills): the schedule, an order, paying an unpaid order.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService writes them.
 * A presale (data.json "presales") sells up to total seconds of a product at a fixed price, between
 * minSell and maxSell per order, until its end. An order the purse can pay is paid at once: the
 * seconds go to the holdings. Otherwise it waits unpaid among the open orders (seckillStatus "0"),
 * where it is paid (paySeckillOrder.do) or cancelled (cancelSeckillOrder.do).
 */
final class PresaleEndpoints {

    private PresaleEndpoints() {
    }

    static void register(AppServer server) {
        server.route("seckillSchedule.do", PresaleEndpoints::schedule);
        server.route("seckill.do", PresaleEndpoints::order);
        server.route("paySeckillOrder.do", PresaleEndpoints::pay);
    }

    /** The presale's end: hoursLeft after the start of the server's data (kept once worked out). */
    private static String endTime(JsonObject presale) {
        if (!presale.has("investorSeckillEndTime")) {
            presale.addProperty("investorSeckillEndTime", String.valueOf(System.currentTimeMillis() + presale.get("hoursLeft").getAsLong() * 3600 * 1000L));
        }
        return presale.get("investorSeckillEndTime").getAsString();
    }

    /** PreSaleModel of investorsCode. */
    static JsonObject schedule(Request request, ServerState state) {
        synchronized (state) {
            String code = request.param("investorsCode");
            JsonObject presale = state.presale(code);
            JsonObject p = state.product(code);
            if (presale == null || p == null) return Reply.fail("该发行人暂无预售");
            JsonObject o = new JsonObject();
            o.addProperty("investorSeckillEndTime", endTime(presale));
            o.addProperty("investorSeckillPrice", presale.get("investorSeckillPrice").getAsString());
            o.addProperty("investorsAvatar", p.get("investorsAvatar").getAsString());
            o.addProperty("investorsPcImg", presale.get("investorsPcImg").getAsString());
            o.addProperty("investorsVideoUrl", presale.get("investorsVideoUrl").getAsString());
            o.addProperty("maxSell", presale.get("maxSell").getAsString());
            o.addProperty("minSell", presale.get("minSell").getAsString());
            o.addProperty("seckilled", presale.get("seckilled").getAsString());
            o.addProperty("total", presale.get("total").getAsString());
            JsonObject answer = Reply.object(o);
            JsonArray list = new JsonArray();
            for (JsonElement e : presale.getAsJsonArray("schedule")) list.add(e.deepCopy());
            answer.add("LIST", list);
            return answer;
        }
    }

    /** An order of buyerOrderNum seconds of investorsCode's presale. */
    static JsonObject order(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            String code = request.param("investorsCode");
            JsonObject presale = state.presale(code);
            JsonObject p = state.product(code);
            if (presale == null || p == null) return Reply.fail("该发行人暂无预售");
            if (Long.parseLong(endTime(presale)) < System.currentTimeMillis()) return Reply.fail("预售已结束");
            long num;
            try {
                num = Long.parseLong(request.param("buyerOrderNum").trim());
            } catch (NumberFormatException e) {
                return Reply.fail("数量有误");
            }
            if (num < Long.parseLong(presale.get("minSell").getAsString()) || num > Long.parseLong(presale.get("maxSell").getAsString())) {
                return Reply.fail("购买数量须在" + presale.get("minSell").getAsString() + "到" + presale.get("maxSell").getAsString() + "秒之间");
            }
            long sold = Long.parseLong(presale.get("seckilled").getAsString());
            if (sold + num > Long.parseLong(presale.get("total").getAsString())) return Reply.fail("预售剩余不足");
            presale.addProperty("seckilled", String.valueOf(sold + num));
            BigDecimal price = new BigDecimal(presale.get("investorSeckillPrice").getAsString());
            JsonObject order = new JsonObject();
            order.addProperty("orderId", state.newId());
            order.addProperty("investorsCode", code);
            order.addProperty("investorsName", p.get("investorsName").getAsString());
            order.addProperty("type", "1");
            order.addProperty("orderPrice", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("orderNum", String.valueOf(num));
            order.addProperty("actualNumber", "0");
            order.addProperty("orderStatus", "0");
            order.addProperty("seckillStatus", "0");
            order.addProperty("orderDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            order.addProperty("fee", "0");
            user.orders.add(0, order);
            if (!payOrder(state, user, order)) return Reply.fail("余额不足,订单待支付");
            return Reply.ok("抢购成功");
        }
    }

    /** Pays the unpaid presale order orderId. */
    static JsonObject pay(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            for (JsonObject order : user.orders) {
                if (!order.get("orderId").getAsString().equals(request.param("orderId"))) continue;
                if (!order.has("seckillStatus") || !"0".equals(order.get("seckillStatus").getAsString())
                        || !"0".equals(order.get("orderStatus").getAsString())) {
                    return Reply.fail("该订单无需支付");
                }
                return payOrder(state, user, order) ? Reply.ok("支付成功") : Reply.fail("余额不足,请充值");
            }
            return Reply.fail("该订单不存在");
        }
    }

    /** Takes the amount from the purse and gives the seconds; false (nothing changed) when the purse is short. */
    private static boolean payOrder(ServerState state, ServerState.User user, JsonObject order) {
        long num = Long.parseLong(order.get("orderNum").getAsString());
        BigDecimal amount = new BigDecimal(order.get("orderPrice").getAsString()).multiply(BigDecimal.valueOf(num)).setScale(2, RoundingMode.HALF_UP);
        if (user.purse.compareTo(amount) < 0) return false;
        user.purse = user.purse.subtract(amount);
        ServerState.Position position = state.position(user, order.get("investorsCode").getAsString());
        position.num += num;
        position.cost = position.cost.add(amount);
        order.addProperty("actualNumber", String.valueOf(num));
        order.addProperty("orderStatus", "2");
        order.addProperty("seckillStatus", "1");
        state.updatePositionValue(user);
        return true;
    }
}
