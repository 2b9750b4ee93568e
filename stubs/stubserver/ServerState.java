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

        User(String userId, String userTel) {
            this.userId = userId;
            this.userTel = userTel;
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
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, ChatAccount> chatAccounts = new HashMap<>();
    /** Push registration ids, each with the id of the user who sent it ("" when sent logged out). */
    private final Map<String, String> pushIds = new LinkedHashMap<>();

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
        sessions.clear();
        chatAccounts.clear();
        pushIds.clear();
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

    /** A new id for a card, record or order: unique over the server's life. */
    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    private String token(int length) {
        String s = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        return s.substring(0, length);
    }
}
