// Stand-in for the app's own server: person and goods detail, bookings paid from the purse or held seconds, potential detail, news, booking cases and their likes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService (and
 * net/PersonApi) write them. Goods, persons, news and booking cases come from data.json; a
 * booking lowers the goods' stock in place and is kept in the user's bookings.
 */
final class RevisionEndpoints {

    private static final long MINUTE = 60 * 1000L;

    private RevisionEndpoints() {
    }

    static void register(AppServer server) {
        server.route("getQuoteDetail.do", RevisionEndpoints::quoteDetail);
        server.route("getProfitRate.do", RevisionEndpoints::profitRate);
        server.route("queryShop.do", RevisionEndpoints::shop);
        server.route("getShopGoodsDetail.do", RevisionEndpoints::goodsDetail);
        server.route("fastBooking.do", RevisionEndpoints::fastBooking);
        server.route("getPotentialDetail.do", RevisionEndpoints::potentialDetail);
        server.route("queryPlatformInfomationNew.do", RevisionEndpoints::news);
        server.route("getBookingCaseDetail.do", RevisionEndpoints::caseDetail);
        server.route("bookingCaseLikeState.do", RevisionEndpoints::caseLikeState);
        server.route("bookingCaseLike.do", RevisionEndpoints::likeCase);
    }

    /**
     * QuoDetailModel, sent bare: the person's profile (data.json "persons", by code) over the
     * product, with its sale times in ms counted from now.
     */
    static JsonObject quoteDetail(Request request, ServerState state) {
        synchronized (state) {
            JsonObject p = state.product(request.param("investorsCode"));
            if (p == null) return new JsonObject();
            JsonObject person = state.data().has("persons") && state.data().getAsJsonObject("persons").has(p.get("investorsCode").getAsString())
                    ? state.data().getAsJsonObject("persons").getAsJsonObject(p.get("investorsCode").getAsString()) : new JsonObject();
            String name = p.get("investorsName").getAsString();
            long now = System.currentTimeMillis();
            JsonObject o = new JsonObject();
            o.addProperty("status", text(person, "status", "0"));
            o.addProperty("corporationNameCN", name);
            o.addProperty("lastName", name.substring(0, 1));
            o.addProperty("firstName", name.substring(1));
            o.addProperty("countryCN", text(person, "countryCN", "中国"));
            o.addProperty("birthday", text(person, "birthday", ""));
            o.addProperty("history", text(person, "history", ""));
            o.addProperty("performance", text(person, "performance", ""));
            o.addProperty("briefbiography", text(person, "briefbiography", p.get("investorsDescription").getAsString()));
            o.addProperty("achievementLP", text(person, "achievementLP", ""));
            o.addProperty("preBuyPrice", p.get("investorsFixPrice").getAsString());
            o.addProperty("preProfitRate", rate(p, state) + "%");
            o.addProperty("headimg1", p.get("investorsAvatar").getAsString());
            o.addProperty("headimg2", text(person, "headimg2", ""));
            o.addProperty("headimg3", "");
            o.addProperty("headimg4", "");
            o.addProperty("nowTime", String.valueOf(now));
            o.addProperty("beginTime", String.valueOf(now + minutes(person, "beginMinutes", -60) * MINUTE));
            o.addProperty("endTime", String.valueOf(now + minutes(person, "endMinutes", 60) * MINUTE));
            o.addProperty("priceTime", String.valueOf(now + minutes(person, "priceMinutes", -120) * MINUTE));
            o.addProperty("receivingTime", String.valueOf(now + minutes(person, "receivingMinutes", -120) * MINUTE));
            o.addProperty("starService", text(person, "starService", "3"));
            o.addProperty("sellPrice", text(person, "sellPrice", "4"));
            return o;
        }
    }

    /** SetSinaModel: result is the change of the latest price against the fixed price, in percent. */
    static JsonObject profitRate(Request request, ServerState state) {
        synchronized (state) {
            JsonObject p = state.product(request.param("investorsCode"));
            if (p == null) return Reply.fail("该代码不存在");
            return result(rate(p, state));
        }
    }

