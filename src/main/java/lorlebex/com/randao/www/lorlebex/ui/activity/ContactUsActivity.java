/*
 * Shows a contact screen whose image and title come from the handle request, and lets the user
 * save the shown image to the gallery. initData asks the presenter for the data, and the presenter
 * answers through getHandel, which fills the image view and the name text. The save button copies
 * whatever the image view currently draws into a new bitmap. createPresenter builds the presenter
 * from this activity, so results come back here as the HandelView.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import java.util.Date;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.HandleResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.handel.HandelPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.handel.HandelView;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;

public class ContactUsActivity extends MyBaseActivity<HandelPresenter> implements View.OnClickListener, HandelView {
    @BindView(R.id.activity_contact_us_back)
    ImageView activityContactUsBack;
    @BindView(R.id.activity_contact_us_code)
    ImageView activityContactUsCode;
    @BindView(R.id.activity_contact_us_name)
    TextView activityContactUsName;
    @BindView(R.id.activity_contact_us_save)
    Button activityContactUsSave;
    @Override
    protected HandelPresenter createPresenter() {
        return new HandelPresenter(this);
    }

    @Override
    public void initView() {
        activityContactUsBack.setOnClickListener(this);
        activityContactUsSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The answer arrives later through getHandel. Until then the image view shows only what
        // the layout gives it.
        presenter.getHandel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_contact_us_back:
                finishActivity();
                break;
            case R.id.activity_contact_us_save:
                // Removing the listener and re-attaching it 2000 ms later means one tap saves
                // once, so rapid taps cannot write several copies of the image within two seconds.
                activityContactUsSave.setOnClickListener(null);
                // The Handler is created on the UI thread during the click, so the re-attaching
                // Runnable also runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityContactUsSave.setOnClickListener(ContactUsActivity.this);
                    }
                },2000);
                saveImage();
                break;
        }
    }

    public void saveImage() {
        activityContactUsCode.setDrawingCacheEnabled(true);//启用DrawingCache并创建位图
        Bitmap Bmp = Bitmap.createBitmap(activityContactUsCode.getDrawingCache());//创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
        activityContactUsCode.setDrawingCacheEnabled(false);//禁用DrawingCache
        // The name is "code" followed by the current time in milliseconds, so saves made in
        // different milliseconds get different file names.
        ImageUtil.saveBmp2Gallery(ContactUsActivity.this, Bmp, "code" + new Date().getTime());
    }

    @Override
    public void getHandel(BaseResponse<HandleResponse> response) {
        // Only status 200 fills the screen. Any other status leaves the views as they were and
        // shows the server's message in a toast.
        if (response.getStatus()==200){
            // An empty or null image URL skips the Picasso load and keeps the current drawable,
            // but the title is still set below.
            if (!TextUtils.isEmpty(response.getObj().getImgUrl())) {
                Picasso.with(this).load(response.getObj().getImgUrl()).into(activityContactUsCode);
            }
            activityContactUsName.setText(response.getObj().getTitle());
        }else {
            ToastMessage(R.mipmap.toast_x, 1, response.getMsg());
        }

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_contact_us;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
