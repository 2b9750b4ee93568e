// Stand-in for the app's own server: price lists, the watch list, product search, hot lists, holder ranks and the index.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService writes them.
 * Prices are per second as the products of data.json hold them; a list asked for in unit "0"
 * shows them per hour. A product's change is its latest price against its close price.
 */
final class QuoteEndpoints {

    private QuoteEndpoints() {
    }

    static void register(AppServer server) {
        server.route("queryStockMarket.do", QuoteEndpoints::market);
        server.route("queryAllFavorInvestors.do", QuoteEndpoints::allFavorites);
        server.route("favorInvestorsAdd.do", QuoteEndpoints::addFavorite);
        server.route("favorInvestorsCancel.do", QuoteEndpoints::cancelFavorites);
        server.route("favorInvestorsTop.do", QuoteEndpoints::topFavorite);
        server.route("favorInvestorsMove.do", QuoteEndpoints::moveFavorite);
        server.route("productSearch.do", QuoteEndpoints::search);
        server.route("queryInvestorsChart.do", QuoteEndpoints::hotList);
        server.route("queryPositionChart.do", QuoteEndpoints::holderRank);
        server.route("getMiaoAIndex.do", QuoteEndpoints::index);
    }

    // ---- price lists

    /**
     * AllProductModel: page currentPage of pageSize rows. type "0" is the user's watch list (in its
     * order), "99" every product, others the products of that type. timeType "1" shows prices per
     * second, "0" per hour. sort "1"/"2" orders by price up/down, "3"/"4" by change up/down, "0"
     * keeps the list's order. OBJECT is the index over all products.
     */
    static JsonObject market(Request request, ServerState state) {
        String type = request.param("type");
        synchronized (state) {
            List<JsonObject> products = new ArrayList<>();
            if ("0".equals(type)) {
                ServerState.User user = request.user(state);
                if (user == null) return MoneyEndpoints.notLoggedIn();
                for (String code : user.favorites) {
                    JsonObject p = state.product(code);
                    if (p != null) products.add(p);
                }
            } else {
                for (JsonElement e : state.dataList("products")) {
                    JsonObject p = e.getAsJsonObject();
                    if (type.isEmpty() || "99".equals(type) || type.equals(p.get("investorsType").getAsString())) products.add(p);
                }
            }
            sort(products, request.param("sort"), state);
            boolean perHour = !"1".equals(request.param("timeType"));
            JsonArray list = new JsonArray();
            for (JsonObject p : page(products, request.param("currentPage"), request.param("pageSize"))) {
                list.add(row(p, state, perHour));
            }
            JsonObject answer = Reply.list(list);
            answer.add("OBJECT", indexHeader(state));
            return answer;
        }
    }

