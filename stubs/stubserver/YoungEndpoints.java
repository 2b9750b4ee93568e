// Stand-in for the app's own server: the young section: home, market, shop goods, videos, news, goods detail, comments and booking.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService writes them.
 * Young persons are the products with isYoung "1"; goods, videos and news come from data.json.
 * A goods booking is kept in the user's bookings as "1" (to pay), where BookingEndpoints pays,
 * lists and evaluates it; its evaluations are the goods' comments.
 */
public final class YoungEndpoints {

    private YoungEndpoints() {
    }

    static void register(AppServer server) {
        server.route("youngHomePage.do", YoungEndpoints::home);
        server.route("youngMarket.do", YoungEndpoints::market);
        server.route("youngGoodsList.do", YoungEndpoints::shop);
        server.route("youngGoodsByCode.do", YoungEndpoints::goodsOfPerson);
        server.route("moreYoungVideo.do", YoungEndpoints::videoPersons);
        server.route("youngVideoByCode.do", YoungEndpoints::videosOfPerson);
        server.route("youngInfo.do", YoungEndpoints::news);
        server.route("youngGoodsDetails.do", YoungEndpoints::goodsDetail);
        server.route("queryEverySaysEva.do", YoungEndpoints::goodsComments);
        server.route("youngGoodsBooking.do", YoungEndpoints::book);
    }

    /**
     * YoungHomeModel: OBJECT holds the banner (young persons, then young news pages), the persons,
     * their latest news as dynamics, four videos and the goods; LIST the young news.
     */
    static JsonObject home(Request request, ServerState state) {
        synchronized (state) {
            JsonObject o = new JsonObject();
            JsonArray carousel = new JsonArray();
            JsonArray persons = new JsonArray();
            for (JsonObject p : youngProducts(state)) {
                JsonObject c = new JsonObject();
                c.addProperty("code", text(p, "investorsCode"));
                c.addProperty("name", text(p, "investorsName"));
                c.addProperty("status", text(p, "investorsStatus"));
                c.addProperty("title", text(p, "investorsName") + "：" + text(p, "investorsDescription"));
                c.addProperty("imageUrl", text(p, "investorsAvatar"));
                c.addProperty("ftpUrl", "");
                c.addProperty("vedioUrl", "");
                carousel.add(c);
                persons.add(person(p));
            }
            JsonArray newsList = new JsonArray();
            for (JsonObject n : youngNews(state)) {
                JsonObject c = new JsonObject();
                c.addProperty("code", "");
                c.addProperty("name", "");
                c.addProperty("status", "");
                c.addProperty("title", text(n, "title"));
                c.addProperty("imageUrl", text(n, "imgurl"));
                c.addProperty("ftpUrl", text(n, "url"));
                c.addProperty("vedioUrl", "");
                carousel.add(c);
                JsonObject row = new JsonObject();
                row.addProperty("channel", text(n, "channel"));
                row.addProperty("ftpUrl", text(n, "url"));
                row.addProperty("imageUrl", text(n, "imgurl"));
                row.addProperty("title", text(n, "title"));
                newsList.add(row);
            }
            JsonArray dynamics = new JsonArray();
            for (JsonElement e : state.dataList("news")) {
                JsonObject n = e.getAsJsonObject();
                if (!isYoung(state, text(n, "investorsCode"))) continue;
                JsonObject d = new JsonObject();
                d.addProperty("dynamicDate", text(n, "date"));
                d.addProperty("dynamicTitle", text(n, "title"));
                dynamics.add(d);
            }
            JsonArray videos = new JsonArray();
            for (JsonObject v : videos(state, null)) {
                if (videos.size() == 4) break;
                JsonObject row = new JsonObject();
                row.addProperty("investorsCode", text(v, "investorsCode"));
                row.addProperty("videoUrl", text(v, "videoUrl"));
                row.addProperty("videoCover", text(v, "videoCover"));
                row.addProperty("videoName", text(v, "videoIntroduction"));
                videos.add(row);
            }
            JsonArray goods = new JsonArray();
            for (JsonElement e : state.dataList("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (isYoung(state, text(g, "investorsCode"))) goods.add(goodsRow(g));
            }
            o.add("carousel", carousel);
            o.add("youngList", persons);
            o.add("youngDynamicList", dynamics);
            o.add("youngVideoList", videos);
            o.add("youngGoodsList", goods);
            JsonObject answer = Reply.object(o);
            answer.add("LIST", newsList);
            return answer;
        }
    }

    /**
     * AllProductModel of the young persons: type "0" the user's watch list, any other all of them;
     * timeType "1" per second, else per hour; sort "1"/"2" price up/down, "3"/"4" change up/down.
     */
    static JsonObject market(Request request, ServerState state) {
        synchronized (state) {
            List<JsonObject> products = new ArrayList<>();
            if ("0".equals(request.param("type"))) {
                ServerState.User user = request.user(state);
                if (user == null) return MoneyEndpoints.notLoggedIn();
                for (String code : user.favorites) {
                    if (isYoung(state, code)) products.add(state.product(code));
                }
            } else {
                products.addAll(youngProducts(state));
            }
            Comparator<JsonObject> byPrice = Comparator.comparing(state::lastPrice);
            Comparator<JsonObject> byChange = Comparator.comparing(p -> changeRatio(p, state));
            switch (request.param("sort")) {
                case "1": products.sort(byPrice); break;
                case "2": products.sort(byPrice.reversed()); break;
                case "3": products.sort(byChange); break;
                case "4": products.sort(byChange.reversed()); break;
                default: break;
            }
            boolean perHour = !"1".equals(request.param("timeType"));
            JsonArray list = new JsonArray();
            for (JsonObject p : QuoteEndpoints.page(products, request.param("currentPage"), request.param("pageSize"))) {
                list.add(QuoteEndpoints.row(p, state, perHour));
            }
            return Reply.list(list);
        }
    }

    /** ShopModel: page currentPage of pageSize of the goods; type "0" (hot) or none: all, else that goodsType. */
    static JsonObject shop(Request request, ServerState state) {
        String type = request.param("type");
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : state.dataList("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (type.isEmpty() || "0".equals(type) || type.equals(text(g, "goodsType"))) rows.add(goodsRow(g));
            }
            JsonArray list = new JsonArray();
            for (JsonObject row : QuoteEndpoints.page(rows, request.param("currentPage"), request.param("pageSize"))) list.add(row);
            return Reply.list(list);
        }
    }

