package lorlebex.com.randao.www.lorlebex.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {

    /** The object the JSON text describes; null for "" or text that is not such JSON. */
    public static <T> T json2Object(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
