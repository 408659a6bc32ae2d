/*
 * Binds one product review per cell: reviewer name, review text, date, follow-up time and text,
 * and a centre-cropped avatar. A row of five stars is lit according to the score. Two nested
 * three-column grids are filled with ImgsAdapter: one shows the review's images and the other the
 * follow-up images. The grids get a new layout manager and adapter on every bind, so a recycled
 * cell never shows another review's pictures.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCommentResponse;

public class GoodsPjAdapter extends BaseQuickAdapter<GoodsCommentResponse.RowsBean, BaseViewHolder> {

    public GoodsPjAdapter(@Nullable List<GoodsCommentResponse.RowsBean> data) {
        super(R.layout.adapter_goods_pj_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentResponse.RowsBean item) {

        helper.getAdapterPosition();

        // Each text field turns null or empty into "", so a recycled cell's old text is always
        // overwritten.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_pj_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent())
                .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                .setText(R.id.tv_append_time, TextUtils.isEmpty(item.getAppendTime()) ? "" : item.getAppendTime())
                .setText(R.id.tv_appen_txt, TextUtils.isEmpty(item.getAppendContent()) ? "" : item.getAppendContent());

        // Glide is tied to the application context rather than to the cell, so avatar loads are
        // not bound to a view's lifecycle.
        Glide.with(MyApp.getMyApplication()).load(item.getFaceUrl())
                .apply(new RequestOptions().centerCrop())
                .into((ImageView) helper.getView(R.id.iv_user));

      /*
      评分 1~5 对应点亮的星星数量
       */
        switch (item.getScore()) {
            // Scores 1 to 5 light that many stars from the left and leave the rest unlit. For
            // example, a score of 3 sets stars 1 to 3 to ic_star_sel and stars 4 and 5 to ic_star.
            case 1:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star2, R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star3, R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star4, R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star5, R.mipmap.ic_star);
                break;
            case 2:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star2, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star3, R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star4, R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star5, R.mipmap.ic_star);
                break;
            case 3:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star2, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star3, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star4, R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star5, R.mipmap.ic_star);
                break;
            case 4:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star2, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star3, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star4, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star5, R.mipmap.ic_star);
                break;
            case 5:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star2, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star3, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star4, R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star5, R.mipmap.ic_star_sel);
                break;

            // Any score outside 1 to 5, such as 0 or 6, shows all five stars unlit.
            default:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star2, R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star3, R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star4, R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star5, R.mipmap.ic_star);
                break;
        }
        // 评价图片
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        // A three-column vertical grid; for example, 7 images take three rows of 3, 3 and 1.
        rvImg.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        List<String> imgList = item.getImgUrlList();
        // Passing null as the order-goods list makes ImgsAdapter show imgList directly. No click
        // listener is set, so tapping an image does nothing here.
        ImgsAdapter imgsAdapter = new ImgsAdapter(mContext, imgList, null);
        rvImg.setAdapter(imgsAdapter);

        List<String> appenImgUrlList = item.getAppendImgUrls();
        // 追评图片
        RecyclerView rvImg2 = helper.getView(R.id.rv_img2);
        rvImg2.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        // The follow-up images use the same three-column grid setup. A null list makes ImgsAdapter
        // report zero items, so the grid stays empty.
        ImgsAdapter imgsAdapter2 = new ImgsAdapter(mContext, appenImgUrlList, null);
        rvImg2.setAdapter(imgsAdapter2);
    }

}
