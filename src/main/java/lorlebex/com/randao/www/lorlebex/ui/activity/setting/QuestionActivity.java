/*
 * Shows a list of question rows and lets the user toggle each row by tapping it. initView builds
 * the adapter over listAll and asks QuestionPresent for page 1 with up to 50 rows.
 * getNormalQuestion, the QuestionView callback, takes the response and fills both listAll and the
 * adapter. A tap flips the tapped row's isShow flag and redraws only that row, leaving the row
 * layout to render the new state.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.setting;

import android.app.Activity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.QuestionResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.question.QuestionPresent;
import lorlebex.com.randao.www.lorlebex.service.presenter.question.QuestionView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.question.QuestionAdapter;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class QuestionActivity extends MyBaseActivity<QuestionPresent> implements QuestionView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QuestionAdapter adapter;
    /**
     * The click handler looks rows up here by adapter position, so this list must hold the same
     * row objects in the same order as the adapter's data.
     */
    List<QuestionResponse.RowsBean> listAll = new ArrayList<>();


    @Override
    protected QuestionPresent createPresenter() {
        return new QuestionPresent(this);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts out backed by listAll itself, which is empty until the first response
        // arrives.
        adapter = new QuestionAdapter(R.layout.question_item, listAll);
        recyclerView.setAdapter(adapter);
        // Sent only after the adapter exists, because the response handler writes into it; the
        // request asks for page 1 with a page size of 50.
        presenter.getNormalQuestion(user.getToken(), 1, 50);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that NoDoubleClickUtils reports as a double click is dropped, so one quick
                // double tap cannot flip the flag twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Either branch inverts isShow and then calls notifyItemChanged, which rebinds
                // just this position so its view reflects the new flag.
                if (listAll.get(position).isShow) {
                    listAll.get(position).setShow(false);
                    adapter.notifyItemChanged(position);
                } else {
                    listAll.get(position).setShow(true);
                    adapter.notifyItemChanged(position);
                }

            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void getNormalQuestion(QuestionResponse response) {
        // A null response leaves both listAll and the adapter unchanged.
        if (response == null) {
            return;
        }
        List<QuestionResponse.RowsBean> rows = response.getRows();
        // addAll copies references, so toggling an item through listAll changes the same object
        // the adapter draws from rows.
        listAll.addAll(rows);
        adapter.setNewData(rows);
    }

    @OnClick(R.id.activity_user_info_back)
    public void click() {
        finishActivity();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected int getRootId() {
        return R.id.ll_question;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
