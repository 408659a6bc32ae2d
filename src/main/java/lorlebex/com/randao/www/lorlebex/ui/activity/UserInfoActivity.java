/*
 * Shows and edits the signed-in user's profile. onResume binds a pending WeChat answer and reads
 * the profile each time, and getUserInfo fills the views and wxBound. A new avatar goes picker →
 * upload() → updateUserInfo with newFaceUrl → on success it is stored, posted as FreshImg and the
 * profile is read again. The nickname arrives as an EventBus String and the gender from a dialog,
 * and both are saved through the same updateUserInfo call.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.event.FreshImg;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.VersionResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.userInfo.UserInfoPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.userInfo.UserInfoView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.setting.ChangeNameActivty;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * The profile: avatar (camera or album, uploaded and saved), user id, nickname (ChangeNameActivty posts
 * the new one on EventBus), gender, the bound phone (UpdatePhoneOneActivity) and the WeChat binding.
 * Each change is saved on the server and the profile is read again.
 */
public class UserInfoActivity extends MyBaseActivity<UserInfoPresenter> implements UserInfoView, View.OnClickListener {
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;

    ImageView activityUserInfoBack;
    AvatarImageView userInfoIcon;
    TextView userInfoIdText;
    LinearLayout userInfoBd;
    TextView userName;
    LinearLayout userInfoNickname;
    TextView userInfoNickName;
    LinearLayout user_info_nick;
    TextView user_info_sex_text;
    LinearLayout user_info_sex;
    TextView userInfoWxText;
    LinearLayout userInfoWx;
    TextView mySetIconPhoto;
    TextView mySetIconAlbum;
    TextView mySetIconCancel;
    LinearLayout mySetIconSelectShow;
    RelativeLayout mySetIconSelect;
    TextView dialogSetTextTitle;
    EditText dialogSetTextEdit;
    TextView dialogSetTextQuxiao;
    TextView dialogSetTextQueding;
    LinearLayout myInfoSetName;
    ImageView userInfoWxNext;

