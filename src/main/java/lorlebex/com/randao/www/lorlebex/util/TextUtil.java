package lorlebex.com.randao.www.lorlebex.util;

import android.content.Context;

import com.google.gson.Gson;

import java.nio.charset.Charset;

public class TextUtil {

    /** The UTF-8 text of an IM message's custom data; "" for none. */
    public static String byteToString(byte[] data) {
        return data == null ? "" : new String(data, Charset.forName("UTF-8"));
    }

    /** A copy of src that shares no object with it (through its JSON form). */
    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T src) {
        if (src == null) {
            return null;
        }
        Gson gson = new Gson();
        return (T) gson.fromJson(gson.toJson(src), src.getClass());
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
