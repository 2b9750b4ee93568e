// Stand-in for the app's own server: the quote detail (quote, minute and day data, trades, levels), its live updates in the product's chat room, watch-list state, fee coupons, held seconds and news.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.ChatServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService writes them.
 * The detail (DetailModel) is built from the product of data.json and everyone's deals and open
 * orders. After each deal the server posts the product's update to its chat room ("room" + code)
 * as a text message from the admin account: the same DetailModel with the newest minute, trade
 * and day first.
 */
final class DetailEndpoints {
    private static final Gson GSON = new Gson();

    private DetailEndpoints() {
    }

    static void register(AppServer server) {
        server.route("publishInformation.do", DetailEndpoints::detail);
        server.route("queryIsOptional.do", DetailEndpoints::isOptional);
        server.route("queryUserFeeCoupon.do", DetailEndpoints::feeCoupons);
        server.route("queryProductSeconds.do", DetailEndpoints::seconds);
        server.route("queryInvestorsMsg.do", DetailEndpoints::news);
        server.state().dealListeners.add(code -> pushQuote(server.state(), code));
    }

    /** DetailModel of pcode; LIST holds its dynamics (the news about it). */
    static JsonObject detail(Request request, ServerState state) {
        synchronized (state) {
            JsonObject p = state.product(request.param("pcode"));
            if (p == null) return Reply.fail("该代码不存在");
            JsonArray dynamics = new JsonArray();
            JsonArray news = state.dataList("news");
            for (int i = 0; i < news.size(); i++) {
                JsonObject n = news.get(i).getAsJsonObject();
                if (!n.get("investorsCode").getAsString().equals(request.param("pcode"))) continue;
                JsonObject d = new JsonObject();
                d.addProperty("dynamicId", String.valueOf(i + 1));
                d.addProperty("investorsCode", request.param("pcode"));
                d.addProperty("dynamicDate", n.get("date").getAsString());
                d.addProperty("dynamicTitle", n.get("title").getAsString());
                d.addProperty("dynamicDetails", n.get("html").getAsString());
                d.addProperty("dynamicCover", "");
                dynamics.add(d);
            }
            JsonObject answer = Reply.object(quote(state, p, false));
            answer.add("LIST", dynamics);
            return answer;
        }
    }

