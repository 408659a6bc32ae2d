/*
 * Wraps one MMKV store for typed key-value reads and writes, and stores whole objects as Gson JSON
 * strings under a key. Each getter supplies a default for a missing key: an empty string, false or
 * 0. putEntity and getEntity pair up, so an object written as JSON is read back through JsonUtils
 * into the class the caller names.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.util.JsonUtils;

public class MmkvHelperImpl {

    private final MMKV mMmkv;

    /**
     * Each new instance initializes MMKV with the application context and opens the "lorlebex"
     * store in mode 1.
     */
    public MmkvHelperImpl() {
        MMKV.initialize(MyApp.getMyApplication());
        mMmkv = MMKV.mmkvWithID("lorlebex", 1);
    }

    private static volatile MmkvHelperImpl singleton;


    public String getString(String key) {
        return mMmkv.getString(key, "");
    }

    public void putString(String key, String content) {
        mMmkv.encode(key, content);
    }

    public boolean getBoolean(String key) {
        return mMmkv.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean content) {
        mMmkv.putBoolean(key, content);
    }

    public int getInt(String key) {
        return mMmkv.getInt(key, 0);
    }

    public void putInt(String key, int content) {
        mMmkv.putInt(key, content);
    }

    public void onExit() {
        MMKV.onExit();
    }

    public void putEntity(String key, Object entity) {
        String content;
        if (entity != null) {
            content = new Gson().toJson(entity);
        } else {
            // A null entity is stored as an empty string, which getString also returns for a
            // missing key, so the two cases read back the same.
            content = "";
        }
        putString(key, content);
    }

    public <T> T getEntity(String key, Class<T> cls) {
        return JsonUtils.json2Object(getString(key), cls);
    }

    private final static String KEY_LOGIN = "key_login";


}
