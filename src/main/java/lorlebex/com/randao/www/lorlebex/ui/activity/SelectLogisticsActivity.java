/*
 * Shows a vertical list of express companies fetched for the current user and returns the one
 * tapped to the calling screen. initView wires the RecyclerView to a LogisticsAdapter over the
 * list field and registers the tap and back listeners. initData asks the ExpressPresenter for the
 * list with the user's token, and the answer comes back through expressList, which fills the
 * adapter on status 200 or shows the server message otherwise. A tap puts the item's name under
 * "data" and its id under "returnId" in a RESULT_OK Intent before closing; back closes without
 * setting a result here.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.ExpressListResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.express.ExpressPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.express.ExpressView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.LogisticsAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration2;

public class SelectLogisticsActivity extends MyBaseActivity<ExpressPresenter> implements ExpressView, View.OnClickListener {
    @BindView(R.id.activity_logistics_back)
    LinearLayout activityLogisticsBack;
    @BindView(R.id.activity_logistics_title)
    TextView activityLogisticsTitle;
    @BindView(R.id.activity_select_logistics_recycle)
    RecyclerView activitySelectLogisticsRecycle;
    /**
     * Starts empty so the adapter built in initView has a non-null backing list before any data
     * arrives; expressList later points this field at the server's list.
     */
    private List<ExpressListResponse> list = new ArrayList<>();
    /**
     * Created in initView and used by expressList, so a response handled before initView would
     * find this still null.
     */
    private LogisticsAdapter logisticsAdapter;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_logistics;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_select_logistics;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected ExpressPresenter createPresenter() {
        return new ExpressPresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectLogisticsActivity.this);
        activitySelectLogisticsRecycle.setLayoutManager(linearLayoutManager);
        //设置 间隔
        activitySelectLogisticsRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 0, false));
        logisticsAdapter = new LogisticsAdapter(SelectLogisticsActivity.this,list);
        activitySelectLogisticsRecycle.setAdapter(logisticsAdapter);
        // The adapter hands back the whole tapped item; only its name and id leave this screen.
        logisticsAdapter.setOnCheckClickListener(new LogisticsAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(ExpressListResponse expressListResponse) {
                // Name and id travel as two separate extras, so a caller must read both "data" and
                // "returnId" from this Intent to get the full choice.
                Intent intent = new Intent();
                intent.putExtra("data",expressListResponse.getName());
                intent.putExtra("returnId",expressListResponse.getId());
                setResult(RESULT_OK,intent);
                finishActivity();
            }
        });
        activityLogisticsBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.expressList(user.getToken());
    }

    @Override
    public void expressList(BaseResponse<List<ExpressListResponse>> baseResponse) {
        // Only status 200 counts as success; any other status leaves the list and adapter as they
        // were and only shows the server's msg with the error icon.
        if(baseResponse.getStatus() == 200){
            list = baseResponse.getObj();

            logisticsAdapter.add(list,true);
        }else{
            ToastMessage(R.mipmap.toast_x,0,baseResponse.getMsg());
        }
    }

    @Override
    public void expressAdd(BaseResponse baseResponse) {

    }

    @Override
    public void onClick(View v) {
        // Only the back container is registered with this listener, so the default branch does
        // nothing.
        switch (v.getId()){
            case R.id.activity_logistics_back:
                finishActivity();
                break;
            default:

                break;
        }
    }
}
