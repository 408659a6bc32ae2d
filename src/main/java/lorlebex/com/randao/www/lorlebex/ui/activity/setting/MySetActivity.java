/*
 * Runs the settings screen. It shows the app version and the current cache size, and handles taps
 * that clear the cache, log out, leave the screen, or open the profile, address, question and
 * app-store pages. initView() fills the two labels once, and onViewClicked() dispatches on the
 * tapped view's id. Most branches first return early when NoDoubleClickUtils reports a repeated
 * click. The profile and address pages open only while spUtil reports a logged-in user. Logout
 * goes through a confirmation dialog held in a field, so its button listener can dismiss it.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.AddressListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.UserInfoActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.login.SelectLoginActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.CommonDialog;
import lorlebex.com.randao.www.lorlebex.util.CleanDataUtils;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class MySetActivity extends MyBaseActivity {

    @BindView(R.id.toptop)
    LinearLayout toptop;
    @BindView(R.id.toolbar_img_title)
    LinearLayout toolbarImgTitle;
    @BindView(R.id.toolbar_img)
    Toolbar toolbarImg;

    @BindView(R.id.activity_my_set_back)
    LinearLayout activityMySetBack;
    @BindView(R.id.login_back)
    RelativeLayout loginBack;
    @BindView(R.id.rl_my_info)
    RelativeLayout rlMyInfo;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_push_kg)
    ImageView ivPushKg;
    @BindView(R.id.rl_tuisong)
    RelativeLayout rlTuisong;
    @BindView(R.id.activity_my_set_clean_cache_text)
    TextView activityMySetCleanCacheText;
    @BindView(R.id.activity_my_set_clean_cache)
    RelativeLayout activityMySetCleanCache;
    @BindView(R.id.rl_set_url)
    RelativeLayout rlSetUrl;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.rl_questions)
    RelativeLayout rlQuestions;
    @BindView(R.id.my_set_out)
    TextView mySetOut;
    @BindView(R.id.activity_my_set)
    RelativeLayout activityMySet;
    @BindView(R.id.rl_wx_login)
    RelativeLayout rl_wx_login;
    @BindView(R.id.rl_QQ_login)
    RelativeLayout rl_QQ_login;

    /**
     * Reassigned by the profile, question and address branches just before each startActivity
     * call.
     */
    Intent intent;

    private CommonDialog dailog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_set;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_set;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void initView() {
        PackageManager pm = getPackageManager();
        PackageInfo pinfo = null;
        try {
            pinfo = pm.getPackageInfo(getPackageName(), 0);
            String cacheSize = null;
            // The cache size is read before the version label is set. An exception from either the
            // package lookup or the cache read therefore leaves both labels at their layout
            // defaults.
            cacheSize = CleanDataUtils.getTotalCacheSize(this);
            String versionName = pinfo.versionName;
            // Prefixes versionName with the Chinese word for "version".
            tvVersion.setText("版本" + versionName);
            activityMySetCleanCacheText.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData() {
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.activity_my_set_clean_cache, R.id.login_back, R.id.my_set_out,
            R.id.rl_my_info, R.id.rl_questions, R.id.ll_address, R.id.rl_set_url, R.id.rl_tuisong,
            R.id.rl_wx_login, R.id.rl_QQ_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tuisong:
                break;
            case R.id.login_back:
                finishActivity();
                break;
            case R.id.activity_my_set_clean_cache:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The label is set to the literal "0MB" rather than by reading the size again
                // after clearing.
                CleanDataUtils.clearAllCache(this);
                activityMySetCleanCacheText.setText("0MB");
                Toast.makeText(this, "缓存清除成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.my_set_out:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                dailog = new CommonDialog(this);
                // Together these flags stop a back press or an outside tap from closing the
                // dialog, so only its own controls can close it.
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                // The texts are set after show(). The message asks the user to confirm logging
                // out.
                dailog.setCancel("你确定退出登录吗？", "确定", "取消", true);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logging out stores the logged-out flag and writes a fresh User with an
                        // empty token and id 0 over the saved user. It then sets MyApp.isExit,
                        // dismisses the dialog, opens SelectLoginActivity and finishes this
                        // screen.
                        spUtil.isLogin(false);
                        User user = new User();
                        user.setToken("");
                        user.setId(0);
                        spUtil.setLoginUser(user);
                        MyApp.isExit =true;
                        dailog.dismiss();
                        startActivity(new Intent(MySetActivity.this, SelectLoginActivity.class));
                        finish();
                    }
                });
                break;
            case R.id.rl_my_info:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Without a login, this shows DialogUtil's login prompt and opens nothing. The
                // same check guards the address branch below, while the question page opens
                // without it.
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(MySetActivity.this);
                    return;
                }
                intent = new Intent(this, UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_questions:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                intent = new Intent(this, QuestionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_address:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(MySetActivity.this);
                    return;
                }
                intent = new Intent(this, AddressListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_set_url:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                try {
                    // The market: URI asks an installed store app to show this package's listing.
                    // If no activity handles it, startActivity throws ActivityNotFoundException,
                    // and the catch shows a toast saying that no app market is installed.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The new-task flag opens the store in its own task instead of on this
                    // screen's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
        }
    }
}
