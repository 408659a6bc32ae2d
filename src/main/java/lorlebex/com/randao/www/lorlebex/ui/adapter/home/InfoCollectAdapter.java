/*
 * Lists collected news items, with an edit mode in which each row shows a checkbox. Checked state
 * lives in a map from position to Boolean, which setData rebuilds from the current data with every
 * entry unchecked. Checkbox taps and selectAll change the map and then call setCheckData, which
 * copies the checked items into checkeddata and passes that list to the CheckListener. setData, or
 * setIsEdit, which calls it, must run after the data loads for edit mode to work. The listener
 * must be set before any tap or selectAll.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.home;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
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
import lorlebex.com.randao.www.lorlebex.service.entity.NewsCollectRes;

public class InfoCollectAdapter extends BaseQuickAdapter<NewsCollectRes.RowsBean, BaseViewHolder> {
    private boolean isEdit;
    /**
     * Keys 0 to n-1 match the indexes in mData, the snapshot taken by setData.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Cleared and refilled on each change, so the listener receives the same list object every
     * time.
     */
    private List<NewsCollectRes.RowsBean> checkeddata = new ArrayList<>();
    private List<NewsCollectRes.RowsBean> mData = new ArrayList<>();
    private CheckListener listener;

    public interface CheckListener {
        void getData(List<NewsCollectRes.RowsBean> data);
    }

    public InfoCollectAdapter(@Nullable List<NewsCollectRes.RowsBean> data, boolean isEdit) {
        super(R.layout.adapter_info_collect_item, data);

        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCollectRes.RowsBean item) {
        CheckBox check = helper.getView(R.id.iv_select);
        int mPosition = helper.getAdapterPosition();
        if (isEdit) {
            check.setVisibility(View.VISIBLE);
            // While the map is empty, because setData has not run or there was no data, the row
            // stops here. Its checkbox is shown but left unset, and the image and text below are
            // not bound.
            if (map.size() == 0) return;
            final int position = mPosition;
            check.setChecked(map.get(position));
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox has already toggled itself on the tap, so flipping the flag and
                    // reporting the checked list is enough, with no redraw.
                    map.put(position, !map.get(position));
                    setCheckData();
                }
            });
        } else {
            check.setVisibility(View.GONE);
        }

        // con_zan is hidden on every bind of this list.
        ConstraintLayout mCons = helper.getView(R.id.con_zan);
        mCons.setVisibility(View.GONE);
        ImageView imgView = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getSmallCoverUrl()).into(imgView);

        helper
                .setText(R.id.tv_des1, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_desc2, TextUtils.isEmpty(item.getSubtitle()) ? "" : item.getSubtitle());

    }

    /**
     * Copies the current data into mData, marks every position unchecked and redraws. With no
     * data, both stay empty and nothing is redrawn. Returns this so calls can be chained.
     */
    public InfoCollectAdapter setData() {
        mData.clear();
        map.clear();
        List<NewsCollectRes.RowsBean> rows = getData();
        if (null != rows && rows.size() > 0) {
            mData.addAll(rows);
            for (int i = 0; i < mData.size(); i++) {
                map.put(i, false);
            }
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Switching mode always clears every check, because setData rebuilds the map. The extra notify
     * redraws even when setData found no data.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        setData();
        notifyDataSetChanged();
    }

    /**
     * Collects rows from mData by map key, in the map's key iteration order.
     */
    private void setCheckData() {
        checkeddata.clear();

        for (Integer key : map.keySet()) {
            if (map.get(key)) {
                checkeddata.add(mData.get(key));
            }
        }
        listener.getData(checkeddata);
    }

    // Checks everything unless all items are already checked, in which case everything is unchecked
    public void selectAll() {
        Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();
        Iterator<Map.Entry<Integer, Boolean>> iterator = entrySet.iterator();
        // isTrue becomes true as soon as one unchecked entry is found. Flags [true, false, true]
        // all become true, while [true, true, true] all become false. An empty map leaves isTrue
        // false and changes nothing.
        boolean isTrue = false;
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> next = iterator.next();
            if (next.getValue() == false) {
                isTrue = true;
                break;
            }
        }
        Iterator<Map.Entry<Integer, Boolean>> iterator1 = entrySet.iterator();
        while (iterator1.hasNext()) {
            Map.Entry<Integer, Boolean> next = iterator1.next();
            next.setValue(isTrue);
        }
        // The redraw comes first so the checkboxes match the map; then the new checked list is
        // reported.
        notifyDataSetChanged();
        setCheckData();
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }


}
