/*
 * Shows one home category's items as a single-column list, picking the category whose name matches
 * a fixed string from the HomeBottomInfo entity stored under the "bottomInfo" key. initView finds
 * that category, binds TuiJianAdapter to its information list, and wires row taps, child-view taps
 * and the share popup. Collect and uncollect requests go through NewsCollectPresenter. Their
 * results come back in newsColleAdd and newsColleDel, which set the row's collect flag through the
 * adapter. Row and comment taps open WenZhangDetailsActivity with the item id, and the more button
 * posts a HomeChangeEvent carrying the category id on the default EventBus.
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
import java.util.ArrayList;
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
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.TuiJianAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.entity.HomeCommonBean;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.DymicSharePopup2;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ShareFileUtils;
import lorlebex.com.randao.www.lorlebex.util.ShareUtils;

/**
 * spUtil, user and presenter are used here but not declared, so they come from BaseFragment; the
 * presenter is the one built by createPresenter.
 */
public class WenZhangFragmentTab extends BaseFragment<NewsCollectPresenter> implements NewsCollectView {
    @BindView(R.id.rv_wenzhang)
    RecyclerView rvWenzhang;
    private ArrayList<HomeCommonBean> homeCommonBeanList;
    private TuiJianAdapter tuiJianAdapter;
    private boolean isClean = true;
    private int pageNum = 1;
    private SpaceItemDecoration spaceItemDecorationSystem;
    private SpaceItemDecoration spaceItemDecorationAttention;
    /**
     * Entity read from MMKV in initView; null means nothing has been stored under the key yet.
     */
    private HomeBottomInfo bottomInfo;