    /** AllProductModel: the whole watch list, per second. */
    static JsonObject allFavorites(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonArray list = new JsonArray();
            for (String code : user.favorites) {
                JsonObject p = state.product(code);
                if (p != null) list.add(row(p, state, false));
            }
            return Reply.list(list);
        }
    }

    static JsonObject addFavorite(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        String code = request.param("investorsCode");
        synchronized (state) {
            if (state.product(code) == null) return Reply.fail("该代码不存在");
            if (user.favorites.contains(code)) return Reply.fail("已添加自选");
            user.favorites.add(0, code);
            return Reply.ok("添加自选成功");
        }
    }

    /** investors: one code or several joined by ",". */
    static JsonObject cancelFavorites(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            boolean removed = false;
            for (String code : request.param("investors").split(",")) {
                removed |= user.favorites.remove(code.trim());
            }
            return removed ? Reply.ok("删除自选成功") : Reply.fail("该自选不存在");
        }
    }

    static JsonObject topFavorite(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        String code = request.param("investorsCode");
        synchronized (state) {
            if (!user.favorites.remove(code)) return Reply.fail("该自选不存在");
            user.favorites.add(0, code);
            return Reply.ok("置顶成功");
        }
    }

    /** Moves a code to place newSort (1 is the first). */
    static JsonObject moveFavorite(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        String code = request.param("investorsCode");
        synchronized (state) {
            int place;
            try {
                place = Integer.parseInt(request.param("newSort").trim()) - 1;
            } catch (NumberFormatException e) {
                return Reply.fail("排序有误");
            }
            if (!user.favorites.remove(code)) return Reply.fail("该自选不存在");
            user.favorites.add(Math.max(0, Math.min(place, user.favorites.size())), code);
            return Reply.ok("排序成功");
        }
    }

    // ---- search

    /** SerachModel: products whose code or name holds param; flag "1" when the product has a presale. */
    static JsonObject search(Request request, ServerState state) {
        String param = request.param("param").trim();
        synchronized (state) {
            JsonArray list = new JsonArray();
            if (!param.isEmpty()) {
                for (JsonElement e : state.dataList("products")) {
                    JsonObject p = e.getAsJsonObject();
                    String code = p.get("investorsCode").getAsString();
                    if (!code.contains(param) && !p.get("investorsName").getAsString().contains(param)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("investorsCode", code);
                    o.addProperty("investorsName", p.get("investorsName").getAsString());
                    o.addProperty("isYoung", p.get("isYoung").getAsString());
                    o.addProperty("flag", state.presale(code) != null ? "1" : "0");
                    list.add(o);
                }
            }
            return Reply.list(list);
        }
    }

    // ---- hot lists and ranks

    /**
     * HotModel, ten rows, each figure in the unit of the app's label: type "0" the most traded today
     * (成交额 in 万元), "1" the highest turnover rate (换手率: today's traded seconds of all held
     * seconds, in percent), "2" the highest value of all holdings (身价 in 亿元).
     */
    static JsonObject hotList(Request request, ServerState state) {
        String type = request.param("type");
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (JsonElement e : state.dataList("products")) {
                JsonObject p = e.getAsJsonObject();
                String code = p.get("investorsCode").getAsString();
                long held = 0;
                for (ServerState.User u : state.users()) {
                    ServerState.Position pos = u.positions.get(code);
                    if (pos != null) held += pos.num;
                }
                long traded = 0;
                BigDecimal money = BigDecimal.ZERO;
                for (JsonObject d : state.marketDeals) {
                    if (d.get("investorsCode").getAsString().equals(code) && today.equals(d.get("actualDate").getAsString())) {
                        traded += Long.parseLong(d.get("actualNumber").getAsString());
                        money = money.add(new BigDecimal(d.get("actualTotalMoney").getAsString()));
                    }
                }
                BigDecimal value;
                String describe;
                if ("1".equals(type)) {
                    value = held == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(traded * 100).divide(BigDecimal.valueOf(held), 2, RoundingMode.HALF_UP);
                    describe = ratio(p, state);
                } else if ("2".equals(type)) {
                    value = state.lastPrice(p).multiply(BigDecimal.valueOf(held)).movePointLeft(8);
                    describe = "持有" + held + "秒";
                } else {
                    value = money.movePointLeft(4);
                    describe = "成交额";
                }
                JsonObject o = new JsonObject();
                o.addProperty("investorsCode", code);
                o.addProperty("investorsName", p.get("investorsName").getAsString());
                o.addProperty("investorsAvatar", p.get("investorsAvatar").getAsString());
                o.addProperty("describe", describe);
                o.addProperty("money", value.toPlainString());
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> new BigDecimal(o.get("money").getAsString())).reversed());
            JsonArray list = new JsonArray();
            for (int i = 0; i < rows.size() && i < 10; i++) {
                BigDecimal value = new BigDecimal(rows.get(i).get("money").getAsString());
                // 亿元 to four places, so that a worth shows to the 万元
                rows.get(i).addProperty("money", "2".equals(type) ? value.setScale(4, RoundingMode.HALF_UP).toPlainString()
                        : MoneyEndpoints.money(value) + ("1".equals(type) ? "%" : ""));
                list.add(rows.get(i));
            }
            return Reply.list(list);
        }
    }

    /** RankModel: the holders of investorsCode, most seconds first, paged. */
    static JsonObject holderRank(Request request, ServerState state) {
        String code = request.param("investorsCode");
        synchronized (state) {
            JsonObject p = state.product(code);
            if (p == null) return Reply.fail("该代码不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (ServerState.User u : state.users()) {
                ServerState.Position pos = u.positions.get(code);
                if (pos == null || pos.num <= 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userName", u.userName);
                o.addProperty("userAvatar", u.userAvatar);
                o.addProperty("possessNum", String.valueOf(pos.num));
                o.addProperty("positionMarketValue", MoneyEndpoints.money(state.lastPrice(p).multiply(BigDecimal.valueOf(pos.num))));
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> Long.parseLong(o.get("possessNum").getAsString())).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject o : page(rows, request.param("currentPage"), request.param("pageSize"))) list.add(o);
            return Reply.list(list);
        }
    }

    // ---- index

    /** IndexModel: the index (mean latest price against mean close price of all products), its minute line and a day of history. */
    static JsonObject index(Request request, ServerState state) {
        synchronized (state) {
            BigDecimal close = BigDecimal.ZERO;
            BigDecimal last = BigDecimal.ZERO;
            int n = 0;
            for (JsonElement e : state.dataList("products")) {
                JsonObject p = e.getAsJsonObject();
                close = close.add(new BigDecimal(p.get("investorsClosePrice").getAsString()));
                last = last.add(state.lastPrice(p));
                n++;
            }
            if (n == 0) return Reply.fail("暂无指数");
            BigDecimal base = new BigDecimal("1000");
            BigDecimal value = last.multiply(base).divide(close, 2, RoundingMode.HALF_UP);
            BigDecimal add = value.subtract(base);
            String ratio = signed(add.multiply(new BigDecimal("100")).divide(base, 2, RoundingMode.HALF_UP));
            JsonObject info = new JsonObject();
            info.addProperty("indexCode", indexCode(state));
            info.addProperty("price", value.toPlainString());
            info.addProperty("openPrice", base.toPlainString());
            info.addProperty("closePrice", base.toPlainString());
            info.addProperty("higestPrice", value.max(base).toPlainString());
            info.addProperty("lowestPrice", value.min(base).toPlainString());
            info.addProperty("averagePrice", value.add(base).divide(new BigDecimal("2"), 2, RoundingMode.HALF_UP).toPlainString());
            info.addProperty("addPrice", add.toPlainString());
            info.addProperty("uplowPrice", ratio);
            info.addProperty("changPoint", add.toPlainString());
            info.addProperty("changeMoney", "0.00");
            info.addProperty("turnoverNum", String.valueOf(state.marketDeals.size()));
            info.addProperty("circulatingTime", "0");
            info.addProperty("chatRoomId", "");
            String now = new SimpleDateFormat("HH:mm").format(new Date());
            JsonObject minute = new JsonObject();
            minute.addProperty("time", now);
            minute.addProperty("price", value.toPlainString());
            minute.addProperty("buyAndSell", "0");
            minute.addProperty("radio", add.divide(base, 4, RoundingMode.HALF_UP));
            JsonArray minutes = new JsonArray();
            minutes.add(minute);
            JsonObject day = new JsonObject();
            day.addProperty("investorsDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            day.addProperty("investorsOpenPrice", base.toPlainString());
            day.addProperty("investorsClosePrice", base.toPlainString());
            day.addProperty("investorsTodayClosePrice", value.toPlainString());
            day.addProperty("investorsHighestPrice", value.max(base).toPlainString());
            day.addProperty("investorsLowestPrice", value.min(base).toPlainString());
            day.addProperty("investorsAllNum", String.valueOf(state.marketDeals.size()));
            day.addProperty("investorsAllMoney", "0.00");
            day.addProperty("uplowPrice", ratio);
            day.addProperty("uplow", add.toPlainString());
            JsonArray history = new JsonArray();
            history.add(day);
            JsonObject o = new JsonObject();
            o.add("baseInformation", info);
            o.add("minitePriceList", minutes);
            o.add("tInvestHisList", history);
            return Reply.object(o);
        }
    }

    // ---- helpers

    /** AllProductModel.Product of a product. */
    static JsonObject row(JsonObject p, ServerState state, boolean perHour) {
        JsonObject o = new JsonObject();
        BigDecimal price = state.lastPrice(p);
        if (perHour) price = price.multiply(new BigDecimal("3600"));
        o.addProperty("investorsCode", p.get("investorsCode").getAsString());
        o.addProperty("investorsName", p.get("investorsName").getAsString());
        o.addProperty("investorsAvatar", p.get("investorsAvatar").getAsString());
        o.addProperty("investorsStatus", p.get("investorsStatus").getAsString());
        o.addProperty("isYoung", p.get("isYoung").getAsString());
        o.addProperty("newOrderPrice", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("uplowPrice", ratio(p, state));
        o.addProperty("uplowStatus", status(change(p, state)));
        o.addProperty("num", "0");
        return o;
    }

    /** Latest price less close price. */
    static BigDecimal change(JsonObject p, ServerState state) {
        return state.lastPrice(p).subtract(new BigDecimal(p.get("investorsClosePrice").getAsString()));
    }

    /** The change against the close price, e.g. "+5.00%". */
    static String ratio(JsonObject p, ServerState state) {
        BigDecimal close = new BigDecimal(p.get("investorsClosePrice").getAsString());
        if (close.signum() == 0) return "0.00%";
        return signed(change(p, state).multiply(new BigDecimal("100")).divide(close, 2, RoundingMode.HALF_UP));
    }

    /** A percentage with "+" on a rise, e.g. "+5.00%" or "-4.00%". */
    private static String signed(BigDecimal percent) {
        return (percent.signum() > 0 ? "+" : "") + percent.toPlainString() + "%";
    }

    /** "1" up, "2" down, "0" unchanged. */
    static String status(BigDecimal change) {
        return change.signum() > 0 ? "1" : change.signum() < 0 ? "2" : "0";
    }

    private static void sort(List<JsonObject> products, String sort, ServerState state) {
        Comparator<JsonObject> byPrice = Comparator.comparing(state::lastPrice);
        Comparator<JsonObject> byChange = Comparator.comparing(p -> ratioValue(p, state));
        switch (sort) {
            case "1": products.sort(byPrice); break;
            case "2": products.sort(byPrice.reversed()); break;
            case "3": products.sort(byChange); break;
            case "4": products.sort(byChange.reversed()); break;
            default: break;
        }
    }

    private static BigDecimal ratioValue(JsonObject p, ServerState state) {
        BigDecimal close = new BigDecimal(p.get("investorsClosePrice").getAsString());
        return close.signum() == 0 ? BigDecimal.ZERO : change(p, state).divide(close, 6, RoundingMode.HALF_UP);
    }

    /** Rows of page currentPage (from 1) of pageSize (15 when not given). */
    static <T> List<T> page(List<T> rows, String currentPage, String pageSize) {
        int page = number(currentPage, 1);
        int size = number(pageSize, 15);
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() ? new ArrayList<T>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static int number(String text, int otherwise) {
        try {
            int v = Integer.parseInt(text.trim());
            return v > 0 ? v : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String indexCode(ServerState state) {
        return state.data().has("indexCode") ? state.data().get("indexCode").getAsString() : "000001";
    }

    /** AllProductModel.OBJECTBean: the index in the list's header. */
    private static JsonObject indexHeader(ServerState state) {
        JsonObject info = index(null, state).getAsJsonObject("OBJECT").getAsJsonObject("baseInformation");
        JsonObject o = new JsonObject();
        o.addProperty("indexCode", info.get("indexCode").getAsString());
        o.addProperty("indexName", "喵A指数");
        o.addProperty("indexAvatar", "index/logo.png");
        o.addProperty("indexNewPrice", info.get("price").getAsString());
        o.addProperty("uplowPrice", info.get("uplowPrice").getAsString());
        BigDecimal add = new BigDecimal(info.get("addPrice").getAsString());
        o.addProperty("uplowStatus", status(add));
        return o;
    }
}
