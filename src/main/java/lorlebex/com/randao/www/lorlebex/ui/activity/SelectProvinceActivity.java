/*
 * Lists provinces from the ProvincePresenter in a vertical RecyclerView and hands the tapped
 * province back to the caller as JSON. initView sets up the adapter over provinceResponseList and
 * listens for taps and the back image. initData requests the list, and provice receives it,
 * loading the adapter on status 200 or showing the server message otherwise. The whole
 * ProvinceResponse is serialised with Gson under the "data" extra, so the caller has to parse that
 * string back into the same type.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.ProvinceResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.province.ProvincePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.province.ProvinceView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.ProvinceAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration2;

public class SelectProvinceActivity extends MyBaseActivity<ProvincePresenter> implements View.OnClickListener, ProvinceView {
    @BindView(R.id.activity_select_province_back)
    ImageView activitySelectProvinceBack;
    @BindView(R.id.activity_city_recycle)
    RecyclerView activityCityRecycle;
    private ProvinceAdapter provinceAdapter;
    /**
     * Empty until provice replaces it, so the adapter created in initView starts with nothing to
     * show.
     */
    private List<ProvinceResponse> provinceResponseList = new ArrayList<>();

    @Override
    protected ProvincePresenter createPresenter() {
        return new ProvincePresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return SelectProvinceActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_province;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_select_province;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        activityCityRecycle.setLayoutManager(linearLayoutManager);
        activityCityRecycle.addItemDecoration(new SpaceItemDecoration2(0,0,0,2,false));
        provinceAdapter = new ProvinceAdapter(getActivity(),provinceResponseList);
        activityCityRecycle.setAdapter(provinceAdapter);
        provinceAdapter.setOnCheckClickListener(new ProvinceAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(ProvinceResponse provinceResponse) {
                Intent intent = new Intent();
                // Serialising the whole object carries every field of the province in one string
                // extra; decoding it with Gson gives the caller a new object with the same fields,
                // not this instance.
                intent.putExtra("data",new Gson().toJson(provinceResponse));
                setResult(RESULT_OK,intent);
                finishActivity();
            }
        });
        // Only the back image goes to onClick; list taps arrive through the adapter listener
        // above.
        activitySelectProvinceBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.provinceList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_select_province_back:
                finishActivity();
                break;
            default:

                break;
        }
    }

    @Override
    public void provice(BaseResponse<List<ProvinceResponse>> baseResponse) {
        // Any status other than 200 leaves the current list untouched and only shows the server's
        // msg.
        if(baseResponse.getStatus() == 200){
            provinceResponseList = baseResponse.getObj();
            provinceAdapter.add(provinceResponseList,true);
        }else{
            ToastMessage(R.mipmap.toast_x,1,baseResponse.getMsg());
        }
    }
}
