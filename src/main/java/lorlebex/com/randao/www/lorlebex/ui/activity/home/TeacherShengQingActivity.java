/*
 * Shows a tutor application screen that first asks the presenter for the user's existing
 * application and then shows either a review result panel or the blank application form. initView
 * sends the detail request, and the response handed to teacherApplyDetail toggles between conBody
 * (the form) and conStatus (the result panel) according to the review status. Taps go through
 * onViewClicked. Gender rows set the gender field, and the date row opens a lazily built picker
 * that fills etSelectDate. Submit checks each input in a fixed order before passing them to the
 * presenter's teacherApplyCreate, whose successful response closes the screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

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
import lorlebex.com.randao.www.lorlebex.util.EditUtils;
import lorlebex.com.randao.www.lorlebex.util.KeyboardUtils;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

/**
 * Desc     :导师申请
 */
public class TeacherShengQingActivity extends MyBaseActivity<ShengQingPresenter> implements ShengQingView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.con_body)
    ConstraintLayout conBody;
    @BindView(R.id.con_sel_xy)
    ConstraintLayout conSelXy;
    @BindView(R.id.iv_sel_xy)
    ImageView ivSelXy;
    @BindView(R.id.tv_xy1)
    TextView tvXy1;
    @BindView(R.id.tv_xy2)
    TextView tvXy2;
    @BindView(R.id.ll_dianzhu)
    LinearLayout llDianzhu;
    @BindView(R.id.iv_dianzhu)
    ImageView ivDianzhu;
    @BindView(R.id.ll_daigou)
    LinearLayout llDaigou;
    @BindView(R.id.iv_daigou)
    ImageView ivDaigou;
    @BindView(R.id.ll_weishang)
    LinearLayout llWeishang;
    @BindView(R.id.iv_weishang)
    ImageView ivWeishang;
    @BindView(R.id.con_shengqing)
    ConstraintLayout conShengqing;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_select_date)
    TextView etSelectDate;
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
    @BindView(R.id.et_select_zhiye)
    EditText etSelectZhiye;
    @BindView(R.id.et_exp)
    EditText etExp;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.con_status)
    ConstraintLayout conStatus;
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


    /**
     * Date picker built on the first tap of the birthday row and reused for later taps, so its
     * range is fixed when it is first built.
     */
    private TimePickerView mOptionTime;
    @BindView(R.id.ll_dianzhu_no)
    LinearLayout llDianzhuNo;

    @BindView(R.id.iv_daigou_no)
    ImageView ivDaigouNo;
    @BindView(R.id.iv_dianzhu_no)
    ImageView ivDianzhuNo;
    @BindView(R.id.ll_weishang_no)
    LinearLayout llWeishangNo;
    @BindView(R.id.iv_weishang_no)
    ImageView ivWeishangNo;
    @BindView(R.id.ll_daigou_no)
    LinearLayout llDaigouNo;

    /**
     * Form values are copied from the inputs only when submit is tapped.
     */
    private String name="";
    private String birthday="";
    /**
     * Gender stays -1 until a row is tapped; the male row stores 2 and the female row stores 1.
     * Submit refuses to continue while it is still -1.
     */
    private int gender=-1;
    private String job="";
    private String mobile="";
    /**
     * Unlike the other fields, this one has no initial value and stays null until a submit reads
     * the WeChat input.
     */
    private String wxNum;
    private String exp="";



    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sheng_qing_teacher;
    }

    @Override
    protected ShengQingPresenter createPresenter() {
        return new ShengQingPresenter(this);
    }

    @Override
    protected int getRootId() {
        return R.id.con_shengqing;
    }

    @Override
    public void initView() {
        //限制输入
        new EditUtils().setEdit(etExp,tvLimit,"200");

        // Asks for the current application status as soon as the view is set up, so the panel
        // shown depends on the server's answer.
        presenter.teacherApplyDetail(user.getToken());
    }

    @Override
    public void teacherApplyCreate(BaseResponse response) {
        if(response==null){
            return;
        }
        // Only status 200 counts as success. Any other status shows the server's message and keeps
        // the screen open so the user can correct the form and submit again.
        if(response.getStatus()==200){
            ToastUtils.showShortToast(this,"申请成功");
            finishActivity();
        }else {
            ToastUtils.showShortToast(this,response.getMsg());
        }
    }

    @Override
    public void teacherApplyDetail(BaseResponse<ApplyDetail> response) {
        if(response==null){
            return;
        }

        if(response.getStatus()==200){
            // The review status picks the panel: 0 means pending, 1 approved, 2 rejected, and any
            // other value shows the form.
            ApplyDetail obj = response.getObj();
            //0 待审核 1 已通过 2 已拒绝   其他则显示申请界面

            switch (obj.getStatus()){

                // Pending shows the result panel with no reason text and no re-apply button.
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
                // Approved hides the reason and the re-apply button, as pending does, but uses a
                // different colour and message.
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
                    tvCause.setVisibility(View.GONE);

                    break;
                // Rejected is the only status that shows the reason and the tv_finish button,
                // which lets the user reopen the form.
                case 2:
                    tvTitle.setText("审核结果");
                    conBody.setVisibility(View.GONE);
                    conStatus.setVisibility(View.VISIBLE);

                    tvStatus.setText("已拒绝");
                    tvStatus.setTextColor(ResourceManager.getColResource(R.color.col_ff4a3d));
                    tvStatusDesc.setText("很遗憾,您未通过审核认证,原因如下: ");
                    tv2.setVisibility(View.VISIBLE);
                    tvCause.setVisibility(View.VISIBLE);
                    tv_finish.setVisibility(View.VISIBLE);
                    // A null or empty reject reason is shown as an empty string rather than passed
                    // through as it is.
                    tvCause.setText(TextUtils.isEmpty(obj.getRejectReason())?"":obj.getRejectReason());
                    break;
                // Any unlisted status, for example 3, is treated as having no application yet, so
                // the form is shown.
                default:
                    //显示申请界面
                    tvTitle.setText("申请表");
                    conBody.setVisibility(View.VISIBLE);
                    conStatus.setVisibility(View.GONE);

                    break;

            }

        }else {
            ToastUtils.showShortToast(this,response.getMsg());
        }
    }

    /**
     * The switch below matches view ids against R.id constants. Any listed id with no matching
     * case falls to default and does nothing.
     */
    @OnClick({2131231660, 2131232408, 2131232360, 2131231512, 2131231513, 2131231853, 2131231855, 2131231871,
            2131231872, 2131231843, 2131231844, 2131231845, 2131231846, 2131232271})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Swaps the panels locally without sending another request, so the user can fill in a
            // new application after a rejection.
            case R.id.tv_finish://本地展示申请界面
                conBody.setVisibility(View.VISIBLE);
                conStatus.setVisibility(View.GONE);
                break;

            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_submit:
                // Ignores a second tap that comes right after the first, so one press cannot send
                // two applications.
                if (NoDoubleClickUtils.isDoubleClick()){
                    break;
                }


                // Checks run in this order: name, birthday, gender, mobile, WeChat, job,
                // experience. The first missing value shows its own toast and returns, so only one
                // message appears per tap.
                name = etUserName.getText().toString();
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showShortToast(TeacherShengQingActivity.this,"请输入姓名");
                    return;
                }

                 // The birthday text is set only by the picker callback, so it stays empty until a
                 // date is chosen.
                 birthday = etSelectDate.getText().toString();
                if(TextUtils.isEmpty(birthday)){
                    ToastUtils.showShortToast(TeacherShengQingActivity.this,"请选择生日");
                    return;
                }

                if(gender==-1){
                    ToastUtils.showShortToast(TeacherShengQingActivity.this,"请选择性别");
                    return;
                }
                 mobile = etMobile.getText().toString();
                if(TextUtils.isEmpty(mobile)){
                    ToastUtils.showShortToast(TeacherShengQingActivity.this,"请输入手机号");
                    return;
                }

                 wxNum = etWxNum.getText().toString();
                if(TextUtils.isEmpty(wxNum)){
                    ToastUtils.showShortToast(TeacherShengQingActivity.this,"请输入微信号");
                    return;
                }
                 job = etSelectZhiye.getText().toString();
                if(TextUtils.isEmpty(job)){
                    ToastUtils.showShortToast(TeacherShengQingActivity.this,"请输入职业");
                    return;
                }

                 // Only the experience text is trimmed, so an input of spaces alone fails here,
                 // while spaces alone in the other fields pass their checks.
                 String experience = etExp.getText().toString().trim();
                if(TextUtils.isEmpty(experience)){
                    ToastUtils.showShortToast(TeacherShengQingActivity.this,"请输入教学经验");
                    return;
                }


                // Sends the trimmed local experience text rather than the exp field. The result
                // comes back through teacherApplyCreate.
                presenter.teacherApplyCreate(user.getToken(), name,birthday, gender, job, mobile, wxNum, experience);
                
                
                
                break;

            case R.id.et_select_date:

                if (NoDoubleClickUtils.isDoubleClick()){
                    break;
                }
                // Hides the soft keyboard first so it does not cover the picker.
                KeyboardUtils.hideKeyboard(etSelectDate);
                // Builds the picker on first use only. Later taps show the same instance with
                // whatever date was last scrolled to.
                if (mOptionTime == null) {
                    initTimePickerView();
                }
                mOptionTime.show();

                break;
            case R.id.ll_nan:

                if (NoDoubleClickUtils.isDoubleClick()){
                    break;
                }
                // Marks the male row as selected and clears the female row, so only one choice
                // appears selected.
                gender=2;
                ivNan.setImageResource(R.mipmap.default_se);//男
                ivNv.setImageResource(R.mipmap.default_no);//女

                break;
            case R.id.ll_nv:
                if (NoDoubleClickUtils.isDoubleClick()){
                    break;
                }

                // Mirrors the male case: stores 1 and swaps the two icons.
                gender=1;
                ivNan.setImageResource(R.mipmap.default_no);//男
                ivNv.setImageResource(R.mipmap.default_se);//女
                break;
            default:
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePickerView() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so this sets the earliest date to 1 February 1950.
        startDate.set(1950, 1, 1);
        Calendar nowDate = Calendar.getInstance();
        // Subtracting one from the day makes the latest selectable date yesterday. A lenient
        // Calendar rolls day 0 back, so on 1 March the limit becomes the last day of February.
        nowDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH) - 1);

        // Shows only the year, month and day columns. The chosen date is formatted as yyyy-MM-dd,
        // for example 1990-05-20, and written into the birthday field that submit reads.
        mOptionTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = DateUtil.date2String(date, "yyyy-MM-dd");
                etSelectDate.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setRangDate(startDate, nowDate)//起始终止年月日设定
                .build();
    }


    /**
     * 禁止输入框获取焦点
     */
    void setEditTextFocusableFalse(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    @Override
    public void pushMarketCreate(BaseResponse response) {

    }

    @Override
    public void pushMarketDetail(BaseResponse<ApplyDetail> response) {

    }
}
