/*
 * Draws one course tile from a VIP course list row, using the same layout as
 * VipCenteCourseAdapter. The tile shows the cover loaded with Glide, the name, the teacher, the
 * regular price with a strikethrough, and a VIP price line. Unlike the sibling adapter, the VIP
 * line uses the package price passed to the constructor. No child click is registered for the
 * cover in this adapter.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.vip;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipCourseListRes;

public class VipCenteCourseAdapter2 extends BaseQuickAdapter<VipCourseListRes.RowsBean, BaseViewHolder> {
    /**
     * This field is the package price shown on every tile. It may be null.
     */
    private BigDecimal vipPrice;

    public VipCenteCourseAdapter2(@Nullable List<VipCourseListRes.RowsBean> data, BigDecimal vipPrice) {
        super(R.layout.adapter_vip_center_course_item, data);
        this.vipPrice = vipPrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCourseListRes.RowsBean item) {
        ImageView ivCourse = helper.getView(R.id.iv_course);
        Glide.with(mContext).load(item.getCoverUrl()).into(ivCourse);
        TextView tv_course_price = helper.getView(R.id.tv_course_price);
        helper.setText(R.id.tv_course_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName())
                .setText(R.id.tv_hours, item.getTeacherName())
                .setText(R.id.tv_vip_price, vipPrice == null ? "VIP价: " + "0" + "元" : "VIP价: " + vipPrice + "元")
                .setText(R.id.tv_course_price, item.getPrice() == null ? "" : item.getPrice() + "元");
        //中划线
        SpannableString spannableString = new SpannableString(tv_course_price.getText().toString());
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_course_price.setText(spannableString);
    }
}
