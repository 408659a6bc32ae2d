/*
 * Runs the launch screen: it records any deep-link type and id, caches launch banners, the login
 * image and the H5 list, signs into Tencent IM when the app session is logged in but IM is not,
 * checks runtime permissions, and after three seconds moves on to GuideActivity. initView fires
 * the banner and login-image requests, then either checks permissions on Android 6.0+ or goes
 * straight to startMainActivity. Permission answers come back through onRequestPermissionsResult,
 * which continues or finishes. startMainActivity sends the remaining requests, whose answers land
 * in the SplashView callbacks, and schedules the delayed hand-off on mHandler, which onDestroy
 * cancels.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.localData.H5Bean;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.localData.StartBannerList;
import lorlebex.com.randao.www.lorlebex.service.entity.EduCustomCategoryVo;
import lorlebex.com.randao.www.lorlebex.service.entity.H5Res;
import lorlebex.com.randao.www.lorlebex.service.entity.KeFu;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.splash.SplashPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.splash.SplashView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.util.StatusBarUtil;
import lorlebex.com.randao.www.lorlebex.util.VerifyUtil;

public class SplashActivity extends MyBaseActivity<SplashPresenter>  implements SplashView {
    private static final int REQUEST_CODE = 1;//请求码

    // 所需的全部权限
    private static final String[] REQUIRED_PERMISSION_LIST = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.VIBRATE,
    };
    /**
     * Permissions still not granted; rebuilt by checkAndRequestPermissions and trimmed by
     * onRequestPermissionsResult, which decides from it whether to continue or exit.
     */
    private List<String> mMissPermissions = new ArrayList<>();
    private MmkvHelperImpl helper = new MmkvHelperImpl();
    /**
     * Created while the activity is built on the main thread, so the delayed runnable also runs
     * there.
     */
    private final Handler mHandler = new Handler();
    /**
     * Set to true by customCategoryList when any category comes back selected; nothing here sets
     * it back to false.
     */
    private boolean CUSTOMIZED = false;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_splash;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initView() {
        Log.i("as","asdada");
        MyApp.isExit = false ;
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        presenter.startBanner(user.getToken());
        presenter.homeLoginImg(user.getToken());
        //6.0以上需要动态申请权限
        if (isVersionM()){
            startH5();
            checkAndRequestPermissions();
        }
        else {
            startH5();
            startMainActivity();
        }
    }

    private boolean isVersionM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void checkAndRequestPermissions() {
        //获取未能通过的权限集合
        mMissPermissions.clear();
        // Keeps only permissions not yet granted; normal ones such as INTERNET or VIBRATE already
        // report granted, so mostly the dangerous ones remain. If none remain, startMainActivity
        // runs with no dialog.
        for (String permission : REQUIRED_PERMISSION_LIST) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mMissPermissions.add(permission);
            }
        }
        if (mMissPermissions.isEmpty()) {
            //全部授权，直接进入主页面
            startMainActivity();
        } else {
            //有权限未通过，请求权限
            ActivityCompat.requestPermissions(this,
                mMissPermissions.toArray(new String[mMissPermissions.size()]),
                REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            //逆序遍历，移除已授权的权限
            for (int i = grantResults.length - 1; i >= 0; i--) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    //在集合中移除已通过的权限
                    mMissPermissions.remove(permissions[i]);
                }
            }
        }
        if (mMissPermissions.isEmpty()) {
            //全部授权，直接进入主页面
            startMainActivity();
        } else {
            //拒绝授权，需弹窗提示自行申请
            Toast.makeText(this, "get permissions failed,exiting...", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void startMainActivity() {
        // The IM signature is fetched only when the IM SDK is neither logged in nor logging in and
        // the app flag says the user is logged in; the answer arrives in imSign.
        if(!isIMLogin() && spUtil.getIsLogin()){
            presenter.imSign(user.getToken(),""+user.getId());
        }
        presenter.h5List(user.getToken());
        if (spUtil.getIsLogin() == true) {
            presenter.getKeFuMobile(user.getToken());
        }
        // GuideActivity starts 3000 ms after this point whether or not the requests above have
        // answered yet.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                spUtil.isFirst();
                startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                spUtil.setFirst(false);
                finishActivity();
            }
        }, 3000);
    }
    /**
     * Treats both LOGINED and LOGINING as logged in, so a login already in progress does not
     * trigger another sign request; any other status returns false.
     */
    public boolean isIMLogin() {
        boolean isLogin = false;
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        switch (loginStatus) {
            case V2TIMManager.V2TIM_STATUS_LOGINED:
                isLogin = true;
                break;
            case V2TIMManager.V2TIM_STATUS_LOGINING:
                isLogin = true;
                break;
            default:
                break;
        }
        return isLogin;
    }
    @Override
    public void imSign(BaseResponse<ImSignResponse> baseResponse) {
        // On status 200 the returned signature logs the user into IM under their id as a string; a
        // login error is only logged and toasted, and a non-200 response does nothing.
        if(baseResponse.getStatus() == 200){
            //将用户ID和usersign传入SDK登录接口中
            V2TIMManager.getInstance().login(""+user.getId(), baseResponse.getObj().getImSign(), new V2TIMCallback() {
                @Override
                public void onError(int code, String s) {
                    Log.i("imlogin","IM登录失败:"+s);
                    Toast.makeText(SplashActivity.this, "IM登录失败", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onSuccess() {

                }
            });
        }
    }
    @Override
    public void h5List(BaseResponse<List<H5Res>> baseResponse) {
        // Only on status 200 is the list wrapped in an H5Bean and stored under "h5_list"; other
        // statuses write nothing.
        if (baseResponse.getStatus() == 200) {
            List<H5Res> h5Res = baseResponse.getObj();
            H5Bean bean = new H5Bean();
            bean.setH5ResList(h5Res);
            helper.putEntity("h5_list",bean);
        }
    }

    @Override
    public void getKeFuMobile(BaseResponse<KeFu> base) {
        if(base.getStatus() == 200){
            // Constant.KEFU_MOBILE is static, so the number stays readable app-wide for the rest
            // of the process.
            Constant.KEFU_MOBILE = base.getObj().getMobile();
        }
    }

    @Override
    public void startBanner(List<StartBannerRes> list) {
        // A null list skips caching, so no startBanner entry is written this time.
        if(list == null){
            return;
        }
        StartBannerList ls = new StartBannerList();
        ls.setBannerRes(list);
        helper.putEntity("startBanner",ls);

    }

    @Override
    public void homeLoginImg(StartBannerRes startBannerRes) {
        if(startBannerRes == null){
            return;
        }
        String imgUrl = startBannerRes.getImgUrl();
        spUtil.setLoginBanner(imgUrl);
    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> response) {

    }


    @Override
    public void customCategoryList(BaseResponse<List<EduCustomCategoryVo>> res) {
        if(res == null){
            return ;
        }
        if (res.getStatus() == 200) {
            // A null response or an empty or missing list ends here; otherwise any single item
            // with isSelect 1 sets CUSTOMIZED, e.g. selections [0,1,0] set it true while [0,0]
            // leave it unchanged.
            if (VerifyUtil.listIsEmpty(res.getObj()))
                return;
            List<EduCustomCategoryVo> list = res.getObj();
            int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                EduCustomCategoryVo eduCustomCategoryVo = list.get(i);
                if (eduCustomCategoryVo.getIsSelect() == 1) {
                    CUSTOMIZED = true;
                }
            }
        }
    }

    public void startH5(){
        Log.i("asdadas","sdakjdhsakjdhasj");
        Intent intent = getIntent();
        // Only a VIEW intent, as sent when a link opens the app, is read; a normal launcher start
        // skips this block.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {//ACTION_VIEW
            Uri uri = intent.getData();
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                String id = uri.getQueryParameter("id");
                // Both query parameters must be present and both must parse before either is
                // stored. For ?type=2&id=15, otherId becomes 15 and otherType 2; for
                // ?type=x&id=15, id parses but type throws before any assignment, so neither MyApp
                // field changes.
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(id)) {
                    try {
                        int parsedId = Integer.parseInt(id);
                        int parsedType = Integer.parseInt(type);
                        MyApp.otherId = parsedId;
                        MyApp.otherType = parsedType;
                        Log.i("h5as",(MyApp.otherId + " " + MyApp.otherType));
                    } catch (NumberFormatException e) {
                        Log.i("h5as", "invalid type or id: " + type + " " + id);
                    }
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable and message, so the delayed jump to
        // GuideActivity cannot fire after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
