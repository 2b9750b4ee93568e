// Stand-in for the app's own server: the home feed (banners, presales, persons, potential cards, booking cases, gift, news), the notice marquee, the pop-up ad and presale reminders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService writes them.
 * The feed is built from data.json ("banners", "presales", "products", "bookingCases", "gift",
 * "platformNews", "notices", "activities"). A banner, gift or ad "link" that is a path is a page of
 * this server.
 */
final class FeedEndpoints {

    private FeedEndpoints() {
    }

    static void register(AppServer server) {
        server.route("getIndexWelcome.do", FeedEndpoints::home);
        server.route("queryBannerScroll.do", FeedEndpoints::notices);
        server.route("queryActivityList.do", FeedEndpoints::activities);
        server.route("presellNotify.do", FeedEndpoints::presellNotify);
    }

    /** MainInformationModel: OBJECT holds the sections, LIST the first 10 news rows. */
    static JsonObject home(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        synchronized (state) {
            JsonObject o = new JsonObject();
            o.addProperty("headLabel", text(state.data(), "headLabel"));
            JsonArray carousel = new JsonArray();
            for (JsonElement e : state.dataList("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("ftpurl", link(text(b, "ftpurl")));
                carousel.add(b);
            }
            o.add("carousel", carousel);
            JsonArray preList = new JsonArray();
            for (JsonElement e : state.dataList("presales")) {
                String code = text(e.getAsJsonObject(), "investorsCode");
                JsonObject product = state.product(code);
                JsonObject p = new JsonObject();
                p.addProperty("investorsCode", code);
                p.addProperty("investorsName", text(product, "investorsName"));
                p.addProperty("inAWord", text(product, "investorsDescription"));
                p.addProperty("isFavor", user != null && user.presellReminders.contains(code) ? "1" : "0");
                // a presale that is still to open ("opensInHours" from the first ask) counts down to its opening
                JsonObject presale = e.getAsJsonObject();
                if (presale.has("opensInHours") && !presale.has("investorsPresellDate")) {
                    presale.addProperty("investorsPresellDate", String.valueOf(System.currentTimeMillis() + presale.get("opensInHours").getAsLong() * 3600 * 1000L));
                }
                if (presale.has("investorsPresellDate")) p.addProperty("investorsPresellDate", text(presale, "investorsPresellDate"));
                preList.add(p);
            }
            o.add("preList", preList);
            JsonArray buyUse = new JsonArray();
            JsonArray young = new JsonArray();
            JsonArray potentials = new JsonArray();
            for (JsonElement e : state.dataList("products")) {
                JsonObject product = e.getAsJsonObject();
                if ("1".equals(text(product, "investorsStatus"))) continue;
                JsonObject b = new JsonObject();
                b.addProperty("id", text(product, "investorsId"));
                b.addProperty("investorsCode", text(product, "investorsCode"));
                b.addProperty("investorsName", text(product, "investorsName"));
                if ("1".equals(text(product, "isYoung"))) {
                    young.add(b);
                    continue;
                }
                JsonObject p = b.deepCopy();
                p.remove("id");
                p.addProperty("imageUrl", text(product, "investorsAvatar"));
                p.addProperty("opus", text(product, "investorsDescription"));
                p.addProperty("price", state.lastPrice(product).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                potentials.add(p);
            }
            // seconds to use: the shop's goods, each opening its detail (goodsId) and costing goodsSeconds
            for (JsonElement e : state.dataList("goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject use = new JsonObject();
                use.addProperty("id", text(g, "goodsId"));
                use.addProperty("investorsCode", text(g, "investorsCode"));
                use.addProperty("investorsName", text(state.product(text(g, "investorsCode")), "investorsName"));
                use.addProperty("seconds", text(g, "goodsSeconds"));
                buyUse.add(use);
            }
            o.add("buyUseList", buyUse);
            o.add("newYoungList", young);
            o.add("potentials", potentials);
            JsonArray cases = new JsonArray();
            for (JsonElement e : state.dataList("bookingCases")) {
                JsonObject c = new JsonObject();
                c.addProperty("id", text(e.getAsJsonObject(), "id"));
                c.addProperty("title", text(e.getAsJsonObject(), "title"));
                c.addProperty("imageUrl", text(e.getAsJsonObject(), "imageUrl").split(",")[0]);
                cases.add(c);
            }
            o.add("bookingCaseList", cases);
            // the free-fee red packet (grabFreeSpecial.do) waits for a logged-in user who has not taken it
            JsonArray coupons = new JsonArray();
            if (user != null && !state.chat.freeSpecialTaken.contains(user.userId)) {
                JsonObject c = new JsonObject();
                c.addProperty("title", "免手续费红包");
                coupons.add(c);
            }
            o.add("coupons", coupons);
            if (state.data().has("gift")) {
                JsonObject gift = state.data().getAsJsonObject("gift").deepCopy();
                gift.addProperty("ftpurl", link(text(gift, "ftpurl")));
                o.add("gift", gift);
            }
            o.add("youngHome", new JsonObject());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : state.dataList("platformNews")) {
                JsonObject n = e.getAsJsonObject();
                if ("1".equals(text(n, "young"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("title", text(n, "title"));
                row.addProperty("imageUrl", text(n, "imgurl"));
                row.addProperty("ftpurl", text(n, "url"));
                row.addProperty("channel", text(n, "channel"));
                rows.add(row);
            }
            // the request has no page: the home shows the first 10, the news list (InformationActivity) pages the rest
            JsonArray list = new JsonArray();
            for (JsonObject row : rows.subList(0, Math.min(10, rows.size()))) list.add(row);
            JsonObject reply = Reply.object(o);
            reply.add("LIST", list);
            return reply;
        }
    }

    /** MainNoticeModel: the marquee's notices. */
    static JsonObject notices(Request request, ServerState state) {
        synchronized (state) {
            return Reply.list(state.dataList("notices"));
        }
    }

    /** AdModle: the pop-up ads, each with its page. */
    static JsonObject activities(Request request, ServerState state) {
        synchronized (state) {
            JsonArray list = new JsonArray();
            for (JsonElement e : state.dataList("activities")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("ftpUrl", link(text(a, "ftpUrl")));
                list.add(a);
            }
            return Reply.list(list);
        }
    }

    /** investorsCode, type ("y" remind me, else stop): the presale reminder of the user. */
    static JsonObject presellNotify(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return MoneyEndpoints.notLoggedIn();
        synchronized (state) {
            String code = request.param("investorsCode");
            if (state.presale(code) == null) return Reply.fail("该预售不存在");
            if ("y".equals(request.param("type"))) {
                user.presellReminders.add(code);
                return Reply.ok("设置成功");
            }
            user.presellReminders.remove(code);
            return Reply.ok("取消成功");
        }
    }

    /** A path is a page of this server; a full address is kept. */
    private static String link(String link) {
        AppServer server = AppServer.get();
        if (link.isEmpty() || link.contains("://") || server == null) return link;
        return "http://127.0.0.1:" + server.port() + "/" + link;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
