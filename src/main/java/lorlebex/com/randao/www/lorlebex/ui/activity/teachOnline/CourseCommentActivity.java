/*
 * Collects a one-to-five star rating and a text review and sends them through
 * CourseCommentPresenter, either as a course comment or as a teacher comment, depending on the
 * "type" intent extra. initData reads the target id and type. Star taps in onViewClicked set score
 * and repaint the stars. The submit tap checks score and text, then calls the presenter. The
 * presenter answers through the CourseCommentView callbacks courseComment and
 * teacherCommentCreate, which show the server message and close the screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.event.FreshEvent;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CourseCommentPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CourseCommentView;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.RefundPictureAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.EditUtils;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class CourseCommentActivity extends MyBaseActivity<CourseCommentPresenter> implements CourseCommentView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.tv_pf)
    TextView tvPf;
    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.iv_star3)
    ImageView ivStar3;
    @BindView(R.id.iv_star4)
    ImageView ivStar4;
    @BindView(R.id.iv_star5)
    ImageView ivStar5;
    @BindView(R.id.con_star)
    ConstraintLayout conStar;
    @BindView(R.id.tv_pj)
    TextView tvPj;
    @BindView(R.id.activity_shopping_order_commodity_remark)
    EditText activityShoppingOrderCommodityRemark;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.con_fk)
    ConstraintLayout conFk;
    @BindView(R.id.activity_my_user_feed_back_img_recycler)
    RecyclerView mRv;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.con_order_comment)
    ConstraintLayout conOrderComment;
    @BindView(R.id.my_refund_photograph)
    TextView myRefundPhotograph;
    @BindView(R.id.my_refund_album)
    TextView myRefundAlbum;
    @BindView(R.id.my_refund_camera)
    RelativeLayout myRefundCamera;

    ArrayList<String> urlList = new ArrayList<>();
    private RefundPictureAdapter refundPictureAdapter;
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Uri uri, uritempFile;
    private File cameraSavePath;
    /**
     * Star rating chosen by the user. It stays 0 until a star is tapped, and submit rejects
     * anything below 1, so 0 means "not rated yet".
     */
    private int score = 0;
    /**
     * Id of the course or teacher being reviewed, from the "id" extra. It is 0 when the extra is
     * absent.
     */
    private long id;
    /**
     * Chooses the request at submit: 1 sends a course comment and 2 a teacher comment. It is 0
     * when the extra is absent.
     */
    private int type;
    /**
     * Trimmed review text, captured only when submit passes the rating check.
     */
    private String comment;

    /**
     * Supplies the presenter that the base class holds as presenter. Passing this lets results
     * come back through the CourseCommentView methods below.
     */
    @Override
    protected CourseCommentPresenter createPresenter() {
        return new CourseCommentPresenter(this);
    }

    @Override
    public void initData() {
        // Both extras fall back to 0, so a caller must put "id" and "type" into the intent for
        // submit to reach a request.
        id = getIntent().getLongExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        // Hides the picture list, so only the rating and the review text are shown.
        mRv.setVisibility(View.GONE);
        // Links the review box to the tvLimit text view through EditUtils, with "45" as its
        // argument.
        new EditUtils().setEdit(activityShoppingOrderCommodityRemark, tvLimit, "45");
    }

    @Override
    protected int getRootId() {
        return R.id.con_order_comment;
    }

    @Override
    protected int getLayoutId() {
        // Every id bound with @BindView or @OnClick must exist in this layout, or binding fails as
        // the screen opens.
        return R.layout.activity_order_comment;
    }

    /**
     * One handler serves every bound clickable view. Each star case writes score and a label to
     * tvPj, then sets all five icons: stars up to the tapped one use ic_star_sel and the rest use
     * ic_star. For example, tapping iv_star3 gives score 3, label "一般" (average), and stars 1 to 3
     * selected. Tapping a lower star afterwards lowers the score again.
     */
    @OnClick({R.id.iv_back, R.id.tv_comment, R.id.iv_star1, R.id.iv_star2, R.id.iv_star3, R.id.iv_star4,
            R.id.iv_star5, R.id.my_refund_album, R.id.my_refund_photograph})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_star1:
                score = 1;
                // Labels run from "非常差" (very poor) for one star up to "非常满意" (very satisfied) for
                // five.
                tvPj.setText("非常差");
                ivStar1.setImageResource(R.mipmap.ic_star_sel);
                ivStar2.setImageResource(R.mipmap.ic_star);
                ivStar3.setImageResource(R.mipmap.ic_star);
                ivStar4.setImageResource(R.mipmap.ic_star);
                ivStar5.setImageResource(R.mipmap.ic_star);
                break;
            case R.id.iv_star2:
                score = 2;
                tvPj.setText("差");
                ivStar1.setImageResource(R.mipmap.ic_star_sel);
                ivStar2.setImageResource(R.mipmap.ic_star_sel);
                ivStar3.setImageResource(R.mipmap.ic_star);
                ivStar4.setImageResource(R.mipmap.ic_star);
                ivStar5.setImageResource(R.mipmap.ic_star);
                break;
            case R.id.iv_star3:
                score = 3;
                tvPj.setText("一般");
                ivStar1.setImageResource(R.mipmap.ic_star_sel);
                ivStar2.setImageResource(R.mipmap.ic_star_sel);
                ivStar3.setImageResource(R.mipmap.ic_star_sel);
                ivStar4.setImageResource(R.mipmap.ic_star);
                ivStar5.setImageResource(R.mipmap.ic_star);
                break;
            case R.id.iv_star4:
                score = 4;
                tvPj.setText("满意");
                ivStar1.setImageResource(R.mipmap.ic_star_sel);
                ivStar2.setImageResource(R.mipmap.ic_star_sel);
                ivStar3.setImageResource(R.mipmap.ic_star_sel);
                ivStar4.setImageResource(R.mipmap.ic_star_sel);
                ivStar5.setImageResource(R.mipmap.ic_star);
                break;
            case R.id.iv_star5:
                score = 5;
                tvPj.setText("非常满意");
                ivStar1.setImageResource(R.mipmap.ic_star_sel);
                ivStar2.setImageResource(R.mipmap.ic_star_sel);
                ivStar3.setImageResource(R.mipmap.ic_star_sel);
                ivStar4.setImageResource(R.mipmap.ic_star_sel);
                ivStar5.setImageResource(R.mipmap.ic_star_sel);
                break;
            case R.id.tv_comment:
                // Returns at once when NoDoubleClickUtils reports a double click, before any check
                // or request.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // A score of 0 means no star was tapped. The toast asks the user to finish the
                // rating.
                if (score < 1) {
                    ToastMessage(R.mipmap.toast_x, 0, "请完成评价");
                    return;
                }
                // Trimming makes a review of only spaces count as empty, so it is rejected below.
                comment = activityShoppingOrderCommodityRemark.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastMessage(R.mipmap.toast_x, 0, "请填写评价内容");
                    return;
                }
                // Both requests send the user's token, the target id, the score and the text.
                if (type == 1) {
                    presenter.courseCommentCreate(user.getToken(), id, score, comment);
                } else if (type == 2) {
                    presenter.teacherCommentCreate(user.getToken(), id, score, comment);
                }
                break;
            case R.id.my_refund_photograph:
                break;
            case R.id.my_refund_album:
                break;
        }
    }

    /**
     * A null response is ignored and the screen stays open. Otherwise a FreshEvent is posted on
     * the default EventBus for its subscribers, the server message is shown, and the activity
     * closes.
     */
    @Override
    public void courseComment(BaseResponse response) {
        if (response == null) return;
        EventBus.getDefault().post(new FreshEvent());
        ToastMessage(R.mipmap.toast_succee, 0, response.getMsg());
        finishActivity();
    }

    /**
     * Uses the same null rule as courseComment, then shows the server message and closes. It posts
     * no event.
     */
    @Override
    public void teacherCommentCreate(BaseResponse response) {
        if (response == null) return;
        ToastMessage(R.mipmap.toast_succee, 0, response.getMsg());
        finishActivity();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hands the base class this activity as its Activity reference.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Answers the base class's isBlack hook with true.
     */
    @Override
    protected boolean isBlack() {
        return true;
    }
}
