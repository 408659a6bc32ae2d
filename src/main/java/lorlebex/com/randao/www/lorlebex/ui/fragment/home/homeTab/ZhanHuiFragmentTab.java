/*
 * Shows the information list of one home category chosen by id. The id is either the one passed in
 * the fragment arguments when initView runs or a later one given to setId. Both paths read the
 * HomeBottomInfo entity stored under the "bottomInfo" key, find the matching category, record its
 * id in cateGrayId and push its list into ZhanHuiTabAdapter. Row taps open
 * WenZhangDetailsActivity, the more button posts a HomeChangeEvent with cateGrayId, and the share
 * listener opens a popup that builds a link from the item id.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.home.homeTab;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.event.HomeChangeEvent;
import lorlebex.com.randao.www.lorlebex.localData.HomeBottomInfo;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeInfoListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.service.presenter.newscollect.NewsCollectPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.newscollect.NewsCollectView;
import lorlebex.com.randao.www.lorlebex.ui.activity.wenzhang.WenZhangDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.ZhanHuiTabAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.DymicSharePopup2;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ShareFileUtils;
import lorlebex.com.randao.www.lorlebex.util.ShareUtils;

public class ZhanHuiFragmentTab extends BaseFragment<NewsCollectPresenter> implements NewsCollectView {
    @BindView(R.id.rv_zhanhui)
    RecyclerView rvZhanhui;
    private boolean isClean = true;
    private int pageNum = 1;
    private SpaceItemDecoration spaceItemDecorationSystem;
    private SpaceItemDecoration spaceItemDecorationAttention;
    /**
     * The category chosen in initView.
     */
    private HomeInfoListRes homeInfoListRes;
    private List<HomeInfoListRes.InformationListBean> informationList;
    /**
     * The requested category id, taken from the arguments in initView or overwritten by setId.
     */
    private int id1;
    /**
     * The id of the category actually shown; the more button sends it in HomeChangeEvent.
     */
    private int cateGrayId;
    private ZhanHuiTabAdapter zhanHuiAdapter;
    /**
     * One MMKV helper shared by initView and setId, which both re-read the stored entity.
     */
    MmkvHelperImpl helper = new MmkvHelperImpl();
    @Override
    public void initView(View parent) {
        // Restores the logged-in user from its stored JSON, falling back to an empty User when
        // parsing yields null.
        if (null != spUtil) {
            String loginUser = spUtil.getLoginUser();
            user = new Gson().fromJson(loginUser, User.class);
            if (user == null) {
                user = new User();
            }
        }
        // The category id arrives in the fragment arguments under the "id" key.
        id1 = getArguments().getInt("id");
        HomeBottomInfo entity = helper.getEntity("bottomInfo", HomeBottomInfo.class);
        List<HomeInfoListRes> homeInfoListRes1 = entity.getHomeInfoListRes();
        // Matches by id, not by name. The last match wins, and when nothing matches, index stays 0
        // and the first category is used.
        int index = 0;
        for (int i = 0; i < homeInfoListRes1.size(); i++) {
            int id = homeInfoListRes1.get(i).getId();
            if (id1 == id) {
                index = i;
            }
        }
        homeInfoListRes = entity.getHomeInfoListRes().get(index);
        // Example: requested id 7 with stored ids [3, 7, 9] gives index 1, so cateGrayId is 7.
        // Requested id 5 matches nothing, so index stays 0 and cateGrayId becomes 3.
        cateGrayId = homeInfoListRes.getId();
        informationList = homeInfoListRes.getInformationList();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        spaceItemDecorationSystem = new SpaceItemDecoration(1, 10, false, false);
        spaceItemDecorationAttention = new SpaceItemDecoration(1, 0, false, false);
        rvZhanhui.setLayoutManager(manager);
        rvZhanhui.addItemDecoration(spaceItemDecorationSystem);
        // The adapter starts empty and is filled through setNewData, the same call setId uses
        // later to swap in another category's list.
        zhanHuiAdapter = new ZhanHuiTabAdapter(null);
        rvZhanhui.setAdapter(zhanHuiAdapter);
        zhanHuiAdapter.setNewData(informationList);
        ((SimpleItemAnimator) rvZhanhui.getItemAnimator()).setSupportsChangeAnimations(false);
        zhanHuiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goToDetail(position);
            }
        });
        // Only the more button is handled; any other child id is ignored.
        zhanHuiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_more:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        HomeChangeEvent homeChangeEvent = new HomeChangeEvent();
                        homeChangeEvent.setId(cateGrayId);
                        EventBus.getDefault().post(homeChangeEvent);
                        break;
                    default:
                        break;
                }
            }
        });
        zhanHuiAdapter.setShareListener(new ZhanHuiTabAdapter.ShareListener() {
            @Override
            public void onShareListener(final View view, final int id) {
                // Same mapping as the article tab: types 1 to 3 share a link with type=3, type 4
                // uses type=4, each followed by the item id.
                DymicSharePopup2 popup = new DymicSharePopup2(getActivity(), new DymicSharePopup2.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(DymicSharePopup2 mPopup, int type) {
                        switch (type) {
                            case 1:
                                String url = "http://api.sharehost.example/h5/share.html?type=3&id=" + id;
                                ShareUtils.shareTextToWechatFriend(getActivity(), url);
                                break;
                            case 2:
                                String url2 = "http://api.sharehost.example/h5/share.html?type=3&id=" + id;
                                // The tapped view is captured as a bitmap, compressed to a file,
                                // and shared together with the link.
                                Bitmap bitmap = ImageUtil.createBitmap2(view);
                                File file = ImageUtil.compressBitmap(bitmap);
                                ShareUtils.shareTextToWechatFriendQuan(getActivity(), file, url2);
                                break;
                            case 3:
                                String url3 = "http://api.sharehost.example/h5/share.html?type=3&id=" + id;
                                ShareUtils.shareTextToQQ(getActivity(), url3);
                                break;
                            case 4:
                                String url4 = "http://api.sharehost.example/h5/share.html?type=4&id=" + id;
                                ShareFileUtils.getInstance().shareTextToWeibo(getActivity(), url4);
                                break;
                        }
                    }
                });
                popup.showReveal();
            }
        });
    }
    /**
     * Opens the detail screen for the item at the given adapter position. Repeated taps caught by
     * the double-click helper are dropped.
     */
    private void goToDetail(int position) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        HomeInfoListRes.InformationListBean infor = (HomeInfoListRes.InformationListBean) this.zhanHuiAdapter.getData().get(position);
        int id = infor.getId();
        Intent intent = new Intent(getActivity(), WenZhangDetailsActivity.class);
        intent.putExtra("id", id);
        // This tab passes "ok" for the time extra, where WenZhangFragmentTab passes "no".
        intent.putExtra("time", "ok");
        startActivity(intent);
    }

    @Override
    protected NewsCollectPresenter createPresenter() {
        return new NewsCollectPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhan_hui_tab;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Switches the shown category after creation. It dereferences zhanHuiAdapter, so initView must
     * have run first. The stored entity is read again on every call, so it reflects the latest
     * saved data.
     */
    public void setId(int id) {
        this.id1 = id;
        HomeBottomInfo entity = helper.getEntity("bottomInfo", HomeBottomInfo.class);
        List<HomeInfoListRes> homeInfoListRes1 = entity.getHomeInfoListRes();
        int index = 0;
        for (int i = 0; i < homeInfoListRes1.size(); i++) {
            String name = homeInfoListRes1.get(i).getName();
            int id1 = homeInfoListRes1.get(i).getId();
            // Same id match as in initView: the last match wins and no match falls back to index
            // 0.
            if (this.id1 == id1) {
                index = i;
            }
        }
        HomeInfoListRes res = entity.getHomeInfoListRes().get(index);
        cateGrayId = res.getId();
        informationList = res.getInformationList();
        // Replaces the adapter's data with the new category's list.
        zhanHuiAdapter.setNewData(informationList);
    }
    /**
     * Presenter callback for an add request; isCollect is the flag value to set on the row.
     */
    @Override
    public void newsColleAdd(BaseResponse response, int position, int isCollect) {
        // A null response leaves the row unchanged and shows no toast.
        if (null == response) {
            return;
        }
        ToastUtils.showShortToast(getActivity(), response.getMsg());
        // Only status 200 with a non-negative position updates the row; every non-null response
        // still shows its message.
        if (response.getStatus() == 200) {
            if (position >= 0) {
                zhanHuiAdapter.updateCollect(position, isCollect);
            }
        }
    }

    /**
     * Same handling as newsColleAdd, for removal results.
     */
    @Override
    public void newsColleDel(BaseResponse response, int position, int isCollect) {
        if (null == response) {
            return;
        }
        ToastUtils.showShortToast(getActivity(), response.getMsg());
        if (response.getStatus() == 200) {
            if (position >= 0) {
                zhanHuiAdapter.updateCollect(position, isCollect);
            }
        }
    }
}
