// Stand-in for the app's own server: its state in memory (users, SMS codes, sessions, devices, starting data from data.json).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the server knows. Each method is synchronized; endpoints read and change the state only
 * through it. Later issues add their own fields and methods here (purse, positions, bookings, ...).
 */
public class ServerState {

    public static class User {
        public final String userId;
        public final String userTel;
        /** The password as the app sends it (an MD5 hex string); "" when the user has none yet. */
        public String userPassword = "";
        public String userName;
        public String mobileCountryCode = "86";
        public String userAvatar = "";
        public String easemobId;
        public String easemobPassword;
        public String channel = "";
        /** "1" until the user's first session has been answered. */
        public String newUserFlag = "1";
        /** "1" once the user has a pay password. */
        public String userPayStats = "0";
        public String issuerFlag = "0";
        public String brokerRealName = "";
        public String brokerUserTel = "";
        /** Device uuids this user has logged in from. */
        public final Set<String> devices = new LinkedHashSet<>();
        // ---- money (MoneyEndpoints); amounts in yuan
        /** The purse balance, the part of a withdrawal free of fee, and the value of the positions (kept by the trading endpoints). */
        public BigDecimal purse = BigDecimal.ZERO;
        public BigDecimal freeQuota = BigDecimal.ZERO;
        public BigDecimal positionValue = BigDecimal.ZERO;
        /** The pay password as the app sends it (MD5), "" when none; checked is set by a right check and used by the next withdrawal. */
        public String payPassword = "";
        public boolean payPasswordChecked;
        /** When an order last went through with the pay password (ms). */
        public long payConfirmedAt;
        /** Withdrawal accounts {bankId, bankCard, bankOwner, bankCardType ("8" Alipay), bankIsDefault}. */
        public final List<JsonObject> cards = new ArrayList<>();
        /** Money records, newest first {recordId, type, recordType, title, marketValue, recordStatus, recordTradeDate, ...}. */
        public final List<JsonObject> records = new ArrayList<>();
        /** The hosted wallet: its states, the identity, the card bound to it, its balance and a bind waiting for its SMS code. */
        public boolean walletActivated;
        public boolean walletPasswordSet;
        public String realName = "";
        public String certNo = "";
        public String walletBankCode = "";
        public String walletCardNo = "";
        public BigDecimal walletBalance = BigDecimal.ZERO;
        public JsonObject walletPendingBind;
        // ---- quotes and trading (QuoteEndpoints, TradeEndpoints, MineEndpoints)
        /** Watch-list product codes in the order shown. */
        public final List<String> favorites = new ArrayList<>();
        /** Holdings (seconds of a product) by product code. */
        public final Map<String, Position> positions = new LinkedHashMap<>();
        /** Buy ("1") and sell ("2") orders, newest first, in RevokeModel's fields. */
        public final List<JsonObject> orders = new ArrayList<>();
        /** Filled orders, newest first, in HaveDelegateModel's fields. */
        public final List<JsonObject> deals = new ArrayList<>();
        /** Coupons taken by the user, in KaquanModel's fields. */
        public final List<JsonObject> coupons = new ArrayList<>();
        /** Bookings, newest first: goods bookings (RevisionEndpoints fastBooking) {bookingId, goodsId, investorsCode, seconds, payType, ...} and offline bookings (BookingEndpoints) in BookDetailModel's fields. */
        public final List<JsonObject> bookings = new ArrayList<>();
        public String brokerNo = "";
        // ---- quote detail, presale and settings (DetailEndpoints, PresaleEndpoints, SettingsEndpoints)
        /** Fee coupons in FreeListModel's fields, handed over from data.json on the first query; null before. */
        public List<JsonObject> feeCoupons;
        /** The chat notice switch: "1" on, "2" off. */
        public String miaochatAlertFlag = "1";
        /** Names the user gave to trusted devices, by device uuid. */
        public final Map<String, String> deviceRemarks = new HashMap<>();
        /** Codes of the presales the user asked to be reminded of (FeedEndpoints presellNotify). */
        public final Set<String> presellReminders = new LinkedHashSet<>();

        User(String userId, String userTel) {
            this.userId = userId;
            this.userTel = userTel;
        }
    }

    /** Seconds of one product held by a user: num in all, frozen in open sell orders, cost paid, pinned when top > 0. */
    public static class Position {
        public final String code;
        public long num;
        public long frozen;
        public BigDecimal cost = BigDecimal.ZERO;
        public long top;

