/*
 * Binds ranked course rows: the course title, a teacher label, a count picked by the type field,
 * and the cover image, which Glide loads into the avatar view. When isMore is set, the last row in
 * the data list replaces its divider line with the two more controls. Every row registers iv_more
 * for item-child clicks, though only that last row shows it.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.teacher;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.RankCourse;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

public class ReMaiAdapter extends BaseQuickAdapter<RankCourse.RowsBean, BaseViewHolder> {

    /**
     * Picks the count line: 1 shows getStudyCount(), 2 shows getSale(), each after its own label,
     * and any other value leaves that text untouched.
     */
    private int type;
    /**
     * When true, the last row shows the more controls instead of the divider; when false, every
     * row shows the divider and hides both controls.
     */
    private final boolean isMore;
    private TextView mTvTeacherName;
    private TextView mTvCourseTitle;
    private TextView mTvYuyueNum;
    private AvatarImageView mIvUser;
    private View mLine;
    private TextView mIvMore;

    public ReMaiAdapter(@Nullable List<RankCourse.RowsBean> data, int type, boolean isMore) {
        super(R.layout.adapter_remai, data);
        this.type = type;
        this.isMore = isMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankCourse.RowsBean item) {
        TextView mTvYuyueNum = helper.getView(R.id.tv_yuyue_num);
        View mLine = helper.getView(R.id.line);
        TextView mIvMore = helper.getView(R.id.iv_more);
        ImageView mIvMore2 = helper.getView(R.id.iv_more2);
        int adapterPosition = helper.getAdapterPosition();
        List<RankCourse.RowsBean> data = getData();
        int size = data.size();

        if (isMore) {
            // Compares the holder's adapter position with the list size, so with 5 items only
            // position 4 counts as the last row.
            if (adapterPosition == size - 1) {
                mIvMore.setVisibility(View.VISIBLE);
                mIvMore2.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.GONE);
            } else {
                mIvMore.setVisibility(View.GONE);
                mIvMore2.setVisibility(View.GONE);
                mLine.setVisibility(View.VISIBLE);
            }
        } else {
            mIvMore.setVisibility(View.GONE);
            mIvMore2.setVisibility(View.GONE);
            mLine.setVisibility(View.VISIBLE);
        }

        // An empty teacher name shows only the prefix label; otherwise the name follows that
        // label.
        helper.setText(R.id.tv_course_title, TextUtils.isEmpty(item.getName()) ? "" : item.getName())
                .setText(R.id.tv_teacher_name, TextUtils.isEmpty(item.getTeacherName()) ?
                        "德艺时尚名师:" : "德艺时尚名师：" + item.getTeacherName());

        if (type == 1) {
            mTvYuyueNum.setText("人气：" + item.getStudyCount());
        } else if (type == 2) {
            mTvYuyueNum.setText("销量：" + item.getSale());
        }

        AvatarImageView avatarImgaeView = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getCoverUrl()).into(avatarImgaeView);
        helper.addOnClickListener(R.id.iv_more);
    }
}
