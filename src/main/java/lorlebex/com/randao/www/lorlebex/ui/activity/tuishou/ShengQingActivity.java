/*
 * Runs an application form that first asks the presenter for any existing application and, from
 * the returned status, shows either a review-result panel or the editable form. On submit it reads
 * the text fields, checks them in a fixed order, and sends them with the gender and three yes/no
 * flags to the presenter. Each button click only updates activity fields and icons, and the
 * request is built from those fields at submit time. The presenter calls back into
 * pushMarketDetail and pushMarketCreate with the server responses. A date picker is built lazily
 * and writes the chosen birthday as text into the date field.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.tuishou;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.Calendar;
import java.util.Date;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.ApplyDetail;
import lorlebex.com.randao.www.lorlebex.service.presenter.shengqing.ShengQingPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.shengqing.ShengQingView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.DateUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

public class ShengQingActivity extends MyBaseActivity<ShengQingPresenter> implements ShengQingView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.ll_nan)
    LinearLayout llNan;
    @BindView(R.id.iv_nan)
    ImageView ivNan;
    @BindView(R.id.ll_nv)
    LinearLayout llNv;
    @BindView(R.id.iv_nv)
    ImageView ivNv;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_wx_num)
    EditText etWxNum;
    @BindView(R.id.ll_weishang)
    LinearLayout llWeishang;
    @BindView(R.id.iv_weishang)
    ImageView ivWeishang;
    @BindView(R.id.ll_weishang_no)
    LinearLayout llWeishangNo;
    @BindView(R.id.iv_weishang_no)
    ImageView ivWeishangNo;
    @BindView(R.id.ll_dianzhu)
    LinearLayout llDianzhu;
    @BindView(R.id.iv_dianzhu)
    ImageView ivDianzhu;
    @BindView(R.id.ll_dianzhu_no)
    LinearLayout llDianzhuNo;
    @BindView(R.id.iv_dianzhu_no)
    ImageView ivDianzhuNo;
    @BindView(R.id.ll_daigou)
    LinearLayout llDaigou;
    @BindView(R.id.iv_daigou)
    ImageView ivDaigou;
    @BindView(R.id.ll_daigou_no)
    LinearLayout llDaigouNo;
    @BindView(R.id.iv_daigou_no)
    ImageView ivDaigouNo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.con_shengqing)
    ConstraintLayout conShengqing;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_desc)
    TextView tvStatusDesc;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.con_status)
    ConstraintLayout conStatus;
    @BindView(R.id.iv_sel_xy)
    ImageView ivSelXy;
    @BindView(R.id.tv_xy1)
    TextView tvXy1;
    @BindView(R.id.tv_xy2)
    TextView tvXy2;
    @BindView(R.id.con_sel_xy)
    ConstraintLayout conSelXy;
    @BindView(R.id.con_body)
    ConstraintLayout conBody;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.et_select_date)
    TextView etSelectDate;
    @BindView(R.id.et_select_zhiye)
    EditText etSelectZhiye;

    private String name = "";
    private String birthday = "";
    private String job = "";
    private String mobile = "";
    /**
     * Stays -1 until one of the two gender rows is tapped, and submit refuses to continue while it
     * is -1.
     */
    private int gender = -1;//1女， 2 男
    /**
     * The three flags below start at 0, so a question the user never answers is sent as 0.
     */
    private int isSmallShop = 0;
    private int replacBuy = 0;
    private int isOtherShop = 0;
    private String wxNum;
    /**
     * Stays null until the date field is first tapped; after that the same picker is reused.
     */
    private TimePickerView mOptionTime;

    @Override
    public void pushMarketDetail(BaseResponse<ApplyDetail> bean) {
        if (bean == null) return;
        if (bean.getStatus() == 200) {
            ApplyDetail applyDetail = bean.getObj();
            // Status 0, 1 and 2 each hide the form and show the result panel with its own text and
            // colour; any other value shows the blank form instead.
            switch (applyDetail.getStatus()) {

                case 0:
                    tvTitle.setText("审核结果");
                    conBody.setVisibility(View.GONE);
                    conStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("待审核");
                    tvStatus.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
                    tvStatusDesc.setText("您的认证信息将在48小时内审核完毕");
                    tv2.setVisibility(View.GONE);
                    tvCause.setVisibility(View.GONE);
                    tv_finish.setVisibility(View.GONE);
                    break;
                case 1:
                    tvTitle.setText("审核结果");
                    conBody.setVisibility(View.GONE);
                    conStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("已通过");
                    tvStatus.setTextColor(ResourceManager.getColResource(R.color.col_44d2ff));
                    tvStatusDesc.setText("恭喜您,已通过审核,工作人员随后将与您取得联系");
                    tv2.setVisibility(View.GONE);
                    tvCause.setVisibility(View.GONE);
                    tv_finish.setVisibility(View.GONE);

                    break;
                case 2:
                    tvTitle.setText("审核结果");
                    conBody.setVisibility(View.GONE);
                    conStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("已拒绝");
                    tvStatus.setTextColor(ResourceManager.getColResource(R.color.col_ff4a3d));
                    // Only the rejected case shows the reason views and the finish button, which
                    // reopens the form so the user can apply again.
                    tvStatusDesc.setText("很遗憾,您未通过审核认证,原因如下: ");
                    tv2.setVisibility(View.VISIBLE);
                    tvCause.setVisibility(View.VISIBLE);
                    tv_finish.setVisibility(View.VISIBLE);
                    // A null or empty reject reason is shown as an empty string.
                    tvCause.setText(TextUtils.isEmpty(applyDetail.getRejectReason()) ? "" : applyDetail.getRejectReason());
                    break;
                default:
                    //跳转申请表
                    tvTitle.setText("申请表");
                    conBody.setVisibility(View.VISIBLE);
                    conStatus.setVisibility(View.GONE);
                    break;

            }

        } else {
            ToastUtils.showShortToast(this, bean.getMsg());
        }

    }

    @Override
    protected ShengQingPresenter createPresenter() {
        return new ShengQingPresenter(this);
    }

    @Override
    public void initView() {
        // Asks for the user's current application on opening; the reply arrives in
        // pushMarketDetail, which chooses between the form and the result panel.
        presenter.pushMarketDetail(user.getToken());
    }


    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.tv_finish, R.id.et_select_date, 2131231513,
            R.id.ll_nan, R.id.ll_nv, R.id.ll_weishang, R.id.ll_weishang_no,
            R.id.ll_daigou, R.id.ll_daigou_no, R.id.ll_dianzhu, R.id.ll_dianzhu_no, 2131232271})
    public void onViewClicked(View view) {
        // Each pair of yes/no rows below sets its flag to 1 or 0 and swaps the two icons, so
        // exactly one icon in a pair shows the selected image after a tap.
        switch (view.getId()) {
            case R.id.et_select_date:
                // The double-click guard keeps a second quick tap from opening the picker again
                // while it is already showing.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (mOptionTime == null) {
                    initTimePickerView();
                }
                mOptionTime.show();
                break;
            case R.id.ll_nan:
                // Per the field comment, 2 stands for male and 1 for female.
                gender = 2;
                ivNan.setImageResource(R.mipmap.default_se);
                ivNv.setImageResource(R.mipmap.default_no);
                break;
            case R.id.ll_nv:
                gender = 1;
                ivNan.setImageResource(R.mipmap.default_no);
                ivNv.setImageResource(R.mipmap.default_se);
                break;

            case R.id.ll_weishang:
                isSmallShop = 1;
                ivWeishang.setImageResource(R.mipmap.default_se);
                ivWeishangNo.setImageResource(R.mipmap.default_no);
                break;
            case R.id.ll_weishang_no:
                isSmallShop = 0;
                ivWeishang.setImageResource(R.mipmap.default_no);
                ivWeishangNo.setImageResource(R.mipmap.default_se);
                break;

            case R.id.ll_dianzhu:
                isOtherShop = 1;
                ivDianzhu.setImageResource(R.mipmap.default_se);
                ivDianzhuNo.setImageResource(R.mipmap.default_no);
                break;
            case R.id.ll_dianzhu_no:
                isOtherShop = 0;
                ivDianzhu.setImageResource(R.mipmap.default_no);
                ivDianzhuNo.setImageResource(R.mipmap.default_se);
                break;

            case R.id.ll_daigou:
                replacBuy = 1;
                ivDaigou.setImageResource(R.mipmap.default_se);
                ivDaigouNo.setImageResource(R.mipmap.default_no);
                break;
            case R.id.ll_daigou_no:
                replacBuy = 0;
                ivDaigou.setImageResource(R.mipmap.default_no);
                ivDaigouNo.setImageResource(R.mipmap.default_se);

                break;

            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_submit:
                // The name is read before the double-click check, so a blocked second tap still
                // updates the field but sends nothing.
                name = etUserName.getText().toString();
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Fields are checked in this order: name, birthday, gender, mobile, WeChat ID,
                // job. The first missing one shows its toast and stops the submit. Only emptiness
                // is checked, not format.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShortToast(this, "请输入姓名");
                    return;
                }
                birthday = etSelectDate.getText().toString();
                if (TextUtils.isEmpty(birthday)) {
                    ToastUtils.showShortToast(this, "请选择生日");
                    return;
                }
                if (gender == -1) {
                    ToastUtils.showShortToast(this, "请选择性别");
                    return;
                }
                mobile = etMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShortToast(this, "请输入手机号");
                    return;
                }
                wxNum = etWxNum.getText().toString();
                if (TextUtils.isEmpty(wxNum)) {
                    ToastUtils.showShortToast(this, "请输入微信号");
                    return;
                }

                job = etSelectZhiye.getText().toString();
                if (TextUtils.isEmpty(job)) {
                    ToastUtils.showShortToast(this, "请输入职业");
                    return;
                }
                // The three flags are not validated because they always hold 0 or 1. The result
                // comes back through pushMarketCreate.
                presenter.pushMarketCreate(user.getToken(), name, birthday, gender, job, mobile, wxNum, isSmallShop, replacBuy, isOtherShop);
                break;

            case R.id.tv_finish:
                // Returns from the rejection panel to the form. The form fields keep whatever they
                // held before.
                conBody.setVisibility(View.VISIBLE);
                conStatus.setVisibility(View.GONE);
                break;


        }
    }


    private void initTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here makes the earliest selectable date 1
        // February 1900.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // Subtracting one day makes yesterday the latest selectable birthday. On the first of a
        // month the day becomes 0, which the lenient Calendar rolls back to the last day of the
        // previous month; on March 1 this gives February 28 or 29.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH) - 1);
        mOptionTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {    //时间选择后
                // The chosen date is written as yyyy-MM-dd text into the date field, and submit
                // later reads that text as the birthday.
                String time = DateUtil.date2String(date, "yyyy-MM-dd");
                etSelectDate.setText(time);
            }

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setRangDate(startDate, endDate)
                .build();
    }


    /**
     * Turns off focus in both the normal and the touch mode so that tapping the field does not
     * focus it for typing; a null field is ignored.
     */
    void setEditTextFocusableFalse(EditText editText) {
        if (editText == null)
            return;
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    @Override
    protected Activity getActivity() {
        return ShengQingActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sheng_qing;
    }

    @Override
    protected int getRootId() {
        // Hands the base class the id of the form's root container.
        return R.id.con_shengqing;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void pushMarketCreate(BaseResponse bean) {
        if (bean == null) return;
        // On success the activity closes after the toast; on failure it stays open with the
        // entered values so the user can correct and resubmit.
        if (bean.getStatus() == 200) {
            ToastUtils.showShortToast(this, "申请成功");
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, bean.getMsg());
        }
    }


    @Override
    public void teacherApplyCreate(BaseResponse bean) {

    }

    @Override
    public void teacherApplyDetail(BaseResponse<ApplyDetail> bean) {

    }
}
