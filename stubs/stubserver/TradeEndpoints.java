// Stand-in for the app's own server: the trade tab's quotes, orders, holdings, revokes and order and deal records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService writes them.
 * Orders go through {@link ServerState#placeOrder}: money and seconds move at once, an order that
 * meets the latest price fills, the others wait in the revoke list.
 */
final class TradeEndpoints {

    private TradeEndpoints() {
    }

    static void register(AppServer server) {
        server.route("queryProductByCode.do", TradeEndpoints::quote);
        server.route("newQueryCanBuyTime.do", TradeEndpoints::canBuy);
        server.route("orderReservations.do", (request, state) -> order(request, state, true));
        server.route("sellOrder.do", (request, state) -> order(request, state, false));
        server.route("queryAllPositionProduct.do", TradeEndpoints::allPositions);
        server.route("queryPositionProduct.do", TradeEndpoints::positions);
        server.route("updatePositionTop.do", TradeEndpoints::topPosition);
        server.route("investorsCancelPosition.do", TradeEndpoints::cancelPosition);
        server.route("queryEntrustedProduct.do", TradeEndpoints::openOrders);
        server.route("updateRevocationStatus.do", TradeEndpoints::revoke);
        server.route("cancelSeckillOrder.do", TradeEndpoints::revoke);
        server.route("getAllStock.do", TradeEndpoints::orders);
        server.route("querySuccessTransaction.do", TradeEndpoints::deals);
    }

    /**
     * RefreshPriceModel: the latest price, the limits (close ± 10%), five buy and five sell levels
     * from everyone's open orders, and the latest trades.
     */
    static JsonObject quote(Request request, ServerState state) {
        synchronized (state) {
            JsonObject p = state.product(request.param("investorsCode"));
            if (p == null) return Reply.fail("该代码不存在");
            String code = p.get("investorsCode").getAsString();
            // A product without a close price yet has no limits and no change.
            boolean noClose = p.get("investorsClosePrice").getAsString().isEmpty();
            BigDecimal close = noClose ? BigDecimal.ZERO : new BigDecimal(p.get("investorsClosePrice").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("newOrderPrice", state.lastPrice(p).setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("investorsClosePrice", p.get("investorsClosePrice").getAsString());
            o.addProperty("investorsFixPrice", "0");
            o.addProperty("isPresell", "0");
            o.addProperty("limitUpPrice", close.multiply(new BigDecimal("1.1")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("limitDownPrice", close.multiply(new BigDecimal("0.9")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("addPrice", noClose ? "0.00" : QuoteEndpoints.change(p, state).setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("uplowPrice", noClose ? "0.00%" : QuoteEndpoints.ratio(p, state));
            o.addProperty("uplowStatus", noClose ? "0" : QuoteEndpoints.status(QuoteEndpoints.change(p, state)));
            o.add("buyFiverList", levels(state, code, "1"));
            o.add("sellFiverList", levels(state, code, "2"));
            JsonArray trades = new JsonArray();
            for (JsonObject d : state.marketDeals) {
                if (!d.get("investorsCode").getAsString().equals(code)) continue;
                JsonObject t = new JsonObject();
                t.addProperty("price", d.get("actualPrice").getAsString());
                t.addProperty("num", d.get("actualNumber").getAsString());
                t.addProperty("time", d.get("actualTime").getAsString());
                t.addProperty("type", "买入".equals(d.get("type").getAsString()) ? "B" : "S");
                trades.add(t);
                if (trades.size() == 10) break;
            }
            o.add("buyAndSellerList", trades);
            return Reply.object(o);
        }
    }

    /** CheckNumModel: the seconds the purse can buy at price, fee included. */
    static JsonObject canBuy(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        BigDecimal price = MoneyEndpoints.amount(request.param("price"));
        if (price == null) return Reply.fail("价格有误");
        synchronized (state) {
            if (state.product(request.param("investorsCode")) == null) return Reply.fail("该代码不存在");
            long num = user.purse.divide(price, 0, RoundingMode.DOWN).longValue();
            while (num > 0 && price.multiply(BigDecimal.valueOf(num)).add(state.fee(price.multiply(BigDecimal.valueOf(num)))).compareTo(user.purse) > 0) num--;
            JsonObject o = new JsonObject();
            o.addProperty("num", String.valueOf(num));
            return Reply.object(o);
        }
    }

    /**
     * SetSinaModel: a buy (buyerOrderPrice, buyerOrderNum) or a sell (sellOrderPrice,
     * sellOrderNum) of investorsCode with the pay password userPayWord (as the app sends it).
     */
    static JsonObject order(Request request, ServerState state, boolean buy) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            if (user.payPassword.isEmpty()) return Reply.fail("请先设置支付密码");
            // An empty pay word passes within 2 hours of the last order confirmed with the password;
            // after that STATUS "7" asks the app for the password again.
            if (request.param("userPayWord").isEmpty()) {
                if (System.currentTimeMillis() - user.payConfirmedAt >= 2 * 60 * 60 * 1000L) return Reply.fail("7", "请输入支付密码");
            } else if (!user.payPassword.equals(request.param("userPayWord"))) {
                return Reply.fail("支付密码错误");
            }
            BigDecimal price = MoneyEndpoints.amount(request.param(buy ? "buyerOrderPrice" : "sellOrderPrice"));
            long num;
            try {
                num = Long.parseLong(request.param(buy ? "buyerOrderNum" : "sellOrderNum").trim());
            } catch (NumberFormatException e) {
                return Reply.fail("数量有误");
            }
            JsonObject coupon = null;
            if (!request.param("packetId").isEmpty()) {
                for (JsonObject c : user.feeCoupons == null ? new ArrayList<JsonObject>() : user.feeCoupons) {
                    if (c.get("packetId").getAsString().equals(request.param("packetId"))) coupon = c;
                }
                if (coupon == null) return Reply.fail("优惠券不可用");
            }
            Object placed = state.placeOrder(user, request.param("investorsCode"), buy, price, num);
            if (placed instanceof String) return Reply.fail((String) placed);
            JsonObject order = (JsonObject) placed;
            if (coupon != null) useFeeCoupon(state, user, order, coupon);
            if (!request.param("userPayWord").isEmpty()) user.payConfirmedAt = System.currentTimeMillis();
            JsonObject o = new JsonObject();
            o.addProperty("result", String.valueOf(user.payConfirmedAt));
            o.addProperty("seconds", order.get("orderNum").getAsString());
            o.addProperty("bonus", "0");
            return Reply.object(o);
        }
    }

    /**
     * A fee coupon takes its couponMoney off the order's fee (at most the whole fee) and is used up:
     * a buy gets the amount back at once, a sell's deal pays it with the proceeds.
     */
    private static void useFeeCoupon(ServerState state, ServerState.User user, JsonObject order, JsonObject coupon) {
        BigDecimal fee = new BigDecimal(order.get("fee").getAsString());
        BigDecimal off = MoneyEndpoints.amount(coupon.get("couponMoney").getAsString());
        off = off == null ? BigDecimal.ZERO : off.min(fee);
        user.feeCoupons.remove(coupon);
        order.addProperty("fee", fee.subtract(off).toPlainString());
        boolean filled = "2".equals(order.get("orderStatus").getAsString());
        if ("1".equals(order.get("type").getAsString())) {
            user.purse = user.purse.add(off);
            ServerState.Position p = user.positions.get(order.get("investorsCode").getAsString());
            if (filled && p != null) p.cost = p.cost.subtract(off);
        } else if (filled) {
            user.purse = user.purse.add(off);
        }
    }

    /** DepositoryModel: every holding and the two balances. */
    static JsonObject allPositions(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            return positionAnswer(state, user, holdings(state, user));
        }
    }

    /** DepositoryModel: one page of holdings (pinned ones first) and the two balances. */
    static JsonObject positions(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            return positionAnswer(state, user, QuoteEndpoints.page(holdings(state, user), request.param("currentPage"), request.param("pageSize")));
        }
    }

    static JsonObject topPosition(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            ServerState.Position p = user.positions.get(request.param("investorsCode"));
            if (p == null) return Reply.fail("没有该持仓");
            p.top = System.nanoTime();
            return Reply.ok("置顶成功");
        }
    }

    /** Gives up num free seconds of a holding. */
    static JsonObject cancelPosition(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            ServerState.Position p = user.positions.get(request.param("investorsCode"));
            long num = QuoteEndpoints.number(request.param("num"), 0);
            if (p == null || num <= 0 || num > p.num - p.frozen) return Reply.fail("注销数量有误");
            p.cost = p.cost.multiply(BigDecimal.valueOf(p.num - num)).divide(BigDecimal.valueOf(p.num), 2, RoundingMode.HALF_UP);
            p.num -= num;
            if (p.num == 0) user.positions.remove(p.code);
            state.updatePositionValue(user);
            return Reply.ok("注销成功");
        }
    }

    /** RevokeModel: the open orders, paged. */
    static JsonObject openOrders(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject o : user.orders) {
                if ("0".equals(o.get("orderStatus").getAsString())) open.add(o);
            }
            return Reply.list(copies(QuoteEndpoints.page(open, request.param("currentPage"), request.param("pageSize"))));
        }
    }

    /** Revokes the open order orderId (the type parameter is the order's side). */
    static JsonObject revoke(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        return state.revokeOrder(user, request.param("orderId")) ? Reply.ok("撤单成功") : Reply.fail("该委托不能撤销");
    }

    /** DelegateModel: the orders placed from beginDate to endDate (yyyy-MM-dd, either may be empty), paged. */
    static JsonObject orders(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : user.orders) {
                if (inRange(o.get("orderDate").getAsString(), request)) rows.add(o);
            }
            return Reply.list(copies(QuoteEndpoints.page(rows, request.param("currentPage"), request.param("pageSize"))));
        }
    }

    /** HaveDelegateModel: the deals from beginDate to endDate, paged. */
    static JsonObject deals(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : user.deals) {
                if (inRange(d.get("actualDate").getAsString(), request)) rows.add(d);
            }
            return Reply.list(copies(QuoteEndpoints.page(rows, request.param("currentPage"), request.param("pageSize"))));
        }
    }

    // ---- helpers

    private static boolean inRange(String dateTime, Request request) {
        String day = dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
        String begin = request.param("beginDate").trim();
        String end = request.param("endDate").trim();
        return (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end.length() >= 10 ? end.substring(0, 10) : end) <= 0);
    }

    private static JsonArray copies(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject o : rows) list.add(o.deepCopy());
        return list;
    }

    /** The user's holdings in DepositoryModel.LISTBean's fields, pinned first (last pinned on top). */
    private static List<JsonObject> holdings(ServerState state, ServerState.User user) {
        List<ServerState.Position> positions = new ArrayList<>(user.positions.values());
        positions.sort((a, b) -> Long.compare(b.top, a.top));
        List<JsonObject> rows = new ArrayList<>();
        for (ServerState.Position pos : positions) {
            JsonObject p = state.product(pos.code);
            if (p == null || pos.num <= 0) continue;
            BigDecimal price = state.lastPrice(p);
            JsonObject o = new JsonObject();
            o.addProperty("investorsCode", pos.code);
            o.addProperty("investorsName", p.get("investorsName").getAsString());
            o.addProperty("investorsAvatar", p.get("investorsAvatar").getAsString());
            o.addProperty("possessNum", String.valueOf(pos.num));
            o.addProperty("buyerOrderNum", String.valueOf(pos.num - pos.frozen));
            o.addProperty("buyerOrderPrice", pos.cost.divide(BigDecimal.valueOf(pos.num), 2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("newOrderPrice", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("singlePosition", MoneyEndpoints.money(price.multiply(BigDecimal.valueOf(pos.num))));
            BigDecimal gain = price.multiply(BigDecimal.valueOf(pos.num)).subtract(pos.cost);
            o.addProperty("addPrice", MoneyEndpoints.money(gain));
            o.addProperty("uplowPrice", pos.cost.signum() == 0 ? "0.00%"
                    : gain.multiply(new BigDecimal("100")).divide(pos.cost, 2, RoundingMode.HALF_UP).toPlainString() + "%");
            o.addProperty("uplowStatus", QuoteEndpoints.status(gain));
            o.addProperty("cancelFlag", "1".equals(p.get("investorsStatus").getAsString()) ? "1" : "0");
            rows.add(o);
        }
        return rows;
    }

    private static JsonObject positionAnswer(ServerState state, ServerState.User user, List<JsonObject> rows) {
        state.updatePositionValue(user);
        JsonObject balances = new JsonObject();
        balances.addProperty("userPurse", MoneyEndpoints.money(user.purse));
        balances.addProperty("positionPrice", MoneyEndpoints.money(user.positionValue));
        JsonObject answer = Reply.object(balances);
        JsonArray list = new JsonArray();
        for (JsonObject o : rows) list.add(o);
        answer.add("LIST", list);
        return answer;
    }

    /** Five price levels of everyone's open orders on one side ("1" buy: highest first, "2" sell: lowest first). */
    private static JsonArray levels(ServerState state, String code, String side) {
        java.util.TreeMap<BigDecimal, Long> byPrice = new java.util.TreeMap<>("1".equals(side) ? java.util.Collections.reverseOrder() : null);
        for (ServerState.User u : state.users()) {
            for (JsonObject o : u.orders) {
                if (!code.equals(o.get("investorsCode").getAsString()) || !side.equals(o.get("type").getAsString())
                        || !"0".equals(o.get("orderStatus").getAsString())) continue;
                byPrice.merge(new BigDecimal(o.get("orderPrice").getAsString()), Long.parseLong(o.get("orderNum").getAsString()), Long::sum);
            }
        }
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<BigDecimal, Long> e : byPrice.entrySet()) {
            if (list.size() == 5) break;
            JsonObject l = new JsonObject();
            l.addProperty("price", e.getKey().toPlainString());
            l.addProperty("num", String.valueOf(e.getValue()));
            list.add(l);
        }
        return list;
    }
}
