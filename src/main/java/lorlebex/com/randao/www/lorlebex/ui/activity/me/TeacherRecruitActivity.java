/*
 * Displays a fixed layout of icon-and-text rows, divider views and a WebView. The back arrow is
 * its only interactive control. onCreate inflates the layout and binds the annotated fields to it.
 * The overrides give the base activity the same layout, a root id inside it, no presenter and an
 * isBlack value of true. Tapping the back arrow finishes the activity through the base class.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class TeacherRecruitActivity extends MyBaseActivity {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_callphone)
    TextView tvCallphone;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.iv_mobile)
    ImageView ivMobile;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.iv_email)
    ImageView ivEmail;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.iv_net)
    ImageView ivNet;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.iv_loction)
    ImageView ivLoction;
    @BindView(R.id.tv_loc)
    TextView tvLoc;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.con_teacher_recruitactivity)
    ConstraintLayout conTeacherRecruitactivity;
    @BindView(R.id.web_html)
    WebView webHtml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens right after this layout is set, so every @BindView id in this class must
        // exist in activity_teacher_recruit, or binding throws.
        setContentView(R.layout.activity_teacher_recruit);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        // Must name a view inside the layout that getLayoutId returns; here that is the outer
        // ConstraintLayout bound as conTeacherRecruitactivity.
        return R.id.con_teacher_recruitactivity;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen issues no requests, so the base class receives null instead of a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_recruit;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The switch is keyed by view id, but @OnClick registers only iv_back, so that is the one
        // case that can arrive.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }
}
