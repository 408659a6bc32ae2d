/*
 * Binds each VIP package to one card in a list. The card shows the package name and one of two
 * purchase labels, chosen by whether the package is already bought. It also holds a nested
 * two-column grid of the package's courses, drawn by VipCenteCourseAdapter. Taps on the more, buy
 * and bought labels are reported as child clicks of this adapter. A tap on a course cover in the
 * inner grid opens CourseDetailsActivity for that course.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.vip;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

public class VipCenteAdapter extends BaseQuickAdapter<VipListRes, BaseViewHolder> {

    public VipCenteAdapter(@Nullable List<VipListRes> data) {
        super(R.layout.adapter_vip_center_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipListRes item) {
        //标题
        helper.setText(R.id.tv_vip_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        //是否开通
        TextView tv_kt_no = helper.getView(R.id.tv_kt_no);
        TextView tv_kt = helper.getView(R.id.tv_kt);
        // Only an isBuy value of exactly 1 counts as bought; 0 or any other value shows the price
        // label instead.
        boolean isVIP = item.getIsBuy() == 1 ? true : false;
        if (isVIP){
            tv_kt.setVisibility(View.VISIBLE);
            tv_kt_no.setVisibility(View.GONE);
        }else {
            tv_kt.setVisibility(View.GONE);
            tv_kt_no.setVisibility(View.VISIBLE);
        }
        // The price is printed through doubleValue, so a price of 99 renders as ¥99.0. A null
        // price throws here.
        tv_kt_no.setText("¥" + item.getPrice().doubleValue() + " 开通立享");
        //RecyclerView
        RecyclerView rvVipCourse = helper.getView(R.id.rv_vip_course);
        // These registrations pass taps on the three labels to whatever child-click listener is
        // set on this adapter, along with the card's position.
        helper.addOnClickListener(R.id.tv_more);
        helper.addOnClickListener(R.id.tv_kt_no);
        helper.addOnClickListener(R.id.tv_kt);
        // A new layout manager and inner adapter are created on every bind. This is needed because
        // recycled card views are reused for other packages.
        rvVipCourse.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false));
        // The package price is handed to the inner adapter with the course list.
        VipCenteCourseAdapter vipCenteCourseAdapter = new VipCenteCourseAdapter(item.getCourseList(), item.getPrice());
        rvVipCourse.setAdapter(vipCenteCourseAdapter);

        vipCenteCourseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_course) {
                    // The position indexes the same course list that was given to the inner
                    // adapter. The item is the final parameter captured for this bind, so each
                    // card's listener reads its own package.
                    long id = item.getCourseList().get(position).getId();
                    Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                    intent.putExtra("id", id);
                    // The current screen brightness travels to the detail screen under the
                    // "luminance" key, next to the course id under "id".
                    intent.putExtra("luminance", SystemUtil.getScreenBrightness(mContext));
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
