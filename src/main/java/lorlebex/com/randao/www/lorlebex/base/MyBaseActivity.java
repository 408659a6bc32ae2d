package lorlebex.com.randao.www.lorlebex.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.util.SPUtil;
import lorlebex.com.randao.www.lorlebex.util.StatusBarUtil;

/**
 * Base of the screens: sets the layout, binds the views, creates the presenter, reads the stored
 * login user and calls initView and initData. It also keeps the app's list of open screens, so
 * that a screen can count them (haveNumberActivity) or close those of one class
 * (finishActivity(Class)) or all of them.
 */
public abstract class MyBaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P presenter;
    protected SPUtil spUtil;
    protected User user;

    protected abstract int getLayoutId();

    /** The id of the layout's root view. A tap on it that no child takes closes the keyboard. */
    protected abstract int getRootId();

    /** true for dark status bar icons. */
    protected abstract boolean isBlack();

    protected abstract P createPresenter();

    protected abstract Activity getActivity();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getActivities().add(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarMode(this, isBlack(), R.color.transparent);
        View root = findViewById(getRootId());
        if (root != null) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                }
            });
        }
        spUtil = new SPUtil(this);
        readUser();
        presenter = createPresenter();
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        readUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.getActivities().remove(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /** The stored login user, or an empty one when nobody is logged in. */
    private void readUser() {
        user = new Gson().fromJson(spUtil.getLoginUser(), User.class);
        if (user == null) {
            user = new User();
        }
    }

    public void initView() {
    }

    public void initData() {
    }

    private void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void finishActivity() {
        finish();
    }

    /** Closes every open screen of the given class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(MyApp.getActivities())) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** Closes every open screen. */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(MyApp.getActivities())) {
            activity.finish();
        }
    }

    /** true once the activity is finishing or destroyed, when no window may be shown on it. */
    public boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Hides the navigation bar (it comes back with a swipe) under dark status bar icons. */
    public void setHideVirtualKey(Window window) {
        hideVirtualKey(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Hides the navigation bar under light status bar icons, for the screens with a black head. */
    public void setHideVirtualKeyByBlack(Window window) {
        hideVirtualKey(window, 0);
    }

    private void hideVirtualKey(Window window, int statusBarFlag) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | statusBarFlag);
    }

    /** The screen opened last of those still open. */
    public Activity currentActivity() {
        List<Activity> activities = MyApp.getActivities();
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** How many screens are open. */
    public int haveNumberActivity() {
        return MyApp.getActivities().size();
    }

    /** A toast with an icon above the message; duration is Toast.LENGTH_SHORT or LENGTH_LONG. */
    public void ToastMessage(int icon, int duration, String msg) {
        showIconToast(this, icon, duration, msg);
    }

    static void showIconToast(Context context, int icon, int duration, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(0xCC000000);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(icon);
        layout.addView(imageView);
        TextView textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        textView.setText(msg);
        layout.addView(textView);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onErrorCode(BaseResponse response) {
    }
}
