/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list, where the user can pick one
 * to return to the caller, delete one, mark one as default, or open the add-address screen.
 * AddressPresenter is asked for the list on every onResume and every pull. Its callbacks
 * addressList, addressDel and addressAdd then update the shared list field and push it into the
 * adapter. Picking an address returns it as Gson JSON under the "data" extra with RESULT_OK.
 * Deleting relies on delAddress being set before the request, so the matching callback knows which
 * entry to drop.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.address.AddressListResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.address.AddressPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.address.AddressView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.AddressListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * @see 地址列表
 */

public class AddressListActivity extends MyBaseActivity<AddressPresenter> implements View.OnClickListener,AddressView{

    @BindView(R.id.activity_address_list_back)
    ImageView activityAddressListBack;
    @BindView(R.id.activity_address_list_add)
    TextView activityAddressListAdd;
    @BindView(R.id.activity_address_list_no_add)
    Button activityAddressListNoAdd;
    /**
     * Empty-state panel holding the second add button; shown instead of the refresh layout when
     * the server returns no addresses.
     */
    @BindView(R.id.activity_address_list_no)
    LinearLayout activityAddressListNo;
    @BindView(R.id.activity_address_list_wrap)
    RecyclerView activityAddressListWrap;
    /**
     * Wraps the RecyclerView; hidden together with it whenever the empty-state panel is shown.
     */
    @BindView(R.id.activity_address_list_smart)
    SmartRefreshLayout activityAddressListSmart;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    private AddressListAdapter addressListAdapter;

    @Override
    protected int getRootId() {
        return R.id.activity_address_list;
    }

    private Intent intent;
    /**
     * Taken from the "source" extra in initView, or -1 when the caller sets none.
     */
    private Integer source;
    /**
     * Current addresses. Each successful fetch replaces this reference with the server's list, and
     * addressDel trims it; after each change the whole list is handed to the adapter again.
     */
    private List<AddressListResponse> list = new ArrayList<>();

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void initView() {

        // A missing "source" extra leaves -1 rather than failing.
        source = getIntent().getIntExtra("source",-1);
        //设置RecyclerView管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        activityAddressListWrap.setLayoutManager(manager);
        //设置RecyclerView分割线
        activityAddressListWrap.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL,20,false,false));
        //设置RecyclerView适配器
        addressListAdapter = new AddressListAdapter(this,list);
        activityAddressListWrap.setAdapter(addressListAdapter);
        activityAddressListWrap.scrollToPosition(0);//滚动到指定位置

        //下拉刷新
        activityAddressListSmart.setEnableRefresh(true);
        // Pulling reissues the list request and ends the refresh animation at once, not when the
        // response arrives; the data lands later in addressList.
        activityAddressListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.addressList(user.getToken());
                refreshlayout.finishRefresh();
            }
        });

        //地址点击事件
        addressListAdapter.setOnCheckClickListener(new AddressListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AddressListResponse addressListResponse) {

                // Serializes the tapped address as JSON under "data", so a caller that started
                // this screen for a result receives it with RESULT_OK before this screen finishes.
                Intent intent = new Intent();
                intent.putExtra("data",new Gson().toJson(addressListResponse));
                setResult(RESULT_OK,intent);
                finishActivity();
            }
        });

        //地址删除事件
        addressListAdapter.setOnDelClickListener(new AddressListAdapter.OnDelOnClickListener() {
            @Override
            public void onDelClick(AddressListResponse addressListResponse) {
                // Remembered so that addressDel can remove this entry once the server confirms.
                // Only the latest tap is kept, so a second delete before the first response
                // replaces it.
                delAddress = addressListResponse;
                ArrayList<Integer> delList = new ArrayList<>();
                delList.add(addressListResponse.getId());
                presenter.addressDel(user.getToken(),delList);
            }
        });

        //地址设置默认
        addressListAdapter.setOnIsDefaultClickListener(new AddressListAdapter.OnIsDefaultOnClickListener() {
            @Override
            public void onIsDefaultClick(AddressListResponse addressListResponse,boolean tag) {

                // The default toggle reuses addressAdd with the existing id and every current
                // field, so the server updates this address rather than adding one; tag true sends
                // 1 and false sends 0.
                presenter.addressAdd(user.getToken(),addressListResponse.getId(),addressListResponse.getName(),addressListResponse.getProvince(),
                        addressListResponse.getCity(),addressListResponse.getCounty(),
                        addressListResponse.getAddress(),
                        addressListResponse.getTel(),
                        tag?1:0);
            }
        });

        activityAddressListBack.setOnClickListener(this);
        activityAddressListAdd.setOnClickListener(this);
        activityAddressListNoAdd.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume also covers returning from AddAddressActivity, so a newly
        // added address shows without a manual pull.
        presenter.addressList(user.getToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_address_list_back://返回
                finishActivity();
                break;
            case R.id.activity_address_list_add://添加
            // Both add buttons, in the header and in the empty-state panel, fall through to the
            // same code.
            case R.id.activity_address_list_no_add://添加

                // Rapid repeated taps are dropped so the add screen is not opened twice.
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }

                intent = new Intent(this,AddAddressActivity.class);
                // AddAddressActivity receives source 1 and a title meaning "add delivery address".
                intent.putExtra("source",1);
                intent.putExtra("title","添加收货地址");
                startActivity(intent);
                break;

        }
    }

    /**
     * Set in onDelClick just before the delete request; read in addressDel.
     */
    private AddressListResponse delAddress;

    @Override
    public void addressAdd(BaseResponse response) {

        // Status 200 means success; the list is reloaded so the changed default shows. Any other
        // status shows the server's message.
        if(response.getStatus() == 200){
            presenter.addressList(user.getToken());
            ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_SHORT,"修改成功");
        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    @Override
    public void addressList(BaseResponse<List<AddressListResponse>> response) {

        if(response.getStatus() == 200){
            // A null or empty result switches to the empty-state panel and leaves the adapter's
            // previous contents untouched.
            if(response.getObj() != null && response.getObj().size() > 0){
                activityAddressListNo.setVisibility(View.GONE);
                activityAddressListSmart.setVisibility(View.VISIBLE);
                list = response.getObj();
                addressListAdapter.add(list,true);
            }else{
                activityAddressListNo.setVisibility(View.VISIBLE);
                activityAddressListSmart.setVisibility(View.GONE);
            }
        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    @Override
    public void addressDel(BaseResponse response) {

        // Only status 200 is handled. The entry is removed with List.remove(Object), which matches
        // by equals, and the trimmed list is given back to the adapter without a new fetch.
        if(response.getStatus() == 200){
            ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_SHORT,"删除成功");
            list.remove(delAddress);
            addressListAdapter.add(list,true);
        }
    }
}
