/*
 * Lists questions about goods in a RecyclerView. initView builds the list and asks QuestionPresent
 * for data with the user's token. The presenter answers through the QuestionView callback
 * getNormalQuestion, which hands the returned rows to the adapter.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.service.entity.QuestionResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.question.QuestionPresent;
import lorlebex.com.randao.www.lorlebex.service.presenter.question.QuestionView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.question.GoodsQuestionAdapter;

public class GoodsQuestionsFragment extends BaseFragment<QuestionPresent> implements QuestionView {
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    GoodsQuestionAdapter goodsQuestionAdapter;
    /**
     * This list is passed to the adapter as its initial data and also collects every row received.
     */
    List<QuestionResponse.RowsBean> listAll=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_questions;
    }

    @Override
    protected QuestionPresent createPresenter() {
        return new QuestionPresent(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Clearing here means a repeated initView on the same instance starts with no earlier
        // rows.
        listAll.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvQuestion.setLayoutManager(layoutManager);
        goodsQuestionAdapter = new GoodsQuestionAdapter(listAll);
        rvQuestion.setAdapter(goodsQuestionAdapter);
        // The request passes the user's token with the numbers 1 and 20, and its result arrives in
        // getNormalQuestion.
        presenter.getNormalQuestion(user.getToken(),1,20);
        // The item click listener is set but does nothing, so tapping a question has no effect.
        goodsQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void getNormalQuestion(QuestionResponse data) {
        // A null response is ignored, so the list stays as it was.
        if (data==null){
            return;
        }
        List<QuestionResponse.RowsBean> rows = data.getRows();
        // The rows are appended to listAll, but the adapter is given the new rows list itself
        // through setNewData.
        listAll.addAll(rows);
        goodsQuestionAdapter.setNewData(rows);
    }
}