    /** ShopModel: the goods of investorsCode. */
    static JsonObject goodsOfPerson(Request request, ServerState state) {
        synchronized (state) {
            JsonArray list = new JsonArray();
            for (JsonElement e : state.dataList("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (text(g, "investorsCode").equals(request.param("investorsCode"))) list.add(goodsRow(g));
            }
            return Reply.list(list);
        }
    }

    /** AllVideoModel: page pageNo of pageSize of the persons with videos, each with its count. */
    static JsonObject videoPersons(Request request, ServerState state) {
        synchronized (state) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject v : videos(state, null)) counts.merge(text(v, "investorsCode"), 1, Integer::sum);
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject p = state.product(c.getKey());
                if (p == null) continue;
                JsonObject row = person(p);
                row.addProperty("num", String.valueOf(c.getValue()));
                rows.add(row);
            }
            JsonArray list = new JsonArray();
            for (JsonObject row : QuoteEndpoints.page(rows, request.param("pageNo"), request.param("pageSize"))) list.add(row);
            return Reply.list(list);
        }
    }

    /** MoreVideoModel: the videos of investorsCode (all videos when none is given). */
    static JsonObject videosOfPerson(Request request, ServerState state) {
        synchronized (state) {
            String code = request.param("investorsCode");
            JsonArray list = new JsonArray();
            for (JsonObject v : videos(state, code.isEmpty() ? null : code)) {
                JsonObject p = state.product(text(v, "investorsCode"));
                JsonObject row = p == null ? new JsonObject() : person(p);
                for (String key : new String[]{"videoUrl", "videoCover", "videoIntroduction", "videoUpvoteNum"}) {
                    row.addProperty(key, text(v, key));
                }
                list.add(row);
            }
            return Reply.list(list);
        }
    }

    /** MainInformationModel: page currentPage of pageSize of the young news pages. */
    static JsonObject news(Request request, ServerState state) {
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : youngNews(state)) {
                JsonObject row = new JsonObject();
                row.addProperty("channel", text(n, "channel"));
                row.addProperty("ftpurl", text(n, "url"));
                row.addProperty("imageUrl", text(n, "imgurl"));
                row.addProperty("title", text(n, "title"));
                rows.add(row);
            }
            JsonArray list = new JsonArray();
            for (JsonObject row : QuoteEndpoints.page(rows, request.param("currentPage"), request.param("pageSize"))) list.add(row);
            return Reply.list(list);
        }
    }

    /**
     * GoodsModel: OBJECT the goods of reservationId with its person, per-second price, seconds,
     * money and what is left; LIST the person's other goods.
     */
    static JsonObject goodsDetail(Request request, ServerState state) {
        synchronized (state) {
            JsonObject g = goods(state, request.param("reservationId"));
            if (g == null) return Reply.fail("该商品不存在");
            JsonObject p = state.product(text(g, "investorsCode"));
            if (p == null) return Reply.fail("该代码不存在");
            JsonObject o = new JsonObject();
            o.addProperty("reservationId", text(g, "goodsId"));
            o.addProperty("title", text(g, "goodsName"));
            o.addProperty("subtitle", text(p, "investorsDescription"));
            o.addProperty("describeContent", g.has("goodsDescribe") ? text(g, "goodsDescribe") : text(g, "goodsName"));
            o.addProperty("imageUrl", text(g, "goodsImg"));
            o.addProperty("vedioUrl", text(g, "goodsVideo"));
            o.addProperty("investorsCode", text(p, "investorsCode"));
            o.addProperty("investorsName", text(p, "investorsName"));
            o.addProperty("investorsAvatar", text(p, "investorsAvatar"));
            o.addProperty("price", state.lastPrice(p).setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("seconds", text(g, "goodsSeconds"));
            o.addProperty("money", text(g, "goodsPrice"));
            o.addProperty("payType", payType(g));
            // the app sends meetingType back as the key of the goods' comments (a ticket keeps its "6")
            o.addProperty("meetingType", g.has("meetingType") ? text(g, "meetingType") : text(g, "goodsId"));
            o.addProperty("childType", "");
            o.addProperty("concertSeat", "");
            o.addProperty("stock", text(g, "goodsStock"));
            o.addProperty("surplusStock", String.valueOf(left(g)));
            JsonArray more = new JsonArray();
            for (JsonElement e : state.dataList("goods")) {
                JsonObject other = e.getAsJsonObject();
                if (other != g && text(other, "investorsCode").equals(text(g, "investorsCode"))) more.add(goodsRow(other));
            }
            JsonObject answer = Reply.object(o);
            answer.add("LIST", more);
            return answer;
        }
    }

    /** CommentModel: page pageNo of pageSize of the evaluations of the bookings of reservationId, newest first. */
    static JsonObject goodsComments(Request request, ServerState state) {
        ServerState.User me = request.user(state);
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            for (ServerState.User user : state.allUsers()) {
                for (JsonObject b : user.bookings) {
                    if (!text(b, "reservationId").equals(request.param("reservationId")) || text(b, "bookingUserComments").isEmpty()) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("id", text(b, "bookingId"));
                    c.addProperty("content", text(b, "bookingUserComments"));
                    c.addProperty("userName", user.userName);
                    c.addProperty("headURL", user.userAvatar);
                    c.addProperty("postTime", text(b, "bookingLastModifyTime"));
                    c.addProperty("images", text(b, "bookingImage"));
                    c.addProperty("hasInvestorsTag", "0");
                    c.addProperty("isShowAll", "0");
                    c.addProperty("ifIsSelf", user == me ? "1" : "0");
                    c.addProperty("isLiked", "0");
                    c.addProperty("likeNum", "0");
                    c.addProperty("commentNum", "0");
                    c.add("likedPeople", new JsonArray());
                    c.add("userCommentList", new JsonArray());
                    rows.add(c);
                }
            }
            rows.sort(Comparator.comparing((JsonObject c) -> text(c, "postTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject row : QuoteEndpoints.page(rows, request.param("pageNo"), request.param("pageSize"))) list.add(row);
            return Reply.list(list);
        }
    }

    /**
     * BookingModel: books the goods reservationId for the logged-in user with the contact
     * (userName, userTel), the note (bookingMarker), the day (bookingCalendarDate) and the place;
     * one of the stock is taken and the booking waits to be paid.
     */
    static JsonObject book(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonObject g = goods(state, request.param("reservationId"));
            if (g == null) return Reply.fail("该商品不存在");
            if (left(g) <= 0) return Reply.fail("该商品已售罄");
            if (request.param("userTel").trim().isEmpty()) return Reply.fail("请输入联系电话");
            JsonObject p = state.product(text(g, "investorsCode"));
            long seconds = Long.parseLong(text(g, "goodsSeconds"));
            BigDecimal value = "2".equals(payType(g)) ? new BigDecimal(text(g, "goodsPrice"))
                    : state.lastPrice(p).multiply(BigDecimal.valueOf(seconds));
            g.addProperty("goodsSold", g.has("goodsSold") ? g.get("goodsSold").getAsInt() + 1 : 1);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String id = state.newId();
            JsonObject b = new JsonObject();
            b.addProperty("bookingId", id);
            b.addProperty("bookingOrderNo", "YY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            b.addProperty("bookingInvestorsId", text(p, "investorsCode"));
            b.addProperty("investorsCode", text(p, "investorsCode"));
            b.addProperty("investorsName", text(p, "investorsName"));
            b.addProperty("reservationId", text(g, "goodsId"));
            b.addProperty("goodsId", text(g, "goodsId"));
            b.addProperty("bookingContent", text(g, "goodsName"));
            b.addProperty("bookingMarker", request.param("bookingMarker"));
            b.addProperty("userName", request.param("userName"));
            b.addProperty("userTel", request.param("userTel"));
            b.addProperty("bookingArrangeDate", request.param("bookingCalendarDate"));
            b.addProperty("bookingPlace", request.param("bookingPlace"));
            b.addProperty("bookingTimesSecondsLong", String.valueOf(seconds));
            b.addProperty("bookingTimeValue", MoneyEndpoints.money(value.setScale(2, RoundingMode.HALF_UP)));
            b.addProperty("payType", payType(g));
            b.addProperty("bookingUserId", user.userId);
            b.addProperty("bookingTime", now);
            b.addProperty("bookingLastModifyTime", now);
            b.addProperty("bookingStatus", "1");
            user.bookings.add(0, b);
            JsonObject o = new JsonObject();
            o.addProperty("bookingId", id);
            return Reply.object(o);
        }
    }

    // ---- helpers

    private static List<JsonObject> youngProducts(ServerState state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.dataList("products")) {
            if ("1".equals(text(e.getAsJsonObject(), "isYoung"))) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static boolean isYoung(ServerState state, String code) {
        JsonObject p = state.product(code);
        return p != null && "1".equals(text(p, "isYoung"));
    }

    private static List<JsonObject> youngNews(ServerState state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.dataList("platformNews")) {
            if ("1".equals(text(e.getAsJsonObject(), "young"))) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** The videos of data.json, of one person or (code null) all. */
    private static List<JsonObject> videos(ServerState state, String code) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.dataList("videos")) {
            if (code == null || code.equals(text(e.getAsJsonObject(), "investorsCode"))) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject person(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("investorsAvatar", text(p, "investorsAvatar"));
        o.addProperty("investorsCode", text(p, "investorsCode"));
        o.addProperty("investorsName", text(p, "investorsName"));
        return o;
    }

    /** A goods row of the lists: id, title, picture and what it costs (yuan or held seconds). */
    private static JsonObject goodsRow(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("reservationId", text(g, "goodsId"));
        o.addProperty("title", text(g, "goodsName"));
        o.addProperty("imageUrl", text(g, "goodsImg"));
        o.addProperty("price", "2".equals(payType(g)) ? text(g, "goodsPrice") + "元" : text(g, "goodsSeconds") + "秒");
        return o;
    }

    /** "1" paid with held seconds of the person, "2" in yuan. */
    private static String payType(JsonObject g) {
        return g.has("payType") ? text(g, "payType") : "1";
    }

    private static JsonObject goods(ServerState state, String goodsId) {
        for (JsonElement e : state.dataList("goods")) {
            if (text(e.getAsJsonObject(), "goodsId").equals(goodsId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int left(JsonObject g) {
        return Integer.parseInt(text(g, "goodsStock")) - (g.has("goodsSold") ? g.get("goodsSold").getAsInt() : 0);
    }

    private static BigDecimal changeRatio(JsonObject p, ServerState state) {
        BigDecimal close = new BigDecimal(text(p, "investorsClosePrice"));
        return close.signum() == 0 ? BigDecimal.ZERO : QuoteEndpoints.change(p, state).divide(close, 6, RoundingMode.HALF_UP);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
