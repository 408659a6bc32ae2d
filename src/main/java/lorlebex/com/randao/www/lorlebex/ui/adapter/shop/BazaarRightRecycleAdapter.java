/*
 * Fills a sectioned grid from SimpleSectionedAdapter, where each MarketFloorResponse is one
 * section. getSectionHeaderTitle takes the header text from the section's name, shown in the view
 * given by getTitleTextID inside the getLayoutResource layout. getSectionCount and
 * getItemCountForSection size the list from mList and each section's shop list.
 * onBindItemViewHolder binds one shop per cell and splits its shop number into two labels. add()
 * replaces or extends the sections and redraws everything.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.truizlop.sectionedrecyclerview.SimpleSectionedAdapter;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.MarketFloorResponse;
import lorlebex.com.randao.www.lorlebex.util.SPUtil;

/**
 * 右侧tab
 */
public class BazaarRightRecycleAdapter extends SimpleSectionedAdapter<BazaarRightRecycleAdapter.MyItemViewHolder> {

    private Context mContext;
    private List<MarketFloorResponse> mList;

    public BazaarRightRecycleAdapter(Context context, List<MarketFloorResponse> mList) {
        mContext = context;
        this.mList = mList;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.adapter_bazaar_right_head;
    }

    @Override
    protected int getTitleTextID() {
        return R.id.adapter_bazaar_right_head_name;
    }

    @Override
    protected MyItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bazaar_right, parent, false);
        return new MyItemViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(MyItemViewHolder myItemViewHolder, final int section, int position) {
        // The library passes a section index and a position inside that section, so the shop is
        // found in two steps: first the section, then its shop list.
        final MarketFloorResponse category = mList.get(section);
        if (category == null) return;
        final MarketFloorResponse.ShopVoListBean shopVoListBean = category.getShopVoList().get(position);

        String shopNum = shopVoListBean.getShopNum();
        // The first two characters become the name and everything from index 3 becomes the number,
        // so the character at index 2 is dropped. For example, "AB-123" gives "AB" and "123". A
        // shop number of exactly 3 characters gives an empty number. One shorter than 3 characters
        // throws StringIndexOutOfBoundsException.
        String name = shopNum.substring(0, 2);
        String num = shopNum.substring(3);

        Glide.with(mContext).load(shopVoListBean.getHeadUrl()).into(myItemViewHolder.right_img);
        myItemViewHolder.name.setText(name);
        myItemViewHolder.num.setText(TextUtils.isEmpty(num) ? "" : num);
        myItemViewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SPUtil(MyApp.getMyApplication());
            }
        });
    }

    @Override
    protected String getSectionHeaderTitle(int section) {
        return mList.get(section).getName();
    }

    @Override
    protected int getSectionCount() {
        return mList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Each section's item count is the size of its shop list. onBindItemViewHolder indexes
        // that same list, so the two must stay in step.
        return mList.get(section).getShopVoList().size();
    }

    /**
     * With isRefresh true, a new list replaces the sections. Otherwise the sections are appended
     * to the current list, possibly the caller's own constructor list. notifyDataSetChanged then
     * makes the library recompute all section and header positions.
     */
    public void add(List<MarketFloorResponse> list, boolean isRefresh) {
        if (isRefresh)
            this.mList = new ArrayList<>();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public class MyItemViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView num;
        private ImageView right_img;
        private View view;

        public MyItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.adapter_bazaar_right_name);
            num = itemView.findViewById(R.id.adapter_bazaar_right_num);
            right_img = itemView.findViewById(R.id.adapter_bazaar_right_img);
            view = itemView;
        }
    }

}
