/*
 * Shows a list of custom categories, each name colored by its isSelect flag, and reports taps to a
 * CheckListener along with the whole list and the tapped position. Selection lives on the items
 * themselves. setCheckData marks items by id, getSelectedItem collects the ids flagged 1, and
 * convert reads the same flag to pick a color. The listener must be set before any name is tapped,
 * because the click handler calls it directly.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.home;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.EduCustomCategoryVo;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

public class DingZhiAdapter extends BaseQuickAdapter<EduCustomCategoryVo, BaseViewHolder> {
    /**
     * Maps position to checked. Entries exist only for positions bound at least once.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * The adapter itself never changes isSelect on a tap; how the selection changes is left to
     * this listener.
     */
    private CheckListener listener;

    public DingZhiAdapter(@Nullable List<EduCustomCategoryVo> data) {
        super(R.layout.adapter_dingzhi, data);
    }

    /**
     * Receives the adapter's whole backing list and the adapter position of the tapped row.
     */
    public interface CheckListener {
        void setCheck(List<EduCustomCategoryVo> data, int position);
    }

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, EduCustomCategoryVo item) {
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        TextView textView = holder.getView(R.id.tv_name);
        // Captured at bind time and reused by the click handler below, so a tap reports the
        // position from the row's latest bind.
        final int position = holder.getAdapterPosition();

        // The flag is read from the backing list by position rather than from item. A value of 1
        // means selected; any other value means not selected.
        boolean isChecked = getData().get(position).getIsSelect() == 1;
        setItemChecked(position, isChecked);
        if (isChecked) {
            textView.setBackgroundColor(ResourceManager.getColResource(R.color.col_ffba44));
            Log.e("blloen", "onBindViewHolder: " + isChecked);
        } else {
            textView.setBackgroundColor(ResourceManager.getColResource(R.color.col_f8f8f8));
        }

        // Each bind sets a new listener, replacing the one from the item the row showed before.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.setCheck(getData(), position);
            }
        });
    }

    /**
     * Sets isSelect to 1 on every item whose id appears in checkdata, then redraws. Flags are only
     * set, never cleared, so items already selected stay selected. Each int is widened to long for
     * the comparison, so 7 matches id 7. Duplicates simply set the same flag again.
     */
    public void setCheckData(List<Integer> checkdata) {
        List<EduCustomCategoryVo> list = getData();
        for (int i = 0; i < list.size(); i++) {
            EduCustomCategoryVo vo = list.get(i);
            long id = list.get(i).getId();
            for (int j = 0; j < checkdata.size(); j++) {
                int c = checkdata.get(j);
                if (c == id) {
                    vo.setIsSelect(1);
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * A position that was never bound reads as false.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Returns a new list of the ids of items flagged 1, in list order. It is empty when nothing is
     * selected.
     */
    public List<Long> getSelectedItem() {
        List<Long> mSelectedItems = new ArrayList<>();
        mSelectedItems.clear();
        List<EduCustomCategoryVo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsSelect() == 1) {
                mSelectedItems.add(data.get(i).getId());
            }
        }
        return mSelectedItems;
    }
}
