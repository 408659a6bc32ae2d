/*
 * Shows favourited goods and, in edit mode, a checkbox on each row whose checked state is kept in
 * a map from position to Boolean. setData copies the current list into mData and marks every
 * position unchecked. Checkbox clicks and selectAll flip map entries, and then setCheckData
 * rebuilds the checked list from the map and passes it to the CheckListener. Because setIsEdit
 * calls setData, switching mode clears any earlier selection.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommodityCollectListResponse;

/**
 * 收藏商品
 */
public class CollectGoodsAdapter extends BaseQuickAdapter<CommodityCollectListResponse.RowsBean, BaseViewHolder> {

    private boolean isEdit = false;
    private int checkedPosition = -1;
    /**
     * Keyed by adapter position, so it matches mData only until the list changes; setData has to
     * run after new data arrives to rebuild it.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();


    private List<CommodityCollectListResponse.RowsBean>checkeddata=new ArrayList<>();
    private CheckListener listener;
    /**
     * Snapshot of getData() taken by setData; setCheckData looks up checked items here by their
     * map position.
     */
    private List<CommodityCollectListResponse.RowsBean> mData = new ArrayList<>();


    public CollectGoodsAdapter(@Nullable List<CommodityCollectListResponse.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_collect_goods_item, data);
        this.isEdit = isEdit;

    }

    @Override
    protected void convert(final BaseViewHolder helper, CommodityCollectListResponse.RowsBean item) {
        ImageView mIvGoods = helper.getView(R.id.iv_goods);
        CheckBox mIvSelect = helper.getView(R.id.iv_select);
        Glide.with(mContext).load(item.getPicUrl()).into(mIvGoods);
        if (isEdit) {
            mIvSelect.setVisibility(View.VISIBLE);
            // The position is captured at bind time and the click handler flips that entry.
            // map.get needs an entry for every shown index, which setData provides.
            final int position = helper.getAdapterPosition();
            mIvSelect.setChecked(map.get(position));
            mIvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    map.put(position, !map.get(position));
                    setCheckData();
                }
            });

        } else {
            mIvSelect.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_goods_name, item.getName())
                .setText(R.id.tv_price, String.format("%s", item.getPrice()))
                .setText(R.id.tv_attr, item.getBrief());

    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();

    }


    public CollectGoodsAdapter setData() {
        mData.clear();
        map.clear();
        List<CommodityCollectListResponse.RowsBean> data = getData();
        // On a null or empty list, mData and the map stay empty and no refresh is requested here.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
        return this;
    }


    private void setCheckData() {
        checkeddata.clear();
        Iterator<Integer> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Integer position = iterator.next();
            if (map.get(position)) {
                checkeddata.add(mData.get(position));
            }
        }
        // The listener is called without a check, so it must be set before the first checkbox
        // click or selectAll.
        listener.getData(checkeddata);
    }

    public void selectAll() {
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        boolean select = false;
        Iterator<Map.Entry<Integer, Boolean>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> next = iterator.next();
            // If any entry is unchecked, every entry becomes checked; only when all are already
            // checked do they all become unchecked. For example, entries false, true, true give
            // select = true and end as three true. A second call finds no false entry and clears
            // all three. An empty map leaves select false and changes nothing.
            if (!next.getValue()) {
                select = true;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> next : entries) {
            next.setValue(select);
        }
        notifyDataSetChanged();
        setCheckData();
    }

    public void setCheckListener(CheckListener checkListener) {
        listener = checkListener;
    }


    public interface CheckListener {
        void getData(List<CommodityCollectListResponse.RowsBean> data);
    }

}