    /**
     * The detail of a product: base figures, the investor, the minute points of today (one per
     * minute with deals, after the opening point), the days (yesterday's close and today), the
     * last trades (newest last) and five levels each side. With latestFirst the lists hold only
     * their newest item, as the live update sends them.
     */
    static JsonObject quote(ServerState state, JsonObject p, boolean latestFirst) {
        String code = p.get("investorsCode").getAsString();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        BigDecimal close = new BigDecimal(p.get("investorsClosePrice").getAsString());
        BigDecimal open = new BigDecimal(p.get("investorsOpenPrice").getAsString());
        BigDecimal last = state.lastPrice(p);
        List<JsonObject> deals = new ArrayList<>();
        for (JsonObject d : state.marketDeals) {
            if (d.get("investorsCode").getAsString().equals(code) && today.equals(d.get("actualDate").getAsString())) deals.add(0, d);
        }
        BigDecimal high = open.max(last);
        BigDecimal low = open.min(last);
        long seconds = 0;
        BigDecimal money = BigDecimal.ZERO;
        Map<String, JsonObject> minutes = new LinkedHashMap<>();
        JsonObject first = new JsonObject();
        first.addProperty("time", "09:30");
        first.addProperty("price", open.setScale(2, RoundingMode.HALF_UP).toPlainString());
        first.addProperty("buyAndSell", "0");
        minutes.put("09:30", first);
        JsonArray trades = new JsonArray();
        for (JsonObject d : deals) {
            BigDecimal price = new BigDecimal(d.get("actualPrice").getAsString());
            long num = Long.parseLong(d.get("actualNumber").getAsString());
            high = high.max(price);
            low = low.min(price);
            seconds += num;
            money = money.add(new BigDecimal(d.get("actualTotalMoney").getAsString()));
            String minute = d.get("actualTime").getAsString().substring(0, 5);
            JsonObject m = minutes.get(minute);
            long before = m == null ? 0 : Long.parseLong(m.get("buyAndSell").getAsString());
            m = new JsonObject();
            m.addProperty("time", minute);
            m.addProperty("price", price.toPlainString());
            m.addProperty("buyAndSell", String.valueOf(before + num));
            minutes.put(minute, m);
            JsonObject t = new JsonObject();
            t.addProperty("time", d.get("actualTime").getAsString());
            t.addProperty("price", price.toPlainString());
            t.addProperty("num", String.valueOf(num));
            t.addProperty("type", "买入".equals(d.get("type").getAsString()) ? "B" : "S");
            trades.add(t);
        }
        BigDecimal change = last.subtract(close);

        JsonObject base = new JsonObject();
        base.addProperty("price", last.setScale(2, RoundingMode.HALF_UP).toPlainString());
        base.addProperty("openPrice", open.toPlainString());
        base.addProperty("closePrice", close.toPlainString());
        base.addProperty("higestPrice", high.setScale(2, RoundingMode.HALF_UP).toPlainString());
        base.addProperty("lowestPrice", low.setScale(2, RoundingMode.HALF_UP).toPlainString());
        base.addProperty("averagePrice", (seconds == 0 ? last : money.divide(BigDecimal.valueOf(seconds), 2, RoundingMode.HALF_UP)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        base.addProperty("addPrice", change.setScale(2, RoundingMode.HALF_UP).toPlainString());
        base.addProperty("changPoint", QuoteEndpoints.ratio(p, state));
        base.addProperty("changeMoney", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        base.addProperty("turnoverNum", seconds + "秒");
        base.addProperty("investorsPrice", last.multiply(new BigDecimal(p.has("investorsTotalNum") ? p.get("investorsTotalNum").getAsString() : "0")).setScale(2, RoundingMode.HALF_UP).toPlainString() + "元");
        base.addProperty("circulatingTime", (p.has("investorsTotalNum") ? p.get("investorsTotalNum").getAsString() : "0") + "秒");
        base.addProperty("uplowFlag", 10);
        base.addProperty("stats", p.get("investorsStatus").getAsString());

        JsonObject investors = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (e.getKey().startsWith("investors")) investors.add(e.getKey(), e.getValue());
        }
        investors.addProperty("openPrice", open.toPlainString());
        investors.addProperty("investorsPrice", last.setScale(2, RoundingMode.HALF_UP).toPlainString());
        investors.addProperty("inAWord", p.has("investorsDescription") ? p.get("investorsDescription").getAsString() : "");
        investors.addProperty("chatRoomId", "room" + code);

        JsonArray days = new JsonArray();
        days.add(day(yesterday(), close, close, close, close, close, 0, BigDecimal.ZERO));
        days.add(day(today, open, high, low, close, last, seconds, money));

        JsonArray minuteList = new JsonArray();
        // a product still in subscription (status "0") is not traded, so it has no minute line yet
        if (!"0".equals(p.get("investorsStatus").getAsString())) for (JsonObject m : minutes.values()) minuteList.add(m);

        JsonObject o = new JsonObject();
        o.add("baseInformation", base);
        o.add("investors", investors);
        o.add("minitePriceList", latestFirst ? newest(minuteList) : minuteList);
        o.add("buyAndSellerList", latestFirst ? newest(trades) : trades);
        o.add("tInvestHisList", latestFirst ? newest(days) : days);
        o.add("buyFiverList", levels(state, code, "1"));
        o.add("sellFilverList", levels(state, code, "2"));
        return o;
    }

    private static JsonObject day(String date, BigDecimal open, BigDecimal high, BigDecimal low, BigDecimal lastClose,
                                  BigDecimal close, long seconds, BigDecimal money) {
        JsonObject d = new JsonObject();
        d.addProperty("investorsDate", date);
        d.addProperty("investorsOpenPrice", open.setScale(2, RoundingMode.HALF_UP).toPlainString());
        d.addProperty("investorsHighestPrice", high.setScale(2, RoundingMode.HALF_UP).toPlainString());
        d.addProperty("investorsLowestPrice", low.setScale(2, RoundingMode.HALF_UP).toPlainString());
        d.addProperty("investorsClosePrice", lastClose.setScale(2, RoundingMode.HALF_UP).toPlainString());
        d.addProperty("investorsTodayClosePrice", close.setScale(2, RoundingMode.HALF_UP).toPlainString());
        d.addProperty("uplowPrice", close.subtract(lastClose).setScale(2, RoundingMode.HALF_UP).toPlainString());
        d.addProperty("uplow", lastClose.signum() == 0 ? "0.00%" : close.subtract(lastClose).multiply(new BigDecimal("100")).divide(lastClose, 2, RoundingMode.HALF_UP).toPlainString() + "%");
        d.addProperty("investorsAllNum", seconds + ".00");
        d.addProperty("investorsAllMoney", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return d;
    }

    private static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
    }

    private static JsonArray newest(JsonArray list) {
        JsonArray a = new JsonArray();
        if (list.size() > 0) a.add(list.get(list.size() - 1));
        return a;
    }

    /** Up to five price levels of everyone's open orders: buys ("1") best first, sells ("2") lowest first. */
    private static JsonArray levels(ServerState state, String code, String side) {
        java.util.TreeMap<BigDecimal, Long> byPrice = new java.util.TreeMap<>("1".equals(side) ? java.util.Collections.reverseOrder() : null);
        for (ServerState.User u : state.users()) {
            for (JsonObject o : u.orders) {
                if (code.equals(o.get("investorsCode").getAsString()) && side.equals(o.get("type").getAsString())
                        && "0".equals(o.get("orderStatus").getAsString()) && !o.has("seckillStatus")) {
                    byPrice.merge(new BigDecimal(o.get("orderPrice").getAsString()), Long.parseLong(o.get("orderNum").getAsString()), Long::sum);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<BigDecimal, Long> e : byPrice.entrySet()) {
            if (list.size() == 5) break;
            JsonObject l = new JsonObject();
            l.addProperty("price", e.getKey().toPlainString());
            l.addProperty("num", String.valueOf(e.getValue()));
            list.add(l);
        }
        return list;
    }

    /**
     * Posts the product's update to its chat room, when the room exists (someone opened the
     * detail). Also for tests, in place of a deal.
     */
    static void pushQuote(ServerState state, String code) {
        String roomId = "room" + code;
        if (ChatServer.get().getChatRoom(roomId) == null) return;
        String text;
        synchronized (state) {
            JsonObject p = state.product(code);
            if (p == null) return;
            text = GSON.toJson(Reply.object(quote(state, p, true)));
        }
        EMClient client = ChatEndpoints.adminClient(state);
        if (client == null) return;
        client.chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom room) {
            }

            @Override
            public void onError(int error, String message) {
            }
        });
        EMMessage message = EMMessage.createTxtSendMessage(text, roomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        client.chatManager().sendMessage(message);
    }

    /** SetSinaModel: result "0" when investorsCode is on the user's watch list, "1" when not. */
    static JsonObject isOptional(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonObject o = new JsonObject();
            o.addProperty("result", user.favorites.contains(request.param("investorsCode")) ? "0" : "1");
            return Reply.object(o);
        }
    }

    /** FreeListModel: the user's fee coupons (from data.json on the first call). */
    static JsonObject feeCoupons(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            if (user.feeCoupons == null) {
                user.feeCoupons = new ArrayList<>();
                for (JsonElement e : state.dataList("feeCoupons")) user.feeCoupons.add(e.getAsJsonObject().deepCopy());
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : user.feeCoupons) {
                JsonObject copy = c.deepCopy();
                copy.addProperty("isSelect", "0");
                list.add(copy);
            }
            return Reply.list(list);
        }
    }