        Position(String code) {
            this.code = code;
        }
    }

    /** The chat account handed to a device (uuid) that is not logged in. */
    public static class ChatAccount {
        public final String id;
        public final String password;

        ChatAccount(String id, String password) {
            this.id = id;
            this.password = password;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private JsonObject data;
    private int nextUserId;
    private long lastId = System.currentTimeMillis() % 100000000L * 100;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** The country code that each phone's last SMS code was sent to. */
    private final Map<String, String> smsCountryCodes = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, ChatAccount> chatAccounts = new HashMap<>();
    /** The chat side (ChatEndpoints). */
    public final ChatData chat = new ChatData();
    /** Push registration ids, each with the id of the user who sent it ("" when sent logged out). */
    private final Map<String, String> pushIds = new LinkedHashMap<>();
    /** How many requests each path (as ApiService writes it) has had since the last reset. */
    private final Map<String, Integer> requestCounts = new HashMap<>();

    ServerState() {
        reset();
    }

    /** Forgets everything and reloads the starting data. */
    public synchronized void reset() {
        try (InputStream in = AppServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IllegalStateException("stubserver/data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        nextUserId = 10001;
        users.clear();
        smsCodes.clear();
        smsCountryCodes.clear();
        sessions.clear();
        chatAccounts.clear();
        pushIds.clear();
        marketDeals.clear();
        uploads.clear();
        requestCounts.clear();
        chat.clear(data);
    }

    synchronized void countRequest(String path) {
        requestCounts.merge(path, 1, Integer::sum);
    }

    /** The number of requests to path, e.g. "publishInformation.do", since the last reset. */
    public synchronized int requests(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    /** The starting data (data.json); endpoints may change it in place. */
    public synchronized JsonObject data() {
        return data;
    }

    /** An array of the starting data, empty when absent. */
    public synchronized JsonArray dataList(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    // ---- users

    /** Every registered user, in order of registration. */
    public synchronized List<User> allUsers() {
        return new ArrayList<>(users.values());
    }

    public synchronized User findUser(String tel) {
        return users.get(tel);
    }

    public synchronized User addUser(String tel, String password, String countryCode) {
        User u = new User(String.valueOf(nextUserId++), tel);
        u.userPassword = password == null ? "" : password;
        if (countryCode != null && !countryCode.isEmpty()) u.mobileCountryCode = countryCode;
        u.userName = "用户" + (tel.length() > 4 ? tel.substring(tel.length() - 4) : tel);
        u.easemobId = "mb" + u.userId;
        u.easemobPassword = token(8);
        if (data.has("withdrawFreeQuota")) u.freeQuota = new BigDecimal(data.get("withdrawFreeQuota").getAsString());
        users.put(tel, u);
        return u;
    }

    // ---- SMS codes

    /** Makes a new 6-digit code for the phone and keeps it (it replaces the one before). */
    public synchronized String newSmsCode(String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(tel, code);
        System.out.println("stubserver: SMS code for " + tel + ": " + code);
        return code;
    }

    /** A new code for the phone, sent to it under the given country code. */
    public synchronized String newSmsCode(String tel, String countryCode) {
        smsCountryCodes.put(tel, countryCode);
        return newSmsCode(tel);
    }

    /** The country code that the phone's last code was sent to, or null. */
    public synchronized String smsCountryCode(String tel) {
        return smsCountryCodes.get(tel);
    }

    /** The code last sent to this phone and not used yet, or null. For tests, in place of the phone. */
    public synchronized String lastSmsCode(String tel) {
        return smsCodes.get(tel);
    }

    public synchronized boolean checkSmsCode(String tel, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(tel));
    }

    /** The phone that the code was sent to, or null. */
    public synchronized String telOfSmsCode(String code) {
        for (Map.Entry<String, String> e : smsCodes.entrySet()) {
            if (e.getValue().equals(code)) return e.getKey();
        }
        return null;
    }

    /** A code counts once: after a login, registration or password change it is gone. */
    public synchronized void useSmsCode(String tel) {
        smsCodes.remove(tel);
    }

    // ---- sessions

    public synchronized String openSession(User user, String uuid) {
        String sid = token(32);
        sessions.put(sid, user);
        if (uuid != null && !uuid.isEmpty()) user.devices.add(uuid);
        return sid;
    }

    public synchronized User userForSession(String sid) {
        return sid == null ? null : sessions.get(sid);
    }

    public synchronized void closeSession(String sid) {
        if (sid != null) sessions.remove(sid);
    }

    // ---- devices: chat accounts and push ids

    /** The device's chat account, made on first request and the same afterwards. */
    public synchronized ChatAccount chatAccount(String uuid) {
        ChatAccount a = chatAccounts.get(uuid);
        if (a == null) {
            a = new ChatAccount("dev" + (chatAccounts.size() + 1) + "_" + token(6), token(8));
            chatAccounts.put(uuid, a);
        }
        return a;
    }

    public synchronized void addPushId(String registrationId, User user) {
        pushIds.put(registrationId, user == null ? "" : user.userId);
    }

    /** The user id a push id was last sent with ("" logged out), or null if never sent. */
    public synchronized String pushIdOwner(String registrationId) {
        return pushIds.get(registrationId);
    }

    // ---- purse

    /** Adds (or with a negative amount takes) money to the user's purse; also for tests, in place of a paid recharge. */
    public synchronized void addToPurse(User user, BigDecimal amount) {
        user.purse = user.purse.add(amount);
    }

    // ---- products and orders

    /** The product of data.json with this code, or null. */
    public synchronized JsonObject product(String code) {
        for (com.google.gson.JsonElement e : dataList("products")) {
            if (e.getAsJsonObject().get("investorsCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The presale (seckill) of data.json for this product code, or null. */
    public synchronized JsonObject presale(String code) {
        for (com.google.gson.JsonElement e : dataList("presales")) {
            if (e.getAsJsonObject().get("investorsCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The latest price of a product (per second). */
    public synchronized BigDecimal lastPrice(JsonObject product) {
        return new BigDecimal(product.get("newOrderPrice").getAsString());
    }

    /** The fee of an order: the fee rate of data.json (0.003) times the amount, at least 0.01. */
    public synchronized BigDecimal fee(BigDecimal amount) {
        BigDecimal rate = new BigDecimal(data.has("userFeeRate") ? data.get("userFeeRate").getAsString() : "0.003");
        return amount.multiply(rate).max(new BigDecimal("0.01")).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    public synchronized Position position(User user, String code) {
        Position p = user.positions.get(code);
        if (p == null) {
            p = new Position(code);
            user.positions.put(code, p);
        }
        return p;
    }

    /**
     * Places a buy or sell order of num seconds at price. A buy takes price × num + fee from the purse
     * at once, a sell sets the seconds aside; an order whose price meets the latest price (a buy at or
     * above it, a sell at or below it) fills at once at its own price, which becomes the latest price,
     * others stay open until revoked. Returns the order, or a String with the refusal.
     */
    public synchronized Object placeOrder(User user, String code, boolean buy, BigDecimal price, long num) {
        JsonObject product = product(code);
        if (product == null) return "该代码不存在";
        if (price == null || price.signum() <= 0 || num <= 0) return "价格或数量有误";
        BigDecimal amount = price.multiply(BigDecimal.valueOf(num)).setScale(2, java.math.RoundingMode.HALF_UP);
        BigDecimal fee = fee(amount);
        Position p = position(user, code);
        if (buy) {
            if (user.purse.compareTo(amount.add(fee)) < 0) return "余额不足,请充值";
            user.purse = user.purse.subtract(amount.add(fee));
        } else {
            if (p.num - p.frozen < num) return "可转让数量不足";
            p.frozen += num;
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", newId());
        order.addProperty("investorsCode", code);
        order.addProperty("investorsName", product.get("investorsName").getAsString());
        order.addProperty("type", buy ? "1" : "2");
        order.addProperty("orderPrice", price.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        order.addProperty("orderNum", String.valueOf(num));
        order.addProperty("actualNumber", "0");
        order.addProperty("orderStatus", "0");
        order.addProperty("orderDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        order.addProperty("fee", fee.toPlainString());
        user.orders.add(0, order);
        int crossed = price.compareTo(lastPrice(product));
        if (buy ? crossed >= 0 : crossed <= 0) fill(user, order);
        return order;
    }

    private void fill(User user, JsonObject order) {
        String code = order.get("investorsCode").getAsString();
        boolean buy = "1".equals(order.get("type").getAsString());
        BigDecimal price = new BigDecimal(order.get("orderPrice").getAsString());
        long num = Long.parseLong(order.get("orderNum").getAsString());
        BigDecimal amount = price.multiply(BigDecimal.valueOf(num)).setScale(2, java.math.RoundingMode.HALF_UP);
        BigDecimal fee = new BigDecimal(order.get("fee").getAsString());
        Position p = position(user, code);
        if (buy) {
            p.num += num;
            p.cost = p.cost.add(amount).add(fee);
        } else {
            p.cost = p.num == 0 ? BigDecimal.ZERO : p.cost.multiply(BigDecimal.valueOf(p.num - num)).divide(BigDecimal.valueOf(p.num), 2, java.math.RoundingMode.HALF_UP);
            p.num -= num;
            p.frozen -= num;
            user.purse = user.purse.add(amount.subtract(fee));
            if (p.num == 0) user.positions.remove(code);
        }
        product(code).addProperty("newOrderPrice", order.get("orderPrice").getAsString());
        order.addProperty("actualNumber", String.valueOf(num));
        order.addProperty("orderStatus", "2");
        java.util.Date now = new java.util.Date();
        JsonObject deal = new JsonObject();
        deal.addProperty("investorsCode", code);
        deal.addProperty("investorsName", order.get("investorsName").getAsString());
        deal.addProperty("type", buy ? "买入" : "卖出");
        deal.addProperty("actualPrice", order.get("orderPrice").getAsString());
        deal.addProperty("actualNumber", String.valueOf(num));
        deal.addProperty("actualTotalMoney", amount.toPlainString());
        deal.addProperty("actualDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(now));
        deal.addProperty("actualTime", new java.text.SimpleDateFormat("HH:mm:ss").format(now));
        user.deals.add(0, deal);
        marketDeals.add(0, deal);
        updatePositionValue(user);
        for (java.util.function.Consumer<String> listener : dealListeners) listener.accept(code);
    }

    /** Told the product code after each deal (the live quote of DetailEndpoints). */
    public final List<java.util.function.Consumer<String>> dealListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Revokes an open order: a buy gives its money back, a sell frees its seconds. False when there is no such open order. */
    public synchronized boolean revokeOrder(User user, String orderId) {
        for (JsonObject order : user.orders) {
            if (!order.get("orderId").getAsString().equals(orderId)) continue;
            if (!"0".equals(order.get("orderStatus").getAsString())) return false;
            long num = Long.parseLong(order.get("orderNum").getAsString());
            if (order.has("seckillStatus") && "0".equals(order.get("seckillStatus").getAsString())) {
                // An unpaid presale order took no money: it only gives its seconds back to the presale.
                JsonObject presale = presale(order.get("investorsCode").getAsString());
                if (presale != null) presale.addProperty("seckilled", String.valueOf(Long.parseLong(presale.get("seckilled").getAsString()) - num));
                order.addProperty("orderStatus", "1");
                return true;
            }
            if ("1".equals(order.get("type").getAsString())) {
                BigDecimal amount = new BigDecimal(order.get("orderPrice").getAsString()).multiply(BigDecimal.valueOf(num)).setScale(2, java.math.RoundingMode.HALF_UP);
                user.purse = user.purse.add(amount).add(new BigDecimal(order.get("fee").getAsString()));
            } else {
                position(user, order.get("investorsCode").getAsString()).frozen -= num;
            }
            order.addProperty("orderStatus", "1");
            return true;
        }
        return false;
    }

    /** Deals of all users, newest first (the latest trades of a product's quote). */
    public final List<JsonObject> marketDeals = new ArrayList<>();

    /** Files uploaded through fileupload.do, by their address under img/. */
    public final Map<String, byte[]> uploads = new HashMap<>();

    /** Recomputes the value of the user's holdings at the latest prices. */
    public synchronized void updatePositionValue(User user) {
        BigDecimal v = BigDecimal.ZERO;
        for (Position p : user.positions.values()) {
            JsonObject product = product(p.code);
            if (product != null) v = v.add(lastPrice(product).multiply(BigDecimal.valueOf(p.num)));
        }
        user.positionValue = v.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** All users (for lists over everyone's holdings). */
    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** A new id for a card, record or order: unique over the server's life. */
    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    private String token(int length) {
        String s = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        return s.substring(0, length);
    }
}
