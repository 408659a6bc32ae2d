/*
 * Renders CompanyListResponse rows with the adapter_cooperation_item layout, putting the company
 * name in a text view and loading the image URL into an image view with Glide.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.cooperation;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyListResponse;

public class CooperationAdapter extends BaseQuickAdapter<CompanyListResponse,BaseViewHolder> {
    public CooperationAdapter(@Nullable List<CompanyListResponse> data) {
        super(R.layout.adapter_cooperation_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListResponse item) {
        // TextUtils.isEmpty is true for both null and "", so a missing name shows as empty text.
        helper.setText(R.id.tv_commpany_name,TextUtils.isEmpty(item.getName())?"":item.getName());
        ImageView imageView = helper.getView(R.id.iv_commpany);
        // The image loads through the adapter's mContext, and the URL is passed to Glide exactly
        // as stored on the row.
        Glide.with(mContext).load(item.getImgUrl()).into(imageView);
    }
}
