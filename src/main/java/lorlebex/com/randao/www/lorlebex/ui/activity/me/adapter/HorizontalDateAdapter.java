/*
 * Shows a horizontal strip of dates with one highlighted position: white text on a dark background
 * for that cell, and dark text on a light background for the rest. freshCheck moves the highlight
 * and redraws every cell.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

/**
 * 横向日期列表的适配器
 */

public class HorizontalDateAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

    /**
     * Index of the highlighted cell. It starts at 7, so the eighth cell is highlighted before any
     * freshCheck call, and no cell is highlighted if the list is shorter than that.
     */
    private int checkedPosition = 7;

    public HorizontalDateAdapter(@Nullable List<DateBean> data) {
        super(R.layout.adapter_horizontal_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBean item) {

        View mView = helper.getView(R.id.view);
        TextView mTv_date = helper.getView(R.id.tv_date);
        TextView mTv_date_name = helper.getView(R.id.tv_date_name);
        int position = helper.getAdapterPosition();

        // Both branches set all three styles so that a recycled cell never keeps the highlight
        // from its previous position.
        if (checkedPosition == position) {


            mTv_date.setTextColor(ResourceManager.getColResource(R.color.white));
            mView.setBackground(ResourceManager.getDrawableResource(R.color.col_222));
            mTv_date_name.setTextColor(ResourceManager.getColResource(R.color.col_ccc));


        } else {

            mTv_date.setTextColor(ResourceManager.getColResource(R.color.col_222));
            mView.setBackground(ResourceManager.getDrawableResource(R.color.col_f8f8f8));
            mTv_date_name.setTextColor(ResourceManager.getColResource(R.color.col_ccc));

        }


        helper.setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_date_name, item.getDateName());
    }


    public void freshCheck(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }
}
