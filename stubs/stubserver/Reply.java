// Stand-in for the app's own server: the JSON envelope that the app's models read ({"STATUS","MSG","OBJECT","LIST"}).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {
    private Reply() {
    }

    /** STATUS "0" with a message. */
    public static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("STATUS", "0");
        o.addProperty("MSG", msg);
        return o;
    }

    public static JsonObject ok() {
        return ok("成功");
    }

    /** STATUS "0" with OBJECT. */
    public static JsonObject object(JsonElement object) {
        JsonObject o = ok();
        o.add("OBJECT", object);
        return o;
    }

    /** STATUS "0" with LIST. */
    public static JsonObject list(JsonArray list) {
        JsonObject o = ok();
        o.add("LIST", list);
        return o;
    }

    /** A refusal: STATUS "1" and the message the app shows. */
    public static JsonObject fail(String msg) {
        return fail("1", msg);
    }

    public static JsonObject fail(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("STATUS", status);
        o.addProperty("MSG", msg);
        return o;
    }
}