    /**
     * Created and registered in initView before any request can be sent through it.
     */
    private IWXAPI api;
    private File cameraFile;
    /** The uploaded avatar waiting to be saved as the profile's. */
    private String newFaceUrl;
    /**
     * Taken from the profile; while true, tapping the WeChat row does nothing.
     */
    private boolean wxBound;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void initView() {
        // Registering the app id is needed before sendReq can reach WeChat.
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, true);
        api.registerApp(Constant.WX_APPID);
        // userName shows the numeric user id; the mobile number goes to userInfoIdText later.
        userName.setText(String.valueOf(user.getId()));
        for (View v : new View[]{activityUserInfoBack, userInfoIcon, userInfoBd, user_info_nick, user_info_sex, userInfoWx,
                mySetIconPhoto, mySetIconAlbum, mySetIconCancel, mySetIconSelect}) {
            v.setOnClickListener(this);
        }
        // Subscribes changeName, and onDestroy unregisters it. Any String posted on the default
        // bus while this screen lives is taken as a new nickname.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A WeChat answer (WXEntryActivity) binds that account; the profile is read again on every return.
        if (MyApp.isWX) {
            // Binds with the code left in MyApp. Clearing the flag right after keeps a later
            // resume from binding the same code again.
            presenter.bindWx(user.getToken(), MyApp.code, 1);
        }
        MyApp.isWX = false;
        // Read again on every return, so changes made on the phone or name screens show up here.
        presenter.getUserInfo(user.getToken());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The guard covers every click on this screen, back included.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.activity_user_info_back:
                finishActivity();
                break;
            case R.id.user_info_icon:
                mySetIconSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.my_set_icon_select:
            case R.id.my_set_icon_cancel:
                mySetIconSelect.setVisibility(View.GONE);
                break;
            case R.id.my_set_icon_album:
                mySetIconSelect.setVisibility(View.GONE);
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), ALBUM_REQUEST_CODE);
                break;
            case R.id.my_set_icon_photo:
                mySetIconSelect.setVisibility(View.GONE);
                cameraFile = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "smd.fileprovider", cameraFile));
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(camera, CAMERA_REQUEST_CODE);
                break;
            case R.id.user_info_bd:
                startActivity(new Intent(this, UpdatePhoneOneActivity.class));
                break;
            case R.id.user_info_nick:
                startActivity(new Intent(this, ChangeNameActivty.class).putExtra("name", userInfoNickName.getText().toString()));
                break;
            case R.id.user_info_sex:
                new AlertDialog.Builder(this).setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0 for the first item and 1 for the second, so +1 gives the
                        // gender codes 1 and 2 that getUserInfo displays. Only the gender slot of
                        // the update is filled.
                        presenter.updateUserInfo(user.getToken(), null, null, null, which + 1);
                    }
                }).show();
                break;
            case R.id.user_info_wx:
                // An account that is already bound starts no new authorization.
                if (wxBound) {
                    return;
                }
                if (!api.isWXAppInstalled()) {
                    ToastMessage(R.mipmap.toast_x, 0, "您的设备未安装微信客户端");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                // The answer is delivered outside this screen; onResume picks it up through
                // MyApp.isWX and MyApp.code.
                api.sendReq(req);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same checks as for any picker result: cancelled results are dropped, and camera results
        // need cameraFile while album results need the data intent.
        if (resultCode != RESULT_OK || (requestCode == CAMERA_REQUEST_CODE ? cameraFile == null : data == null)) {
            return;
        }
        Uri uri = requestCode == CAMERA_REQUEST_CODE ? Uri.fromFile(cameraFile) : data.getData();
        File file = ImageUtil.getBitmapFormUri(this, uri);
        if (file != null) {
            presenter.uploadImg(user.getToken(), 25, file);
        }
    }

    /** The new nickname from ChangeNameActivty. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeName(String name) {
        // Only the name slot is filled, with -1 in the gender slot as in the avatar save.
        presenter.updateUserInfo(user.getToken(), name, null, null, -1);
    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> res) {
        // A missing profile object is treated like an error status and only shows the server's
        // message.
        if (res.getStatus() != 200 || res.getObj() == null) {
            ToastMessage(R.mipmap.toast_x, 0, res.getMsg());
            return;
        }
        UserInfoResponse info = res.getObj();
        if (!TextUtils.isEmpty(info.getFaceUrl())) {
            Glide.with(this).load(info.getFaceUrl()).into(userInfoIcon);
        }
        // The mobile number is cached in spUtil and also shown in userInfoIdText.
        spUtil.setUserMobile(info.getMobile());
        userInfoIdText.setText(info.getMobile());
        userInfoNickName.setText(info.getNickname());
        // Codes other than 1 and 2 show as not set.
        user_info_sex_text.setText(info.getGender() == 1 ? "男" : info.getGender() == 2 ? "女" : "未设置");
        // Bound means a non-empty WeChat open id. The arrow is hidden then, since the row no
        // longer does anything.
        wxBound = !TextUtils.isEmpty(info.getWxOpenId());
        userInfoWxText.setText(wxBound ? "已绑定" : "未绑定");
        userInfoWxNext.setVisibility(wxBound ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateUserInfo(BaseResponse res) {
        if (res.getStatus() != 200) {
            ToastMessage(R.mipmap.toast_x, 0, res.getMsg());
            return;
        }
        ToastMessage(R.mipmap.toast_succee, 0, "修改成功");
        // newFaceUrl is non-null only after an avatar upload. After a failed save it is kept, so
        // the next successful update of any field stores and posts it, and resetting it here keeps
        // it from being posted twice.
        if (newFaceUrl != null) {
            spUtil.setFaceUrl(newFaceUrl);
            EventBus.getDefault().post(new FreshImg(newFaceUrl));
            newFaceUrl = null;
        }
        presenter.getUserInfo(user.getToken());
    }

    @Override
    public void version(BaseResponse<VersionResponse> res) {
    }

    @Override
    public void upload(BaseResponse res) {
        if (res.getStatus() != 200) {
            ToastMessage(R.mipmap.toast_x, 0, res.getMsg());
            return;
        }
        // The upload only yields a URL; the avatar becomes the profile's once updateUserInfo
        // succeeds.
        newFaceUrl = res.getObj().toString();
        presenter.updateUserInfo(user.getToken(), null, newFaceUrl, null, -1);
    }

    @Override
    public void bandWx(BaseResponse res) {
        // Shows the server message whether or not binding worked, then reads the profile so
        // wxBound follows the result.
        ToastMessage(res.getStatus() == 200 ? R.mipmap.toast_succee : R.mipmap.toast_x, 0, res.getMsg());
        presenter.getUserInfo(user.getToken());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_user_info;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
