/*
 * Shows tracking details for one order. initView reads the order id, type, company name and
 * tracking number from the starting Intent and sets up the list. initData sends id and type with
 * the user's token to the presenter, and expressQuery puts the answer on screen. The list field
 * holds the tracking entries passed to ExpressAdapter and is replaced by each successful response.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ExpressResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.order.ExpressPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.order.ExpressView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.ExpressAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration2;

public class ExpressShowActivity extends MyBaseActivity<ExpressPresenter> implements ExpressView, View.OnClickListener {

    /**
     * Set to -1 when the Intent carries no id extra. The boxed value is passed to the presenter as
     * it is.
     */
    private Integer id;
    /**
     * Also -1 when the type extra is absent.
     */
    private int type;
    @BindView(R.id.activity_show_logistics_back)
    LinearLayout activityShowLogisticsBack;
    @BindView(R.id.activity_show_logistics_title)
    TextView activityShowLogisticsTitle;
    @BindView(R.id.activity_show_logistics_name)
    TextView activityShowLogisticsName;
    @BindView(R.id.activity_show_logistics_code)
    TextView activityShowLogisticsCode;
    @BindView(R.id.activity_show_logistics_recycle)
    RecyclerView activityShowLogisticsRecycle;

    private ExpressAdapter addressAdapter;
    private List<ExpressResponse.ExpressDataBean>list=new ArrayList<>();

    @Override
    protected ExpressPresenter createPresenter() {
        return new ExpressPresenter(this);
    }

    @Override
    public void initData() {
        // Uses the id and type read in initView, so it needs initView to have run first. Otherwise
        // id is still null and type is zero.
        presenter.expressQuery(user.getToken(),type,id);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        type = intent.getIntExtra("type", -1);
        String name = intent.getStringExtra("name");
        String code = intent.getStringExtra("code");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        activityShowLogisticsRecycle.setLayoutManager(layoutManager);
        activityShowLogisticsRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 0, false));
        addressAdapter = new ExpressAdapter(this, list);
        activityShowLogisticsRecycle.setAdapter(addressAdapter);
        // These show the Intent's raw name and code until expressQuery replaces them with labelled
        // text.
        activityShowLogisticsName.setText(name);
        activityShowLogisticsCode.setText(code);
        activityShowLogisticsBack.setOnClickListener(this);
    }

    @Override
    public void expressQuery(BaseResponse<ExpressResponse> response) {
        // The list is cleared before the status check, so a failed response also empties the list
        // currently held.
        list.clear();
        if (response.getStatus()==200){
            String code = response.getObj().getExpressCode();
            String name = response.getObj().getExpressCompany();
            // A null or empty value leaves only the label. For example, a company "ABC" shows as
            // "物流公司: ABC", and an empty one as "物流公司: ".
            activityShowLogisticsName.setText(TextUtils.isEmpty(name)?"物流公司: ":"物流公司: "+name);
            activityShowLogisticsCode.setText(TextUtils.isEmpty(code)?"物流单号: ":"物流单号: "+code);
            // The field now points at the response's list instead of the one handed to the adapter
            // in initView, and add passes this new list to the adapter.
            list=response.getObj().getExpressData();
            addressAdapter.add(list,true);
        }else {
            // On a failed status the name and code texts keep whatever they showed before, and
            // only a toast reports the server message.
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.activity_show_logistics_back){
            finishActivity();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_show;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_express_show;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
