/*
 * Shows one course category per row, and each row holds its own nested vertical list of that
 * category's courses. Every bind creates a new ZhunatiChildAdapter and LinearLayoutManager for the
 * row's inner RecyclerView, then sets two listeners. Tapping a course opens CourseDetailsActivity.
 * Tapping the tv_ck view inside a child row posts a ZhuanTiEvent on the default EventBus, so a
 * subscriber elsewhere can react to that category.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.event.ZhuanTiEvent;
import lorlebex.com.randao.www.lorlebex.service.entity.CategroyCourseList;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

public class CourseZhuanTiAdapter extends BaseQuickAdapter<CategroyCourseList, BaseViewHolder> {
    public CourseZhuanTiAdapter(@Nullable List<CategroyCourseList> data) {
        super(R.layout.adapter_zhuanti_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategroyCourseList item) {
        helper.setText(R.id.tv_title, item.getCategoryName2());
        RecyclerView tabsRecyclerview = helper.getView(R.id.rv_course);
        List<CategroyCourseList.CourseListBean> data = item.getCourseList();
        tabsRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The outer row's position is read at bind time and captured by the click listener, so the
        // event carries the position from this row's latest bind.
        int adapterPosition = helper.getAdapterPosition();
        final ZhunatiChildAdapter childAdapter = new ZhunatiChildAdapter(data);
        tabsRecyclerview.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CategroyCourseList.CourseListBean courseListBean = childAdapter.getData().get(position);
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                intent.putExtra("id", courseListBean.getId());
                // The details screen gets the course id and the current screen brightness, read
                // through SystemUtil, under the keys "id" and "luminance".
                intent.putExtra("luminance", SystemUtil.getScreenBrightness(mContext));
                mContext.startActivity(intent);
            }
        });


        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only tv_ck is handled here, and ZhunatiChildAdapter registers it as a
                    // clickable child; a click on any other child view falls through the switch.
                    case R.id.tv_ck:
                        ZhuanTiEvent event = new ZhuanTiEvent();
                        event.setPostion(adapterPosition);
                        event.setId(item.getCategoryId2());
                        EventBus.getDefault().post(event);
                        break;
                }
            }
        });
    }
}
