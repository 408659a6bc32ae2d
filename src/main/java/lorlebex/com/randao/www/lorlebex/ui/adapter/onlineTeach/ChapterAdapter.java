/*
 * Shows a course's table of contents as an expandable two-level list: CourseMuLuResponse chapters
 * at level 0 and CourseChildrenItem units at level 1, each with its own layout. Tapping a chapter
 * toggles it through the base adapter's expand and collapse, which insert or remove its units
 * below it. Tapping a unit either opens TeacherLiveActivity for a live unit or posts a CourseEvent
 * on the default EventBus for any other kind, both carrying the course id given to the
 * constructor. The login flag is fixed at construction, so a change in login state needs a new
 * adapter.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.event.CourseEvent;
import lorlebex.com.randao.www.lorlebex.ui.activity.dxt.TeacherLiveActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseChildrenItem;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

public class ChapterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each item's getItemType must return one of these values to pick both a layout and a branch
     * in convert.
     */
    public static final int TYPE_LEVEL0 = 0;
    public static final int TYPE_LEVEL1 = 1;

    private boolean isLogin;
    private long courseId;

    public static final int resCollapse = R.mipmap.ic_black_down;
    public static final int resExpand = R.mipmap.ic_black_up;

    /**
     * courseId and isLogin stay fixed for the adapter's lifetime and are read when a unit is
     * tapped.
     */
    public ChapterAdapter(List<MultiItemEntity> data,long courseId,boolean isLogin) {
        super(data);
        addItemType(TYPE_LEVEL0, R.layout.item_chapter_level_0);
        addItemType(TYPE_LEVEL1,R.layout.item_chapter_level_1);

        this.courseId = courseId;
        this.isLogin = isLogin;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL0:
                final TextView view = (TextView) helper.getView(R.id.tv_shikan);
                final CourseMuLuResponse entityLevel0 = ((CourseMuLuResponse) item);
                // The tv_shikan tag shows only on free chapters; GONE removes it from the layout
                // otherwise.
                if (entityLevel0.isFree())
                    view.setVisibility(View.VISIBLE);
                else
                    view.setVisibility(View.GONE);
                helper.setText(R.id.tv_chapter_name,entityLevel0.getName());
                helper.setImageResource(R.id.iv_up,entityLevel0.isExpanded() ? R.mipmap.ic_black_up : R.mipmap.ic_black_down);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing an earlier chapter shifts this row.
                        int pos = helper.getAdapterPosition();
                        // A chapter whose unit list is null or empty neither expands nor
                        // collapses.
                        if (listIsEmpty(entityLevel0.getCourseLiveUnitList())) {

                        } else {
                            if (entityLevel0.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    }
                });
                break;
            case TYPE_LEVEL1:
                final CourseChildrenItem entityLevel1 = (CourseChildrenItem) item;
                helper.setText(R.id.tv_chapter_name, entityLevel1.getName());
                helper.setText(R.id.tv_date, TextUtils.isEmpty(entityLevel1.getLiveTimeDepict())?"":entityLevel1.getLiveTimeDepict());
                final int contentType = entityLevel1.getContentType();
                final int freePreview = entityLevel1.getFreePreview();

                TextView view1 = (TextView) helper.getView(R.id.tv_shikan);
                // contentType picks the label and background: 1 gives 视频 on col_ccc, 6 gives 直播 on
                // col_222, 7 gives 回看 on col_ccc; any other value leaves the label as it already
                // is.
                if (contentType==1) {
                    view1.setText("视频");
                    view1.setBackground(ResourceManager.getDrawableResource(R.color.col_ccc));
                } else if (contentType==6) {
                    view1.setText("直播");
                    view1.setBackground(ResourceManager.getDrawableResource(R.color.col_222));
                } else if (contentType==7) {
                    view1.setText("回看");
                    view1.setBackground(ResourceManager.getDrawableResource(R.color.col_ccc));
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only live units (contentType 6) open a screen here, and only when logged
                        // in; otherwise the login tip dialog appears. A unit of type 1 or 7, for
                        // example, takes the else branch and goes out as a CourseEvent with its
                        // freePreview value whatever the login state.
                        if(contentType==6){
                            //直播
                            if(!isLogin){
                                //未登录
                                DialogUtil.tipsLogin(mContext);
                            }else{
                                Intent intent = new Intent(mContext, TeacherLiveActivity.class);
                                intent.putExtra("courseId",courseId);
                                intent.putExtra("unitId",entityLevel1.getId());
                                mContext.startActivity(intent);
                            }
                        }else{
                            EventBus.getDefault().post(new CourseEvent(courseId,entityLevel1.getId(),freePreview));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Null and zero-length lists are treated alike.
     */
    private boolean listIsEmpty(List list){
        return list == null || list.size() == 0;
    }

}
