/*
 * Binds question rows that show each question's issue and its answer in two text views, with a
 * null or empty issue or answer shown as an empty string.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.question;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.QuestionResponse;

public class GoodsQuestionAdapter extends BaseQuickAdapter<QuestionResponse.RowsBean, BaseViewHolder> {

    @BindView(R.id.tv_questions_title)
    TextView tvQuestionsTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    public GoodsQuestionAdapter(@Nullable List<QuestionResponse.RowsBean> data) {
        super(R.layout.adapter_goods_questions_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionResponse.RowsBean item) {
        // Both texts are normalised before binding, so a null from the response entity never
        // reaches setText.
        String issue = TextUtils.isEmpty(item.getIssue()) ? "" : item.getIssue();
        String answer = TextUtils.isEmpty(item.getAnswer()) ? "" : item.getAnswer();
        helper.setText(R.id.tv_questions_title,issue )
                .setText(R.id.tv_desc,answer );

    }
}
