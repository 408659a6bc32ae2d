/*
 * Collects a courier tracking number and a courier company for the record whose id arrives in the
 * launching intent, then submits both through ExpressPresenter. The company is picked in
 * SelectLogisticsActivity, which is started for a result with request code 1. Its name and id come
 * back through onActivityResult into returnData and returnId. On submit the code checks the
 * trimmed number first and the company name second. The presenter's reply arrives in expressAdd,
 * which on status 200 returns RESULT_OK to the caller and closes the screen, and otherwise shows
 * the response message.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.ExpressListResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.express.ExpressPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.express.ExpressView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class LogisticsActivity extends MyBaseActivity<ExpressPresenter> implements View.OnClickListener ,ExpressView{

    @BindView(R.id.activity_logistics_back)
    LinearLayout activityLogisticsBack;
    @BindView(R.id.activity_logistics_title)
    TextView activityLogisticsTitle;
    @BindView(R.id.activity_logistics_name_text)
    TextView activityLogisticsNameText;
    @BindView(R.id.activity_logistics_name)
    LinearLayout activityLogisticsName;
    @BindView(R.id.activity_logistics_card)
    EditText activityLogisticsCard;
    @BindView(R.id.activity_logistics_submit)
    TextView activityLogisticsSubmit;

    /**
     * Reused for both the picker launch and the empty result intent built on success.
     */
    private Intent intent;
    private String card;

    /**
     * Read once in initView; it is -1 when the launching intent carries no "id" extra.
     */
    private Integer id;
    /**
     * Company name from the picker; it stays null until a pick comes back, so the submit check
     * rejects it before then.
     */
    private String returnData;
    /**
     * Company id from the picker, or -1 if the returned intent lacks "returnId".
     */
    private Integer returnId;

    @Override
    protected Activity getActivity() {
        return LogisticsActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_logistics;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected ExpressPresenter createPresenter() {
        return new ExpressPresenter(this);
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id",-1);

        activityLogisticsBack.setOnClickListener(this);
        activityLogisticsSubmit.setOnClickListener(this);
        activityLogisticsName.setOnClickListener(this);


    }

    /**
     * Empty body; this screen issues only expressAdd, so no list response is handled here.
     */
    @Override
    public void expressList(BaseResponse<List<ExpressListResponse>> response) {

    }

    @Override
    public void expressAdd(BaseResponse response) {
        if (response.getStatus() == 200){
            ToastMessage(R.mipmap.toast_succee, 0, "添加成功");

            intent = new Intent();
            // The result intent carries no extras; the caller learns of success only from
            // RESULT_OK.
            setResult(RESULT_OK,intent);
            finishActivity();
        }else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_logistics_back:
                finishActivity();
                break;
            case R.id.activity_logistics_name:
                // A tap that NoDoubleClickUtils counts as a repeat is dropped, so the picker is
                // not opened twice.
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                //选择快递公司
                intent = new Intent(LogisticsActivity.this,SelectLogisticsActivity.class);
                // Request code 1 is the value onActivityResult matches.
                startActivityForResult(intent,1);
                break;
            case R.id.activity_logistics_submit:

                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                // Trimmed, so an input of only spaces counts as empty.
                card = activityLogisticsCard.getText().toString().trim();

                if (TextUtils.isEmpty(card)){
                    ToastMessage(R.mipmap.toast_x, 0, "快递单号不能为空");
                    return;
                }

                // Only the name is checked; returnId is taken as set by the same picker result.
                if (TextUtils.isEmpty(returnData)){
                    ToastMessage(R.mipmap.toast_x, 0, "快递公司不能为空");
                    return;
                }

                // id and returnId reach the presenter as long values through their string form,
                // e.g. id 42 becomes "42" and then 42L.
                presenter.expressAdd(user.getToken(),Long.parseLong("" +id ),card,Long.parseLong("" +returnId));



                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves any earlier choice and its label unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK){
            returnData = data.getStringExtra("data");
            returnId = data.getIntExtra("returnId",-1);
            activityLogisticsNameText.setText(returnData);
        }

    }
}