    /** DoWhatDetailBean: the goods with its person, its stock left and the person's other goods. */
    static JsonObject goodsDetail(Request request, ServerState state) {
        synchronized (state) {
            JsonObject g = goods(state, request.param("goodsId"));
            if (g == null) return Reply.fail("该商品不存在");
            JsonObject p = state.product(g.get("investorsCode").getAsString());
            String id = g.get("goodsId").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("reservationId", id);
            o.addProperty("title", g.get("goodsName").getAsString());
            o.addProperty("subtitle", p.get("investorsDescription").getAsString());
            o.addProperty("describeContent", text(g, "goodsDescribe", g.get("goodsName").getAsString()));
            o.addProperty("imageUrl", g.get("goodsImg").getAsString());
            o.addProperty("vedioUrl", text(g, "goodsVideo", ""));
            o.addProperty("investorsCode", p.get("investorsCode").getAsString());
            o.addProperty("investorsName", p.get("investorsName").getAsString());
            o.addProperty("investorsAvatar", p.get("investorsAvatar").getAsString());
            o.addProperty("price", state.lastPrice(p).setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("seconds", g.get("goodsSeconds").getAsString());
            o.addProperty("stock", g.get("goodsStock").getAsString());
            o.addProperty("surplusStock", String.valueOf(left(g)));
            JsonArray more = new JsonArray();
            for (JsonElement e : state.dataList("goods")) {
                JsonObject other = e.getAsJsonObject();
                if (other == g || !other.get("investorsCode").getAsString().equals(p.get("investorsCode").getAsString())) continue;
                JsonObject m = new JsonObject();
                m.addProperty("id", other.get("goodsId").getAsString());
                m.addProperty("title", other.get("goodsName").getAsString());
                m.addProperty("seconds", other.get("goodsSeconds").getAsString());
                more.add(m);
            }
            o.add("more", more);
            return Reply.object(o);
        }
    }

    /**
     * SinaModel: books goods with the pay password userPayWord. payType "1" pays with the user's
     * free seconds of the person, "2" buys them: positionPrice × seconds and the fee from the purse.
     */
    static JsonObject fastBooking(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            if (user.payPassword.isEmpty()) return Reply.fail("请先设置支付密码");
            if (!user.payPassword.equals(request.param("userPayWord"))) return Reply.fail("支付密码错误");
            JsonObject g = goods(state, request.param("goodsId"));
            if (g == null) return Reply.fail("该商品不存在");
            if (left(g) <= 0) return Reply.fail("该商品已售罄");
            String code = g.get("investorsCode").getAsString();
            long seconds;
            try {
                seconds = Long.parseLong(request.param("bookingTimesSecondsLong").trim());
            } catch (NumberFormatException e) {
                return Reply.fail("预约时间有误");
            }
            if (seconds <= 0) return Reply.fail("预约时间有误");
            String payType = request.param("payType");
            BigDecimal paid = BigDecimal.ZERO;
            if ("1".equals(payType)) {
                ServerState.Position p = user.positions.get(code);
                if (p == null || p.num - p.frozen < seconds) return Reply.fail("持有时间不足");
                p.cost = p.cost.multiply(BigDecimal.valueOf(p.num - seconds)).divide(BigDecimal.valueOf(p.num), 2, RoundingMode.HALF_UP);
                p.num -= seconds;
                if (p.num == 0) user.positions.remove(code);
                state.updatePositionValue(user);
            } else if ("2".equals(payType)) {
                BigDecimal price = MoneyEndpoints.amount(request.param("positionPrice"));
                if (price == null) return Reply.fail("价格有误");
                BigDecimal amount = price.multiply(BigDecimal.valueOf(seconds)).setScale(2, RoundingMode.HALF_UP);
                paid = amount.add(state.fee(amount));
                if (user.purse.compareTo(paid) < 0) return Reply.fail("余额不足,请充值");
                state.addToPurse(user, paid.negate());
            } else {
                return Reply.fail("支付方式有误");
            }
            g.addProperty("goodsSold", g.has("goodsSold") ? g.get("goodsSold").getAsInt() + 1 : 1);
            JsonObject booking = new JsonObject();
            booking.addProperty("bookingId", state.newId());
            booking.addProperty("goodsId", g.get("goodsId").getAsString());
            booking.addProperty("investorsCode", code);
            booking.addProperty("investorsName", state.product(code).get("investorsName").getAsString());
            booking.addProperty("title", request.param("bookingContent"));
            booking.addProperty("bookingMarker", request.param("bookingMarker"));
            booking.addProperty("userTel", request.param("userTel"));
            booking.addProperty("seconds", String.valueOf(seconds));
            booking.addProperty("payType", payType);
            booking.addProperty("paidMoney", MoneyEndpoints.money(paid));
            booking.addProperty("bookingStatus", "2");
            booking.addProperty("bookingDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            user.bookings.add(0, booking);
            JsonObject o = new JsonObject();
            o.addProperty("bookingId", booking.get("bookingId").getAsString());
            return Reply.object(o);
        }
    }

    /** PotentialDetailModel: the person's picture, price, label and content rows (type "1" text, "2" image). */
    static JsonObject potentialDetail(Request request, ServerState state) {
        synchronized (state) {
            JsonObject p = state.product(request.param("investorsCode"));
            if (p == null) return Reply.fail("该代码不存在");
            JsonObject o = new JsonObject();
            o.addProperty("imageUrl", p.get("investorsAvatar").getAsString());
            o.addProperty("price", state.lastPrice(p).setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("labelContent", p.get("investorsDescription").getAsString());
            JsonArray rows = new JsonArray();
            rows.add(row("1", p.get("investorsName").getAsString() + "，" + p.get("investorsDescription").getAsString()));
            rows.add(row("2", p.get("investorsAvatar").getAsString()));
            o.add("contentList", rows);
            return Reply.object(o);
        }
    }

    /** InformationModel: the platform news of data.json ("platformNews") for infomationType ("1" young, else the rest), paged by pageNo. */
    static JsonObject news(Request request, ServerState state) {
        synchronized (state) {
            boolean young = "1".equals(request.param("infomationType"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : state.dataList("platformNews")) {
                JsonObject n = e.getAsJsonObject();
                if ("1".equals(text(n, "young", "0")) == young) rows.add(n);
            }
            JsonArray list = new JsonArray();
            for (JsonObject n : QuoteEndpoints.page(rows, request.param("pageNo"), request.param("pageSize"))) {
                JsonObject o = new JsonObject();
                o.addProperty("title", n.get("title").getAsString());
                o.addProperty("imgurl", n.get("imgurl").getAsString());
                o.addProperty("url", n.get("url").getAsString());
                o.addProperty("channel", n.get("channel").getAsString());
                list.add(o);
            }
            return Reply.list(list);
        }
    }

    /** ShopListModel: the goods of data.json "goods" (goodsId, image, seconds, title), page pageNo of pageSize. */
    static JsonObject shop(Request request, ServerState state) {
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : state.dataList("goods")) rows.add(e.getAsJsonObject());
            JsonArray list = new JsonArray();
            for (JsonObject g : QuoteEndpoints.page(rows, request.param("pageNo"), request.param("pageSize"))) {
                JsonObject o = new JsonObject();
                o.addProperty("goodsId", g.get("goodsId").getAsString());
                o.addProperty("image", g.get("goodsImg").getAsString());
                o.addProperty("seconds", g.get("goodsSeconds").getAsString());
                o.addProperty("title", g.get("goodsName").getAsString());
                list.add(o);
            }
            return Reply.list(list);
        }
    }

    /** SelectExperience: one booking case of data.json "bookingCases". */
    static JsonObject caseDetail(Request request, ServerState state) {
        synchronized (state) {
            JsonObject c = bookingCase(state, request.param("caseId"));
            if (c == null) return Reply.fail("该案例不存在");
            JsonObject o = new JsonObject();
            for (String key : new String[]{"investorsCode", "investorsName", "title", "describeContent", "imageUrl", "vedioUrl"}) {
                o.addProperty(key, text(c, key, ""));
            }
            return Reply.object(o);
        }
    }

    /** BookingCaseState: the number of likes and whether this user ("1") has liked the case. */
    static JsonObject caseLikeState(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        synchronized (state) {
            JsonObject c = bookingCase(state, request.param("caseId"));
            if (c == null) return Reply.fail("该案例不存在");
            JsonArray likedBy = likedBy(c);
            JsonObject o = new JsonObject();
            o.addProperty("likedCount", String.valueOf(likedBy.size()));
            o.addProperty("isLiked", user != null && contains(likedBy, user.userId) ? "1" : "0");
            return Reply.object(o);
        }
    }

    /** Likes a case (type "y") or takes the like back ("n"). */
    static JsonObject likeCase(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonObject c = bookingCase(state, request.param("caseId"));
            if (c == null) return Reply.fail("该案例不存在");
            JsonArray likedBy = likedBy(c);
            boolean liked = contains(likedBy, user.userId);
            if ("y".equals(request.param("type"))) {
                if (!liked) likedBy.add(user.userId);
                return Reply.ok("点赞成功");
            }
            if (liked) {
                for (int i = 0; i < likedBy.size(); i++) {
                    if (likedBy.get(i).getAsString().equals(user.userId)) likedBy.remove(i);
                }
            }
            return Reply.ok("取消点赞");
        }
    }

