/*
 * Binds a numbered, expandable question list whose layout is chosen by the caller. Each row shows
 * its number and issue, and the item's isShow flag decides whether the answer is visible and which
 * arrow icon appears.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.question;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.QuestionResponse;

public class QuestionAdapter extends BaseQuickAdapter<QuestionResponse.RowsBean, BaseViewHolder> {
    public QuestionAdapter(int layoutResId, @Nullable List<QuestionResponse.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionResponse.RowsBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        TextView tv_answer = (TextView) helper.getView(R.id.tv_answer);
        int adapterPosition = helper.getAdapterPosition();
        String issue = TextUtils.isEmpty(item.getIssue()) ? "" : item.getIssue();
        // Numbers count from one, based on the adapter position, so position 0 with issue X
        // renders as "1、 X".
        tv_title.setText(String.format("%s、 %s", adapterPosition + 1, issue));
        tv_answer.setText(item.getAnswer());
        // The adapter only reads isShow; expanding or collapsing a row takes changing that flag
        // and rebinding the row.
        if (item.isShow) {
            iv_arrow.setImageResource(R.mipmap.ic_black_up);
            tv_answer.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setImageResource(R.mipmap.ic_black_down);
            tv_answer.setVisibility(View.GONE);
        }

    }
}