    /** SetSinaModel: the seconds of investorsCode the user holds and may sell (not set aside by open sells). */
    static JsonObject seconds(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            ServerState.Position p = user.positions.get(request.param("investorsCode"));
            JsonObject o = new JsonObject();
            o.addProperty("seconds", String.valueOf(p == null ? 0 : p.num - p.frozen));
            return Reply.object(o);
        }
    }

    /** NewsModel: the articles of type ("news", "recommend") about investorsId (a product code), paged. */
    static JsonObject news(Request request, ServerState state) {
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            AppServer server = AppServer.get();
            int i = 0;
            for (JsonElement e : state.dataList("news")) {
                JsonObject n = e.getAsJsonObject();
                i++;
                if (!n.get("investorsCode").getAsString().equals(request.param("investorsId"))
                        || !n.get("type").getAsString().equals(request.param("type"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("title", n.get("title").getAsString());
                row.addProperty("date", n.get("date").getAsString());
                row.addProperty("html", n.get("html").getAsString());
                row.addProperty("url", "http://127.0.0.1:" + (server == null ? AppServer.DEFAULT_PORT : server.port()) + "/img/news/" + i + ".html");
                rows.add(row);
            }
            JsonArray list = new JsonArray();
            for (JsonObject row : QuoteEndpoints.page(rows, request.param("currentPage"), request.param("pageSize"))) list.add(row);
            return Reply.list(list);
        }
    }
}
