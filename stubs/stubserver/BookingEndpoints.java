// Stand-in for the app's own server: offline bookings ("约见") of a product's held seconds: types, write, pay with the pay password, list, detail, cancel, remind, evaluate, delete.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService writes them.
 * A booking is kept in the user's bookings and moves through the states the app shows: "1" written
 * (to pay), "2" paid (the held seconds are taken), "3" confirmed by the issuer, "4" met, "5"
 * evaluated, "31" cancelled by the user (paid seconds come back). The issuer's steps (3, 4) are
 * {@link #advance}.
 */
public final class BookingEndpoints {

    private BookingEndpoints() {
    }

    static void register(AppServer server) {
        server.route("queryBookingType.do", BookingEndpoints::types);
        server.route("bookingInvestors.do", BookingEndpoints::book);
        server.route("paymentBooking.do", BookingEndpoints::pay);
        server.route("queryBookings.do", BookingEndpoints::list);
        server.route("bookingDetails.do", BookingEndpoints::detail);
        server.route("cancelBooking.do", BookingEndpoints::cancel);
        server.route("bookingNotify.do", BookingEndpoints::remind);
        server.route("bookingEvaluate.do", BookingEndpoints::evaluate);
        server.route("deleteBooking.do", BookingEndpoints::delete);
    }

    /** OrderTypeModel: the booking types of data.json "bookingTypes". */
    static JsonObject types(Request request, ServerState state) {
        synchronized (state) {
            return Reply.list(state.dataList("bookingTypes"));
        }
    }

    /**
     * BookingModel: reservationId (type), investorsCode, positionPrice (the value), the seconds,
     * bookingMarker (note), bookingContent (type name), userName, userTel. The held seconds must
     * cover the booking.
     */
    static JsonObject book(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            String code = request.param("investorsCode");
            JsonObject product = state.product(code);
            if (product == null) return Reply.fail("该代码不存在");
            long seconds;
            try {
                seconds = Long.parseLong(request.param("bookingTimesSecondsLong"));
            } catch (NumberFormatException e) {
                return Reply.fail("预约时间有误");
            }
            if (seconds <= 0) return Reply.fail("预约时间有误");
            if (request.param("reservationId").isEmpty()) return Reply.fail("请选择预约类型");
            if (free(user, code) < seconds) return Reply.fail("持仓数量不足");
            String now = now();
            JsonObject b = new JsonObject();
            String id = state.newId();
            b.addProperty("bookingId", id);
            b.addProperty("bookingOrderNo", "YY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            b.addProperty("bookingInvestorsId", code);
            b.addProperty("investorsCode", code);
            b.addProperty("investorsName", product.get("investorsName").getAsString());
            b.addProperty("investorsAvatar", product.get("investorsAvatar").getAsString());
            b.addProperty("investorsWork", product.get("investorsDescription").getAsString());
            b.addProperty("reservationId", request.param("reservationId"));
            b.addProperty("bookingContent", request.param("bookingContent"));
            b.addProperty("bookingMarker", request.param("bookingMarker"));
            b.addProperty("userName", request.param("userName"));
            b.addProperty("userTel", request.param("userTel"));
            b.addProperty("bookingTimesSecondsLong", String.valueOf(seconds));
            BigDecimal value = MoneyEndpoints.amount(request.param("positionPrice"));
            b.addProperty("bookingTimeValue", value == null ? "0.00" : MoneyEndpoints.money(value));
            b.addProperty("bookingUserId", user.userId);
            b.addProperty("bookingTime", now);
            b.addProperty("bookingLastModifyTime", now);
            b.addProperty("bookingArrangeDate", "");
            b.addProperty("bookingAuditingTime", "");
            b.addProperty("bookingPlace", "");
            b.addProperty("bookingImage", "");
            b.addProperty("bookingUserComments", "");
            b.addProperty("bookingInvestorsAnswer", "");
            b.addProperty("bookingIndemnity", "0");
            b.addProperty("bookingNum", "1");
            b.addProperty("bookingStatus", "1");
            user.bookings.add(0, b);
            JsonObject o = new JsonObject();
            o.addProperty("bookingId", id);
            return Reply.object(o);
        }
    }

    /** bookingId, userPayWord (MD5): a right pay password takes the held seconds and marks it paid. */
    static JsonObject pay(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonObject b = find(user, request.param("bookingId"));
            if (b == null) return Reply.fail("预约不存在");
            if (!"1".equals(text(b, "bookingStatus"))) return Reply.fail("该预约无需支付");
            if (user.payPassword.isEmpty()) return Reply.fail("请设置支付密码");
            if (!user.payPassword.equalsIgnoreCase(request.param("userPayWord"))) return Reply.fail("支付密码错误");
            String code = text(view(state, b), "bookingInvestorsId");
            long seconds = Long.parseLong(text(view(state, b), "bookingTimesSecondsLong"));
            if (free(user, code) < seconds) return Reply.fail("持仓数量不足");
            // Paying only takes the held seconds off the position and changes the status; no money
            // moves and no payment service is called.
            ServerState.Position p = user.positions.get(code);
            p.cost = p.num == seconds ? BigDecimal.ZERO
                    : p.cost.multiply(BigDecimal.valueOf(p.num - seconds)).divide(BigDecimal.valueOf(p.num), 2, RoundingMode.HALF_UP);
            p.num -= seconds;
            if (p.num == 0) user.positions.remove(code);
            state.updatePositionValue(user);
            b.addProperty("bookingStatus", "2");
            b.addProperty("bookingLastModifyTime", now());
            return Reply.ok("支付成功");
        }
    }

    /** BookingListModel: the user's bookings, newest first, page currentPage of pageSize. */
    static JsonObject list(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            int page = number(request.param("currentPage"), 1);
            int size = number(request.param("pageSize"), 10);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject b : user.bookings) {
                all.add(view(state, b));
            }
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
                rows.add(all.get(i));
            }
            return Reply.list(rows);
        }
    }

    /** BookDetailModel: one booking by bookingId. */
    static JsonObject detail(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonObject b = find(user, request.param("bookingId"));
            return b == null ? Reply.fail("预约不存在") : Reply.object(view(state, b));
        }
    }

    /** bookingId: a written or paid booking is cancelled ("31"); paid seconds come back. */
    static JsonObject cancel(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonObject b = find(user, request.param("bookingId"));
            if (b == null) return Reply.fail("预约不存在");
            String status = text(b, "bookingStatus");
            if (!"1".equals(status) && !"2".equals(status)) return Reply.fail("该预约不能取消");
            if ("2".equals(status)) {
                JsonObject v = view(state, b);
                state.position(user, text(v, "bookingInvestorsId")).num += Long.parseLong(text(v, "bookingTimesSecondsLong"));
                state.updatePositionValue(user);
            }
            b.addProperty("bookingStatus", "31");
            b.addProperty("bookingLastModifyTime", now());
            return Reply.ok("取消成功");
        }
    }

    /** bookingId: reminds the issuer of a paid booking, once a day. */
    static JsonObject remind(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonObject b = find(user, request.param("bookingId"));
            if (b == null) return Reply.fail("预约不存在");
            if (!"2".equals(text(b, "bookingStatus"))) return Reply.fail("该预约无需提醒");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (today.equals(text(b, "remindDate"))) return Reply.fail("每天只能提醒一次");
            // Reminding only records today's date on the booking; nothing is sent to the issuer or
            // anyone else.
            b.addProperty("remindDate", today);
            return Reply.ok("提醒成功");
        }
    }

    /** bookingId, investorsCode, content, images (comma-separated addresses): evaluates a met booking. */
    static JsonObject evaluate(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonObject b = find(user, request.param("bookingId"));
            if (b == null) return Reply.fail("预约不存在");
            if (!"4".equals(text(b, "bookingStatus")) && !"6".equals(text(b, "bookingStatus"))) return Reply.fail("该预约不能评价");
            if (request.param("content").trim().isEmpty()) return Reply.fail("请输入评价内容");
            // The text and the image addresses are stored as given; no image is fetched, uploaded
            // or checked.
            b.addProperty("bookingUserComments", request.param("content"));
            b.addProperty("bookingImage", request.param("images"));
            b.addProperty("bookingStatus", "5");
            b.addProperty("bookingLastModifyTime", now());
            return Reply.ok("评价成功");
        }
    }

    /** bookingId: removes an evaluated or cancelled booking. */
    static JsonObject delete(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            JsonObject b = find(user, request.param("bookingId"));
            if (b == null) return Reply.fail("预约不存在");
            String status = text(b, "bookingStatus");
            if (!"5".equals(status) && !"31".equals(status) && !"33".equals(status) && !"34".equals(status)) {
                return Reply.fail("该预约不能删除");
            }
            user.bookings.remove(b);
            return Reply.ok("删除成功");
        }
    }

    /**
     * The issuer's side of a paid booking: "3" confirms it with a time and a place, "4" marks the
     * meeting done. Returns false when the user has no such booking.
     */
    public static boolean advance(ServerState state, String userTel, String bookingId, String status, String time, String place) {
        synchronized (state) {
            ServerState.User user = state.findUser(userTel);
            JsonObject b = user == null ? null : find(user, bookingId);
            if (b == null) return false;
            b.addProperty("bookingStatus", status);
            if (time != null) b.addProperty("bookingAuditingTime", time);
            if (place != null) b.addProperty("bookingPlace", place);
            b.addProperty("bookingLastModifyTime", now());
            return true;
        }
    }

    private static JsonObject find(ServerState.User user, String bookingId) {
        for (JsonObject b : user.bookings) {
            if (text(b, "bookingId").equals(bookingId)) return b;
        }
        return null;
    }

    /**
     * The booking as the app reads it. Goods bookings (fastBooking.do) keep other names, which are
     * read in place of the missing ones; what is still missing is "".
     */
    private static JsonObject view(ServerState state, JsonObject b) {
        JsonObject v = b.deepCopy();
        fill(v, "bookingInvestorsId", text(b, "investorsCode"));
        fill(v, "bookingContent", text(b, "title"));
        fill(v, "bookingTimesSecondsLong", text(b, "seconds"));
        fill(v, "bookingTime", text(b, "bookingDate"));
        fill(v, "bookingOrderNo", text(b, "bookingId"));
        fill(v, "bookingTimeValue", text(b, "paidMoney"));
        JsonObject product = state.product(text(v, "bookingInvestorsId"));
        fill(v, "investorsName", product == null ? "" : product.get("investorsName").getAsString());
        fill(v, "investorsAvatar", product == null ? "" : product.get("investorsAvatar").getAsString());
        fill(v, "investorsWork", product == null ? "" : product.get("investorsDescription").getAsString());
        fill(v, "bookingIndemnity", "0");
        fill(v, "bookingNum", "1");
        for (String key : new String[]{"bookingArrangeDate", "bookingLastModifyTime", "bookingMarker", "bookingUserId",
                "userName", "userTel", "bookingImage", "bookingUserComments", "bookingInvestorsAnswer", "bookingPlace", "bookingAuditingTime"}) {
            fill(v, key, "");
        }
        return v;
    }

    private static void fill(JsonObject o, String key, String value) {
        if (!o.has(key) || o.get(key).isJsonNull()) o.addProperty(key, value);
    }

    /** The user's held seconds of a product that are not set aside for a sale. */
    private static long free(ServerState.User user, String code) {
        ServerState.Position p = user.positions.get(code);
        return p == null ? 0 : p.num - p.frozen;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