    @Override
    public void initView(View parent) {
        // Restores the logged-in user from its stored JSON. When parsing yields null it falls back
        // to an empty User, so later user.getToken() calls always have an object to read.
        if (null != spUtil) {
            String loginUser = spUtil.getLoginUser();
            user = new Gson().fromJson(loginUser, User.class);
            if (user == null) {
                user = new User();
            }
        }
        bottomInfo = new MmkvHelperImpl().getEntity("bottomInfo", HomeBottomInfo.class);
        // With nothing stored, initView stops here: the list gets no layout manager, adapter or
        // listeners.
        if (bottomInfo == null) {
            return;
        }
        List<HomeInfoListRes> homeInfoListRes = bottomInfo.getHomeInfoListRes();
        // The loop does not stop early, so the last entry with a matching name wins. If no name
        // matches, index stays 0 and the first category is shown.
        int index = 0;
        for (int i = 0; i < homeInfoListRes.size(); i++) {
            String name = homeInfoListRes.get(i).getName();
            if (name.equals("文章")) {
                index = i;
            }
        }
        HomeInfoListRes res = bottomInfo.getHomeInfoListRes().get(index);
        List<HomeInfoListRes.InformationListBean> informationList = res.getInformationList();
       // Declared final so the child-click listener below can capture it for the HomeChangeEvent.
       final int cateGrayId = res.getId();
        // A span count of 1 with vertical orientation makes the grid behave as a plain one-column
        // list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        spaceItemDecorationSystem = new SpaceItemDecoration(1, 10, false, false);
        spaceItemDecorationAttention = new SpaceItemDecoration(1, 0, false, false);
        rvWenzhang.setLayoutManager(manager);
        // Only the decoration built with 10 is attached; the one built with 0 is created but not
        // added.
        rvWenzhang.addItemDecoration(spaceItemDecorationSystem);
        tuiJianAdapter = new TuiJianAdapter(informationList);
        rvWenzhang.setAdapter(tuiJianAdapter);
        ((SimpleItemAnimator) rvWenzhang.getItemAnimator()).setSupportsChangeAnimations(false);
        tuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goToDetails(position);
            }
        });
        // Child clicks are routed by view id; ids not listed fall through to default and are
        // ignored.
        tuiJianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_comment:
                        goToDetails(position);
                        break;
                    case R.id.iv_zan:
                        // The tapped item and its current collect flag are read before the
                        // double-click and login checks.
                        HomeInfoListRes.InformationListBean infor = (HomeInfoListRes.InformationListBean) tuiJianAdapter.getData().get(position);
                        int id = infor.getId();
                        int isCollect = infor.getIsCollect();
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        // A user who is not logged in gets the login prompt dialog and no request
                        // is sent.
                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }
                        // A collect flag of 1 means the item is already collected, so it is
                        // removed; any other value adds it. Example: item 42 with flag 1 sends
                        // newsColleDel(token, [42], position, 0). On success the row's flag
                        // becomes 0.
                        if (isCollect == 1) {
                            List<Long> longs = new ArrayList<>();
                            longs.add((long) id);
                            // The delete call takes a list of ids, here holding only this item.
                            // The position and the target flag travel with the request so the
                            // callback can update the right row.
                            presenter.newsColleDel(user.getToken(), longs, position, 0);
                        } else {
                            presenter.newsColleAdd(user.getToken(), id, position, 1);
                        }
                        break;
                    case R.id.tv_more:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        // Asks whatever subscribes to HomeChangeEvent to switch to this category,
                        // identified by the id captured from the chosen category.
                        HomeChangeEvent event = new HomeChangeEvent();
                        event.setId(cateGrayId);
                        EventBus.getDefault().post(event);
                        break;
                    default:
                        break;
                }
            }
        });
        // The adapter reports the clicked view and the item id. The popup's type code then picks
        // one of four share targets.
        tuiJianAdapter.setShareListener(new TuiJianAdapter.ShareListener() {
            @Override
            public void share(final View view, final int id) {
                DymicSharePopup2 popup = new DymicSharePopup2(getActivity(), new DymicSharePopup2.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(DymicSharePopup2 mPopup, int type) {
                        // Types 1 to 3 build the share link with type=3 and type 4 uses type=4,
                        // each followed by the item id. Any other type does nothing.
                        switch (type) {
                            case 1:
                                String url = "http://api.sharehost.example/h5/share.html?type=3&id=" + id;
                                ShareUtils.shareTextToWechatFriend(getActivity(), url);
                                break;
                            case 2:
                                String url2 = "http://api.sharehost.example/h5/share.html?type=3&id=" + id;
                                // Renders the clicked view into a bitmap and compresses it to a
                                // file, which is shared together with the link.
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
     * Used by both the row click and the comment icon. It opens the detail screen for the item at
     * the adapter position.
     */
    private void goToDetails(int position) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        HomeInfoListRes.InformationListBean infor = (HomeInfoListRes.InformationListBean) tuiJianAdapter.getData().get(position);
        int id = infor.getId();
        Intent intent = new Intent(getActivity(), WenZhangDetailsActivity.class);
        intent.putExtra("id", id);
        // This tab passes "no" for the time extra, while ZhanHuiFragmentTab passes "ok" to the
        // same activity.
        intent.putExtra("time", "no");
        startActivity(intent);
    }

    @Override
    protected NewsCollectPresenter createPresenter() {
        return new NewsCollectPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wen_zhang_tab;
    }

    /**
     * Only delegates to the superclass; no extra cleanup is done here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Presenter callback for an add request. isCollect is the flag value the caller asked to set,
     * 1 for an add.
     */
    @Override
    public void newsColleAdd(BaseResponse response, int position, int isCollect) {
        // A null response leaves the row unchanged and shows no toast.
        if (null == response) {
            return;
        }
        // The server message is shown for every non-null response, whether or not it succeeded.
        ToastUtils.showShortToast(getActivity(), response.getMsg());
        // Only status 200 changes the row. A negative position skips the update, so a callback
        // without a row only shows the message.
        if (response.getStatus() == 200) {
            if (position >= 0) {
                tuiJianAdapter.updateCollect(position, isCollect);
            }
        }
    }

    @Override
    public void newsColleDel(BaseResponse response, int position, int isCollect) {
        if (null == response) {
            return;
        }
        ToastUtils.showShortToast(getActivity(), response.getMsg());
        if (response.getStatus() == 200) {
            if (position >= 0) {
                tuiJianAdapter.updateCollect(position, isCollect);
            }
        }
    }
}