    // ---- helpers

    private static JsonObject goods(ServerState state, String goodsId) {
        for (JsonElement e : state.dataList("goods")) {
            if (e.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int left(JsonObject goods) {
        return Integer.parseInt(goods.get("goodsStock").getAsString()) - (goods.has("goodsSold") ? goods.get("goodsSold").getAsInt() : 0);
    }

    private static JsonObject bookingCase(ServerState state, String caseId) {
        for (JsonElement e : state.dataList("bookingCases")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(caseId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray likedBy(JsonObject bookingCase) {
        if (!bookingCase.has("likedBy")) bookingCase.add("likedBy", new JsonArray());
        return bookingCase.getAsJsonArray("likedBy");
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) return true;
        }
        return false;
    }

    /** The change of the latest price against the fixed price in percent, two decimals. */
    private static String rate(JsonObject p, ServerState state) {
        BigDecimal fix = new BigDecimal(p.get("investorsFixPrice").getAsString());
        if (fix.signum() == 0) return "0.00";
        return state.lastPrice(p).subtract(fix).multiply(new BigDecimal("100")).divide(fix, 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject result(String result) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        return Reply.object(o);
    }

    private static JsonObject row(String type, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("content", content);
        return o;
    }

    private static String text(JsonObject o, String key, String otherwise) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : otherwise;
    }

    private static long minutes(JsonObject o, String key, long otherwise) {
        return o.has(key) ? o.get(key).getAsLong() : otherwise;
    }
}
