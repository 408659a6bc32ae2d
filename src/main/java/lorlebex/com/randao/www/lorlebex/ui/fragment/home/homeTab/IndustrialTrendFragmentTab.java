/*
 * Shows the articles of one home section from home data stored locally under "bottomInfo", with no
 * presenter or network request. initView finds the section named "行业趋势" and fills the list with
 * that section's information list. Tapping an article opens WenZhangDetailsActivity with its id.
 * Tapping the "more" child view posts a HomeChangeEvent carrying the section's id on the default
 * EventBus.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.home.homeTab;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.event.HomeChangeEvent;
import lorlebex.com.randao.www.lorlebex.localData.HomeBottomInfo;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeInfoListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.wenzhang.WenZhangDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.IndusTrendTabAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.entity.HomeCommonBean;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class IndustrialTrendFragmentTab extends BaseFragment {
    @BindView(R.id.rv_industrend)
    RecyclerView rvIndustrend;
    Unbinder unbinder;
    private ArrayList<HomeCommonBean> homeCommonBeanList;
    private IndusTrendTabAdapter indusTrendAdapter;
    private SpaceItemDecoration spaceItemDecorationSystem;
    private SpaceItemDecoration spaceItemDecorationAttention;
    private int pageNum = 1;
    private boolean isClean;



    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all data is read from the local store in initView.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_industrial_trend_tab;
    }

    @Override
    public void initView(View view) {
        // The stored entity and its list must be present, since both are dereferenced below
        // without a check.
        HomeBottomInfo entity=new MmkvHelperImpl().getEntity("bottomInfo",HomeBottomInfo.class);
        List<HomeInfoListRes> hom=entity.getHomeInfoListRes();
        int id=0;
        // If several sections match, the last one wins; if none match, id stays 0 and the first
        // section is shown, for example a list whose only match is at index 2 gives id 2.
        for (int i=0;i<hom.size();i++){
            if(hom.get(i).getName().equals("行业趋势")){
                id=i;
            }
        }
        HomeInfoListRes homeInfoListRes = entity.getHomeInfoListRes().get(id);
        // The section's own id, captured by the child-click listener and sent in the
        // HomeChangeEvent.
        int  cateGrayId=homeInfoListRes.getId();
        List<HomeInfoListRes.InformationListBean> informationList = homeInfoListRes.getInformationList();

        GridLayoutManager spaceGridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        //1:10
        spaceItemDecorationSystem = new SpaceItemDecoration(1, 10, false, false);
        //不间隔1:0
        spaceItemDecorationAttention = new SpaceItemDecoration(1, 0, false, false);
        rvIndustrend.setLayoutManager(spaceGridLayoutManager);
        rvIndustrend.addItemDecoration(spaceItemDecorationSystem);

         indusTrendAdapter = new IndusTrendTabAdapter(informationList);
        rvIndustrend.setAdapter(indusTrendAdapter);

        indusTrendAdapter.openLoadAnimation(5);
        //每次加载项都显示动画
        indusTrendAdapter.isFirstOnly(false);
        indusTrendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The id is read from the adapter's current data at the tapped position, then
                // passed with the "time" extra set to "ok", as in the other list screens.
                int id=indusTrendAdapter.getData().get(position).getId();
                Intent intent=new Intent(getActivity(), WenZhangDetailsActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("time","ok");
                startActivity(intent);
            }
        });
        indusTrendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_more child are handled; other child views are ignored.
                if(view.getId()==R.id.tv_more){
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    HomeChangeEvent homeChangeEvent = new HomeChangeEvent();
                    homeChangeEvent.setId(cateGrayId);
                    // Any EventBus subscriber to HomeChangeEvent receives the section id; nothing
                    // in this fragment listens for it.
                    EventBus.getDefault().post(homeChangeEvent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


}
