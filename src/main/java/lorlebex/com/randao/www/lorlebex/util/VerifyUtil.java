package lorlebex.com.randao.www.lorlebex.util;

import java.util.List;

public class VerifyUtil {

    /** true for a null or empty list. */
    public static boolean listIsEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
