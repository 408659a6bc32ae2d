/*
 * Shows a grid of images from URL strings. The list comes either from the picture URLs of order
 * goods or from a plain URL list given to the constructor. Each cell loads its URL with Glide. A
 * tap is forwarded, with the URL, its position, the whole list and the image view, to an optional
 * listener set by setOnCheckedClickListener. add() replaces or extends the list and redraws
 * everything.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderResponse;

public class ImgsAdapter extends RecyclerView.Adapter<ImgsAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList = new ArrayList<>();
    private OnCheckedOnClickListener onCheckedOnClickListener;

    // 传入订单商品时取其图片，否则直接使用图片列表
    public ImgsAdapter(Context context, List<String> mList, List<OrderResponse.CartVoListBean> cartVoList) {

        this.mList.clear();
        mContext = context;

        if (cartVoList != null && cartVoList.size() > 0) {
            for (int i = 0; i < cartVoList.size(); i++) {
                OrderResponse.CartVoListBean orderGoodInfo = cartVoList.get(i);
                String imgUrl = orderGoodInfo.getPicUrl();
                this.mList.add(imgUrl);
            }
        } else {
            this.mList = mList;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_imgs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An empty or null URL starts no Glide load for this cell.
        final String imgUrl = mList.get(position);

        if (!TextUtils.isEmpty(imgUrl)) {

            Glide.with(mContext)
                    .load(imgUrl).apply(new RequestOptions().skipMemoryCache(false).dontAnimate())
                    .into(holder.img);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a registered listener, taps are ignored.
                if (onCheckedOnClickListener != null) {
                    onCheckedOnClickListener.onCheckedClick(imgUrl, position, mList, holder.img);
                }
            }
        });
    }

    public void setOnCheckedClickListener(OnCheckedOnClickListener onCheckedOnClickListener) {
        this.onCheckedOnClickListener = onCheckedOnClickListener;
    }

    /**
     * With isRefresh true the list is replaced by a new one. With false the URLs are appended to
     * the current list, which may be the caller's list from the constructor.
     */
    public void add(List<String> list, boolean isRefresh) {
        if (isRefresh)
            this.mList = new ArrayList<>();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    //自定义回调
    public interface OnCheckedOnClickListener {
        void onCheckedClick(String imgUrl, int position, List<String> imgUrlList, ImageView imageView);
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor counts as zero cells.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_goods);
            view = itemView;
        }
    }

}
