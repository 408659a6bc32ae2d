/*
 * Wraps one private SharedPreferences file. Every setter writes with apply(), so the disk write
 * happens in the background while reads through the same instance see the new value at once. Lists
 * are stored as JSON strings via Gson and read back as ArrayLists.
 */
package lorlebex.com.randao.www.lorlebex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;

/**
 * The app's saved settings: login state and user (as JSON), customization done, first launch,
 * login-page banner, phone number, avatar URL and the search histories.
 */
public class SPUtil {

    /**
     * Name of the preferences file; renaming it would leave the values saved under the old name
     * unread.
     */
    private static final String NAME = "lorlebex_sp";
    private static final String IS_LOGIN = "is_login";
    private static final String LOGIN_USER = "login_user";
    private static final String IS_CUSTOMER = "is_customer";
    private static final String LOGIN_BANNER = "login_banner";
    private static final String MOBILE = "mobile";
    private static final String FACE_URL = "face_url";
    private static final String HOME_HISTORY = "home_history";
    private static final String GOODS_HISTORY = "goods_history";
    private static final String FOUND_HISTORY = "found_history";
    private static final String COURSE_HISTORY = "course_history";

    private final SharedPreferences sp;

    public SPUtil(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getIsLogin() {
        return sp.getBoolean(IS_LOGIN, false);
    }

    /**
     * Writing false leaves the saved user, mobile and avatar in place.
     */
    public void isLogin(boolean isLogin) {
        sp.edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    /** The saved user as JSON, "" when none was saved. */
    public String getLoginUser() {
        return sp.getString(LOGIN_USER, "");
    }

    public void setLoginUser(User user) {
        // Gson writes a null user as the JSON text "null"; getLoginUser then returns that, not "".
        sp.edit().putString(LOGIN_USER, new Gson().toJson(user)).apply();
    }

    public boolean getCustomer() {
        return sp.getBoolean(IS_CUSTOMER, false);
    }

    public void setIsCustomer(boolean isCustomer) {
        sp.edit().putBoolean(IS_CUSTOMER, isCustomer).apply();
    }

    /** true until setFirst(false). */
    public boolean isFirst() {
        // With nothing saved the default is true, so a fresh install reads as a first launch.
        return sp.getBoolean(Constant.FIRST, true);
    }

    public void setFirst(boolean first) {
        sp.edit().putBoolean(Constant.FIRST, first).apply();
    }

    public String getLoginBanner() {
        return sp.getString(LOGIN_BANNER, "");
    }

    public void setLoginBanner(String url) {
        // A null url removes the key in SharedPreferences, so getLoginBanner gives "" again.
        sp.edit().putString(LOGIN_BANNER, url).apply();
    }

    public String getMobile() {
        return sp.getString(MOBILE, "");
    }

    public void setUserMobile(String mobile) {
        sp.edit().putString(MOBILE, mobile).apply();
    }

    public String getFaceUrl() {
        return sp.getString(FACE_URL, "");
    }

    public void setFaceUrl(String faceUrl) {
        sp.edit().putString(FACE_URL, faceUrl).apply();
    }

    /**
     * Each history has its own key. A get returns a fresh list, so changes to it are kept only
     * after the matching set.
     */
    public List<String> getHomeHistory() {
        return getList(HOME_HISTORY);
    }

    public void setHomeHistory(List<String> list) {
        putList(HOME_HISTORY, list);
    }

    public List<String> getGoodsHistory() {
        return getList(GOODS_HISTORY);
    }

    public void setGoodsHistory(List<String> list) {
        putList(GOODS_HISTORY, list);
    }

    public List<String> getFoundHistory() {
        return getList(FOUND_HISTORY);
    }

    public void setFoundHistory(List<String> list) {
        putList(FOUND_HISTORY, list);
    }

    public List<String> getCourseHistory() {
        return getList(COURSE_HISTORY);
    }

    public void setCourseHistory(List<String> list) {
        putList(COURSE_HISTORY, list);
    }

    /** A list the caller may change; empty when nothing was saved. */
    private List<String> getList(String key) {
        // An empty or absent string makes Gson return null rather than throw, which the next line
        // turns into an empty list.
        List<String> list = new Gson().fromJson(sp.getString(key, ""), new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    private void putList(String key, List<String> list) {
        // The whole list is rewritten on each call. A null list is stored as "null", which reads
        // back as an empty list.
        sp.edit().putString(key, new Gson().toJson(list)).apply();
    }
}
