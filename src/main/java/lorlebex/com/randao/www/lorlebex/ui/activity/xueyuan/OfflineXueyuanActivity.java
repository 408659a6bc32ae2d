/*
 * Shows the offline college overview screen from layout activity_offline_xueyuan, binding many
 * views that no code here fills or changes. Only two views react: the back icon closes the screen
 * and the "more" text opens CollegeIntroActivity. The overridden hooks give the base class the
 * layout, the root id con_root, the status bar flag and no presenter.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.RecyclerScrollView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * 线下学院Activity
 */

public class OfflineXueyuanActivity extends MyBaseActivity {
    /**
     * The fields are package-private so the binding class in this package can assign them by
     * resource id; this class uses none of them directly.
     */
    @BindView(R.id.my_stat_bar_view)
    StatusBarHeightView myStatBarView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.con_root2)
    ConstraintLayout conRoot2;
    @BindView(R.id.con_root)
    RecyclerScrollView conRoot;
    @BindView(R.id.iv_jianjie)
    ImageView ivJianjie;
    @BindView(R.id.con_course)
    ConstraintLayout conCourse;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.iv_js1)
    ImageView ivJs1;
    @BindView(R.id.con_js1)
    ConstraintLayout conJs1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.iv_js2)
    ImageView ivJs2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.con_js2)
    ConstraintLayout conJs2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.iv_js3)
    ImageView ivJs3;
    @BindView(R.id.con_js3)
    ConstraintLayout conJs3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.con_school_jieshao)
    ConstraintLayout conSchoolJieshao;
    @BindView(R.id.iv_link_us)
    ImageView ivLinkUs;
    @BindView(R.id.iv_loction)
    ImageView ivLoction;
    @BindView(R.id.tv_loc)
    TextView tvLoc;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.iv_mobile)
    ImageView ivMobile;
    @BindView(R.id.con_teachers)
    ConstraintLayout conTeachers;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.iv_teacher_jieshao)
    ImageView ivTeacherJieshao;
    @BindView(R.id.tv_js1)
    TextView tvJs1;
    @BindView(R.id.tv_js2)
    TextView tvJs2;
    @BindView(R.id.tv_js3)
    TextView tvJs3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_net)
    ImageView ivNet;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.iv_email)
    ImageView ivEmail;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_callphone)
    TextView tvCallphone;
    @BindView(R.id.iv_youshi)
    ImageView ivYoushi;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_xueyuan;
    }

    @Override
    protected int getRootId() {
        // The root id is con_root, the RecyclerScrollView, not con_root2.
        return R.id.con_root;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    /**
     * Both ids share one handler, so it chooses what to do from the clicked view's id; any other
     * id falls through without action.
     */
    @OnClick({R.id.iv_back, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_more:
                // No intent flags are set, so this screen stays on the back stack and pressing
                // back on the intro returns here.
                startActivity(new Intent(OfflineXueyuanActivity.this,CollegeIntroActivity.class));
                break;
        }
    }
}
