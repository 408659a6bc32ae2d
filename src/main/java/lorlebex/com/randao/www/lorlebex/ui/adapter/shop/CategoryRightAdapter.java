package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCategoryAllResponce;

/**
 * Shows child categories in a quick-adapter list, reusing the adapter_bazaar_right cell layout.
 * Each cell gets the child's name and an image loaded from its URL through Glide.
 */
public class CategoryRightAdapter extends BaseQuickAdapter<GoodsCategoryAllResponce.ChildListBean, BaseViewHolder> {
    public CategoryRightAdapter(@Nullable List<GoodsCategoryAllResponce.ChildListBean> data) {
        super(R.layout.adapter_bazaar_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryAllResponce.ChildListBean item) {
        // Only the name and image views are filled; the number view in this shared layout is never
        // set here.
        helper.setText(R.id.adapter_bazaar_right_name, item.getName());
        ImageView imageView = helper.getView(R.id.adapter_bazaar_right_img);
        Glide.with(mContext).load(item.getImgUrl()).into(imageView);
    }
}
