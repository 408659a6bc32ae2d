/*
 * Lists feedback question types by their typeDepict text and highlights at most one of them.
 * freshCheck stores the chosen position and redraws all rows. convert then compares each row's
 * adapter position with that stored value to choose white text on shape_f2f2 or col_222 text on
 * shape_f2f2_1dp.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.FeedBackListTypeResponse;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

public class QuestionTypeAdapter extends BaseQuickAdapter<FeedBackListTypeResponse, BaseViewHolder> {
    /**
     * -1 lies outside the list's index range, so no row with a valid position is highlighted until
     * freshCheck is called.
     */
    private int checkedPosition = -1;
    private boolean isSelect;

    public QuestionTypeAdapter(@Nullable List<FeedBackListTypeResponse> data) {
        super(R.layout.adapter_question_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackListTypeResponse item) {
        TextView view = (TextView) helper.getView(R.id.tv_questions_title);
        isSelect = item.isSelected();
        int position = helper.getAdapterPosition();
        // Both branches set the color and the background. So after freshCheck(2), row 2 turns
        // white and any row picked earlier goes back to the plain look.
        if (checkedPosition == position) {
            view.setTextColor(ResourceManager.getColResource(R.color.white));
            view.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f2f2));
        } else {
            view.setTextColor(ResourceManager.getColResource(R.color.col_222));
            view.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_f2f2_1dp));
        }
        helper.setText(R.id.tv_questions_title, item.getTypeDepict());
    }

    public void freshCheck(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }
}
