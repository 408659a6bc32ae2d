/*
 * Drives the signed-in user's "me" page: each time it resumes it reads the stored login flag and
 * the login user's JSON and switches the header between a signed-in and a signed-out layout. When
 * signed in it asks the UserInfoPresenter for the profile by token, and the result comes back
 * through getUserInfo, which fills in the nickname, avatar, VIP labels and dynamic count and saves
 * the mobile number and avatar URL through spUtil. One click handler routes taps on the page's
 * rows to other activities; most rows first drop rapid repeat taps and then require login.
 * startAnim slides a column of rows up from below, each over its own duration, and is not called
 * from within this class.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.me;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.VersionResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.service.presenter.userInfo.UserInfoPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.userInfo.UserInfoView;
import lorlebex.com.randao.www.lorlebex.ui.activity.DingdanListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.FeedBackActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.UserInfoActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.customer.CustomerActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.login.SelectLoginActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.AlreadyCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.CouponActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.MingShiZhaoPingActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.MyCollectActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.TeacherAttentionListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.VipCenterActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.setting.MySetActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.BrowserHistpryActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.tuishou.TuiShouJieShaoActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class MyFragment extends BaseFragment<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.con_fragment_me)
    NestedScrollView conFragmentMe;
    @BindView(R.id.tv_login_status)
    TextView tvLoginStatus;
    /**
     * Reset to the default mipmap when signed out; when signed in it is only replaced if the
     * profile response carries a non-empty face URL, so it otherwise keeps whatever image it last
     * showed.
     */
    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    /**
     * Visible only while signed in; initData sets a bare label and getUserInfo later writes the
     * same label with the talk count appended.
     */
    @BindView(R.id.tv_my_dymic)
    TextView tvMyDymic;
    /**
     * This label and tvVipdesc are written together by getUserInfo, as a member pair or a
     * non-member pair, chosen by the isVip flag.
     */
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_vip_desc)
    TextView tvVipdesc;
    @BindView(R.id.con_vip)
    ConstraintLayout conVip;
    @BindView(R.id.con_vip2)
    ConstraintLayout conVip2;
    @BindView(R.id.iv_dfk)
    ImageView ivDfk;
    @BindView(R.id.tv_dfk)
    TextView tvDfk;
    @BindView(R.id.con_dfk)
    ConstraintLayout conDfk;
    @BindView(R.id.iv_dfh)
    ImageView ivDfh;
    @BindView(R.id.con_dfh)
    ConstraintLayout conDfh;
    @BindView(R.id.iv_dsh)
    ImageView ivDsh;
    @BindView(R.id.con_dsh)
    ConstraintLayout conDsh;
    @BindView(R.id.iv_dpj)
    ImageView ivDpj;
    @BindView(R.id.con_dpj)
    ConstraintLayout conDpj;
    @BindView(R.id.con_course_order)
    ConstraintLayout conCourseOrder;
    @BindView(R.id.iv_hezuo)
    ImageView ivHezuo;
    @BindView(R.id.tv_pusher)
    TextView tvPusher;
    @BindView(R.id.con_tuishou)
    ConstraintLayout conTuishou;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.con_last_course)
    ConstraintLayout conLastCourse;
    @BindView(R.id.iv_xueyuan)
    ImageView ivXueyuan;
    @BindView(R.id.con_course_column)
    ConstraintLayout conCourseColumn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.iv_duijie)
    ImageView ivDuijie;
    @BindView(R.id.con_yuyue)
    ConstraintLayout conYuyue;
    @BindView(R.id.tv_duijie)
    TextView tvDuijie;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.con_my_collect)
    ConstraintLayout conMyCollect;
    @BindView(R.id.con_my_guanzhu)
    ConstraintLayout conMyGuanzhu;
    @BindView(R.id.iv_enter2)
    ImageView ivEnter2;
    @BindView(R.id.con_mall_column)
    ConstraintLayout conMallColumn;
    @BindView(R.id.con_mall_order)
    ConstraintLayout conMallOrder;
    @BindView(R.id.con_teacher_course)
    ConstraintLayout conTeacherCourse;
    @BindView(R.id.con_teacher)
    ConstraintLayout conTeacher;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.con_my_vip)
    ConstraintLayout conMyVip;
    @BindView(R.id.con_feedback)
    ConstraintLayout conFeedback;
    @BindView(R.id.con_kf)
    ConstraintLayout conKf;
    @BindView(R.id.con_set)
    ConstraintLayout conSet;
    @BindView(R.id.con_my_yhq)
    ConstraintLayout conMyYhq;
    @BindView(R.id.con_had_course)
    ConstraintLayout conHadCourse;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;

    /**
     * All seven animations start together because translate uses its second argument as the
     * animation duration, not as a start offset, so the rows differ only in speed. For example,
     * conMyCollect arrives after 200 ms while conSet takes 2000 ms to cover the same distance.
     */
    public void startAnim() {
        translate(conMyCollect, 200);
        translate(conMyGuanzhu, 400);
        translate(conMyYhq, 700);
        translate(conMyVip, 1000);
        translate(conFeedback, 1300);
        translate(conKf, 1600);
        translate(conSet, 2000);
    }

    /**
     * The second argument is passed to setDuration, so a larger value makes the slide slower
     * rather than later.
     */
    public void translate(View view, long delay) {
        // Skips views that are still null, for example when this is called before ButterKnife has
        // bound the layout.
        if (view == null) {
            return;
        }
        // X stays at 0 throughout, while Y runs from 1 to 0 relative to the parent. The view
        // therefore starts one full parent height below its laid-out position and ends exactly
        // where the layout placed it.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        translate.setDuration(delay);
        // With a repeat count of 0 the animation runs once, so the REVERSE repeat mode on the next
        // line never takes effect.
        translate.setRepeatCount(0);
        translate.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translate);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        // Passes this fragment as the UserInfoView, so the presenter's results arrive in the
        // callbacks further down.
        return new UserInfoPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Gson returns null for a null JSON string, so user can be null at this point if nothing
        // is stored. The signed-in branch calls user.getToken(), so it relies on the stored JSON
        // being present whenever the login flag is true.
        String loginUser = spUtil.getLoginUser();
        user = new Gson().fromJson(loginUser, User.class);
        if (spUtil.getIsLogin()) {
            tvMyDymic.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
            tvSign.setText("HI,");
            tvLoginStatus.setVisibility(View.GONE);
            // Only the token goes to the presenter; the labels set in this branch are placeholders
            // until the response reaches getUserInfo.
            presenter.getUserInfo(user.getToken());
            tvMyDymic.setText("我的动态: ");
        } else {
            // The parsed value is discarded and replaced with an empty User, so the field is never
            // left null in the signed-out state.
            user = new User();
            tvSign.setText("SIGN IN");
            ivUser.setImageResource(R.mipmap.ic_user_default);
            tvLoginStatus.setVisibility(View.VISIBLE);
            // The name is cleared as well as hidden, so a name from an earlier session cannot
            // reappear if the view is made visible before a new response arrives.
            tvUserName.setText("");
            tvUserName.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            tvMyDymic.setVisibility(View.GONE);
        }
    }

    /**
     * The ids in this list and the cases in the switch below must match to take effect.
     * con_course_column is listed but has no case, so a tap on it reaches the switch and does
     * nothing.
     */
    @OnClick({R.id.tv_login_status, R.id.con_my_collect, R.id.con_my_guanzhu, R.id.con_my_yhq, R.id.con_feedback, R.id.con_kf, R.id.con_set, R.id.con_my_vip
            , R.id.tv_my_dymic,R.id.con_tuishou,R.id.con_teacher,R.id.con_course_order,R.id.con_dfk,R.id.con_dsh,R.id.con_dfh
    ,R.id.con_dpj,R.id.con_last_course,R.id.con_had_course,R.id.con_vip,R.id.con_yuyue,R.id.con_teacher_course,R.id.con_mall_order,R.id.con_course_column})
    public void onViewClicked(View view) {
        // Most cases follow the same order. The double-click check comes first, so a rapid second
        // tap returns before any login dialog is shown. Then the login check shows the login tip
        // dialog and returns without navigating.
        switch (view.getId()) {
            // Both ids share one block and open the same course list with type 1.
            case R.id.con_course_order:// 已购课程
            case R.id.con_had_course:// 已购课程
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                Intent intent = new Intent(getActivity(), AlreadyCourseActivity.class);
                intent.putExtra("title","已购课程");
                // The course list screen receives a title and an integer type. This class uses
                // type 1 here, 3 for con_yuyue and 2 for con_teacher_course.
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            }
            case R.id.con_last_course:// 最近学习
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                // Opens a different screen from con_yuyue, which uses the same title string but
                // goes to AlreadyCourseActivity.
                Intent intent = new Intent(getActivity(), BrowserHistpryActivity.class);
                intent.putExtra("title","最近学习");
                startActivity(intent);
                break;
            }
            case R.id.con_dfh:// 订单 待发货
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                Intent intent = new Intent(getActivity(), DingdanListActivity.class);
                // Every order-related row opens DingdanListActivity and differs only in the "type"
                // extra. It is 0 for the all-orders row and 1 to 4 for the rows below.
                intent.putExtra("type",2);// 已付款、待发货
                startActivity(intent);
                break;
            }
            case R.id.con_dfk:// 订单 待付款
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                Intent intent = new Intent(getActivity(), DingdanListActivity.class);
                intent.putExtra("type",1);// type 1： 待付款 2：待发货，3:待收货 0：全部订单
                startActivity(intent);
                break;
            }
            case R.id.con_dpj:
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                Intent intent = new Intent(getActivity(), DingdanListActivity.class);
                // The rightmost order row passes 4, the only value above 3 sent from this page.
                intent.putExtra("type",4);// type 1： 待付款 2：待发货，3:待收货，4：已完成 0：全部订单
                startActivity(intent);
                break;
            }
            case R.id.con_dsh:// 订单 待收货
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                Intent intent = new Intent(getActivity(), DingdanListActivity.class);
                intent.putExtra("type",3);// type 1： 待付款 2：待发货，3:待收货 0：全部订单
                startActivity(intent);
                break;
            }
            case  R.id.con_mall_order:// 全部订单
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                Intent intent = new Intent(getActivity(), DingdanListActivity.class);
                intent.putExtra("type",0);// type 1： 待付款 2：待发货，3:待收货 0：全部订单
                startActivity(intent);
                break;
            }
            // Unlike most rows, this one and con_teacher only filter double taps and open their
            // screens without a login check.
            case R.id.con_tuishou:// 推手介绍
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;

                startActivity(new Intent(getActivity(),TuiShouJieShaoActivity.class));
                break;
            }
            case R.id.con_teacher:// 名士招聘
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;

                startActivity(new Intent(getActivity(),MingShiZhaoPingActivity.class));
                break;
            }
            case R.id.tv_my_dymic:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                // The dynamic-count label leads to the user info screen, behind the usual
                // double-tap and login checks.
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            // The con_vip card in the header and this row open the same VIP center screen with the
            // same checks.
            case R.id.con_my_vip://会员中心
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            case R.id.con_vip://会员中心
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            // Settings is reachable without logging in; only the double-tap filter applies.
            case R.id.con_set: //设置
                if (NoDoubleClickUtils.isDoubleClick()) return;
                startActivity(new Intent(getActivity(), MySetActivity.class));
                break;
            // The signed-out header label opens the login selection screen. initData makes it
            // visible only when the login flag is false.
            case R.id.tv_login_status: //立即登录
                if (NoDoubleClickUtils.isDoubleClick()) return;
                startActivity(new Intent(getActivity(), SelectLoginActivity.class));
                break;
            case R.id.con_my_collect:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.con_my_guanzhu:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), TeacherAttentionListActivity.class));
                break;
            case R.id.con_my_yhq:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.con_yuyue:
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                // Reuses the purchased-course screen with type 3, under the same title string that
                // con_last_course passes to its own screen.
                Intent intent = new Intent(getActivity(), AlreadyCourseActivity.class);
                intent.putExtra("title","最近学习");
                intent.putExtra("type",3);
                startActivity(intent);
                break;
            }
            case R.id.con_teacher_course:// 名士课程
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                Intent intent = new Intent(getActivity(), AlreadyCourseActivity.class);
                intent.putExtra("title","名师课程");
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            }
            case R.id.con_feedback:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.con_kf:// 客服
            {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                // The customer service screen requires login, like feedback above it.
                startActivity(new Intent(getActivity(), CustomerActivity.class));
                break;
            }
        }
    }

    /**
     * Empty implementations required by UserInfoView; this page only reacts to the getUserInfo
     * callback.
     */
    @Override
    public void updateUserInfo(BaseResponse response) {

    }

    @Override
    public void upload(BaseResponse response) {

    }

    /**
     * Called with the presenter's response after initData requests the profile. A null response is
     * ignored, so the signed-in placeholders from initData stay on screen.
     */
    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> userInfoResponse) {
        if (userInfoResponse == null) {
            return;
        }
        int status = userInfoResponse.getStatus();
        // Any status other than 200 counts as failure: the server message is shown as a toast and
        // no view or stored value is changed.
        if (status != 200) {
            ToastUtils.showShortToast(getActivity(), userInfoResponse.getMsg());
        } else {
            UserInfoResponse obj = userInfoResponse.getObj();
            // Stores the mobile number through spUtil before any views are updated, so it is saved
            // on each successful refresh.
            spUtil.setUserMobile(obj.getMobile());
            tvUserName.setVisibility(View.VISIBLE);
            tvUserName.setText(obj.getNickname());
            // An empty or null face URL leaves both the image and the stored URL as they were. A
            // non-empty one is loaded with Glide, set on the in-memory user and saved through
            // spUtil.
            if (!TextUtils.isEmpty(obj.getFaceUrl())) {
                String faceUrl = obj.getFaceUrl();
                Glide.with(getActivity()).load(faceUrl).into(ivUser);
                user.setAvatar(obj.getFaceUrl());
                spUtil.setFaceUrl(faceUrl);
            }
            // Only the value 1 selects the member labels; 0 or any other value shows the
            // open-membership pair.
            if (obj.getIsVip() == 1) {
                tvVipdesc.setText("Membership Center");
                tvVip.setText("会员中心");
            } else {
                tvVip.setText("开通会员");
                tvVipdesc.setText("Open membership");
            }
            // Replaces the bare placeholder that initData wrote with the same label followed by
            // the talk count.
            tvMyDymic.setText("我的动态: "+obj.getTalkCount());
        }
    }

    @Override
    public void bandWx(BaseResponse response) {

    }

    @Override
    public void version(BaseResponse<VersionResponse> versionResponse) {
    }

    /**
     * Only delegates to the base class; view unbinding, if any, happens there.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
