/*
 * A search screen for dymic posts with a history tag grid, a hot-keyword tag grid, and an embedded
 * JingXuanFragment that loads the results. The "type" intent extra decides the starting panel:
 * "search" shows the search panel llSearch, and any other value or none shows the result container
 * conContent. Every new search (history tag, hot tag or the keyboard search key) sets keyWord,
 * resets pageNum to 1 and isClean to true, calls freshData on the fragment and switches to the
 * result panel. Pull-to-refresh and load-more reuse the same keyWord. History is kept in spUtil;
 * hot keywords are requested from the presenter and arrive in dymicKeywordList, the only presenter
 * callback here with a body.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.SearchTagAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.found.JingXuanFragment;
import lorlebex.com.randao.www.lorlebex.ui.view.CommonDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.TextPopup;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.StatusBarUtil;

public class DymicSearchActivity extends MyBaseActivity<DymicPresenter> implements DymicView {

    @BindView(R.id.status_view2)
    StatusBarHeightView statusView2;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.rv_history_search)
    RecyclerView rvHistorySearch;
    @BindView(R.id.rv_hot_search)
    RecyclerView rvHotSearch;
    @BindView(R.id.et_search2)
    EditText etSearch2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.fl_dymic_container)
    FrameLayout flDymicContainer;
    @BindView(R.id.con_content)
    ConstraintLayout conContent;
    @BindView(R.id.dymic_search_activity)
    ConstraintLayout dymicSearchActivity;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.search_dymic_smart)
    SmartRefreshLayout searchDymicSmart;
    /**
     * Compared with the "type" intent extra to choose the starting panel.
     */
    private final String search = "search";
    /**
     * Read only in initView; the search handlers later set it to "list".
     */
    private String type;

    private JingXuanFragment jingXuanFragment;
    private List<String> hostoryList;
    private SearchTagAdapter searchTagAdapter;
    private SearchTagAdapter searchTagAdapter2;
    /**
     * Page passed to freshData: 1 for any new search or refresh, increased by one on each
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Passed to freshData: true whenever the first page is requested, false on load-more.
     */
    private boolean isClean = true;
    /**
     * Current search term, shared by the three search paths and by refresh and load-more.
     */
    private String keyWord = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dymic_search;
    }

    @Override
    protected int getRootId() {
        return R.id.dymic_search_activity;
    }

    @Override
    protected DymicPresenter createPresenter() {
        return new DymicPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Caps the history list. Example: history [a,b,c,d] and a new search "e" gives [e,a,b,c,d],
     * size 5 > 4, so index 4 is removed, leaving [e,a,b,c].
     */
    private int MAX_LENGTH = 4;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.col_282f3b);
        type = getIntent().getStringExtra("type");
        // A missing or empty type is treated the same as any non-"search" value.
        if (!TextUtils.isEmpty(type)) {
            if (search.equals(type)) {
                llSearch.setVisibility(View.VISIBLE);
                conContent.setVisibility(View.GONE);
            } else {
                llSearch.setVisibility(View.GONE);
                conContent.setVisibility(View.VISIBLE);
            }
        } else {
            llSearch.setVisibility(View.GONE);
            conContent.setVisibility(View.VISIBLE);
        }
        // Creates the fragment before the listeners below, which all pass their requests to it.
        initJxFragment();
        StatusBarUtil.setStatusBarMode(this, true, R.color.col_282f3b);
        // Starts from whatever text the field already holds.
        keyWord = etSearch2.getText().toString();
        // This list instance is the one later mutated, trimmed, shown and saved back.
        hostoryList = spUtil.getFoundHistory();
        searchTagAdapter = new SearchTagAdapter(hostoryList);
        // Four columns, matching the span of 4 given to SpaceItemDecoration.
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvHistorySearch.setLayoutManager(manager);
        rvHistorySearch.addItemDecoration(new SpaceItemDecoration(4, 10, false, false));
        rvHistorySearch.setAdapter(searchTagAdapter);

        // The hot grid starts empty and is filled when dymicKeywordList arrives.
        searchTagAdapter2 = new SearchTagAdapter(null);
        GridLayoutManager manager1 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvHotSearch.setLayoutManager(manager1);
        rvHotSearch.addItemDecoration(new SpaceItemDecoration(4, 10, false, false));
        rvHotSearch.setAdapter(searchTagAdapter2);

        // The history listener reads this list captured once, while the hot listener reads
        // adapter.getData() on each click.
        final List data = searchTagAdapter.getData();
        searchTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // The tapped tag's text becomes the keyword.
                keyWord = (String) data.get(position);

                type = "list";
                pageNum = 1;
                isClean = true;
                // autoRefresh starts the layout's refresh, whose listener below also requests page
                // 1 for keyWord.
                searchDymicSmart.autoRefresh();

                // The panel switches to results only when the fragment exists; the 0 first
                // argument is the same in every freshData call here.
                if (jingXuanFragment != null) {
                    jingXuanFragment.freshData(0, pageNum, isClean, keyWord);
                    llSearch.setVisibility(View.GONE);
                    conContent.setVisibility(View.VISIBLE);
                }

            }
        });

        // Same flow as the history grid, for hot keywords.
        searchTagAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                List data = adapter.getData();
                if (data == null) {
                    return;
                }
                keyWord = (String) data.get(position);

                type = "list";
                pageNum = 1;
                isClean = true;
                searchDymicSmart.autoRefresh();

                if (jingXuanFragment != null) {
                    jingXuanFragment.freshData(0, pageNum, isClean, keyWord);
                    llSearch.setVisibility(View.GONE);
                    conContent.setVisibility(View.VISIBLE);
                }
            }
        });


        etSearch2.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is handled; returning false for others leaves them to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) etSearch2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),

                            InputMethodManager.HIDE_NOT_ALWAYS);

                    keyWord = etSearch2.getText().toString();

                    // Blank input shows a toast saying the content cannot be empty and consumes
                    // the action without searching.
                    if (TextUtils.isEmpty(keyWord)) {
                        Toast.makeText(DymicSearchActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        return true;
                    }

                    // A keyword already in history is left in its old position; only a new one
                    // goes to the front.
                    if (!hostoryList.contains(keyWord)) {
                        hostoryList.add(0, keyWord);
                    }
                    // At most one entry is removed, since each search adds at most one.
                    if (hostoryList.size() > MAX_LENGTH) {
                        hostoryList.remove(MAX_LENGTH);
                    }

                    if (searchTagAdapter != null) {
                        searchTagAdapter.setNewData(hostoryList);
                    }
                    // History is non-empty now, so the delete icon is shown.
                    ivDel.setVisibility(View.VISIBLE);

                    // Saved after trimming, so the stored list holds at most MAX_LENGTH entries.
                    spUtil.setFoundHistory(hostoryList);

                    type = "list";
                    pageNum = 1;
                    isClean = true;
                    searchDymicSmart.autoRefresh();

                    if (jingXuanFragment != null) {
                        jingXuanFragment.freshData(0, pageNum, isClean, keyWord);
                        llSearch.setVisibility(View.GONE);
                        conContent.setVisibility(View.VISIBLE);
                    }

                    return true;

                }
                return false;
            }
        });

        searchDymicSmart.setEnableRefresh(true);
        searchDymicSmart.setEnableLoadmore(true);
        // Load-more is not offered while the results do not fill the screen.
        searchDymicSmart.setEnableLoadmoreWhenContentNotFull(false);

        searchDymicSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isClean = true;
                if (jingXuanFragment != null) {
                    jingXuanFragment.freshData(0, pageNum, isClean, keyWord);
                }
                // The refresh indicator is closed right after the request is handed to the
                // fragment, not when data arrives.
                refreshLayout.finishRefresh();
            }
        });

        searchDymicSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page of the same keyword; isClean false marks it as a page after the
                // first.
                pageNum++;
                isClean = false;
                if (jingXuanFragment != null) {
                    jingXuanFragment.freshData(0, pageNum, isClean, keyWord);
                }
                refreshlayout.finishLoadmore();
            }
        });

        // Requests hot keywords with the user's token; the reply arrives in dymicKeywordList.
        presenter.dymicKeywordList(user.getToken());
    }

    /**
     * Creates the fragment only once, passing the token and flag "search" as arguments, and adds
     * it to fl_dymic_container.
     */
    private void initJxFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (jingXuanFragment == null) {
            jingXuanFragment = new JingXuanFragment();
            Bundle bundle = new Bundle();
            bundle.putString("token", user.getToken());
            bundle.putString("flag", "search");
            jingXuanFragment.setArguments(bundle);
            transaction.add(R.id.fl_dymic_container, jingXuanFragment);
        }

        // Hide then show in one transaction, so the fragment ends up visible.
        hideFragment(transaction);
        transaction.show(jingXuanFragment);
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {

        if (null != jingXuanFragment) {
            transaction.hide(jingXuanFragment);
        }

    }

    @Override
    public void initData() {
    }

    /**
     * iv_del asks for confirmation before deleting history; tv_cancel closes the screen.
     */
    @OnClick({R.id.iv_del, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                //清除搜索历史
                final CommonDialog dailog = new DialogUtil(this).createCommonDialog("确定删除搜索历史吗？", "确定", "取消", false);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Cleared in place, so the adapter and the saved history become empty
                        // together.
                        hostoryList.clear();

                        searchTagAdapter.setNewData(hostoryList);
                        spUtil.setFoundHistory(hostoryList);

                        ivDel.setVisibility(View.GONE);

                        dailog.dismiss();
                    }
                });

                dailog.setCancelOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dailog.dismiss();
                    }
                });

                break;

            case R.id.tv_cancel:
                finishActivity();

                break;
        }
    }

    /**
     * Offers a single "delete" option; choosing it (position 0) asks the fragment to delete a
     * dymic post.
     */
    public void showPop() {
        String[] strings = new String[]{"删除"};
        new TextPopup(getActivity(), new TextPopup.LiveCommentSendClick() {
            @Override
            public void onSendClick(TextPopup textPopup, View v, int position) {
                textPopup.dismiss();
                if (position == 0) {
                    if (jingXuanFragment != null) {
                        jingXuanFragment.delDymic();
                    }
                }
            }

        }, strings).showReveal();
    }

    /**
     * This callback and the ones below through coilUserDetail have empty bodies on this screen.
     */
    @Override
    public void talkLikeCancel(BaseResponse response, Long publisherId) {

    }

    @Override
    public void talkLikeCreate(BaseResponse response, Long publisherId) {

    }

    @Override
    public void talkLikeList(DymicLikeListResponse response) {

    }

    @Override
    public void talkDetail(DymicDetaisResponse response) {

    }

    @Override
    public void talkCommentList(DymicCommentListResponse response) {

    }

    @Override
    public void talkCommentReplyList(DymicReplyLIstResponse response) {

    }

    @Override
    public void talkCommentCreate(BaseResponse response) {

    }

    @Override
    public void talkCommentCreateReply(BaseResponse response) {

    }

    @Override
    public void talkCommentDelReply(BaseResponse response) {

    }

    @Override
    public void talkCommentDelete(BaseResponse response) {

    }

    @Override
    public void talkDelete(BaseResponse response) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }

    @Override
    public void talkCreate(BaseResponse response) {

    }

    @Override
    public void discussList(DymicTpoicListRes bean) {

    }

    @Override
    public void userTalkList(UserDymicListRes userDymicListRes) {

    }

    @Override
    public void talkList(DymicListBean dymicListBean, int type) {

    }

    @Override
    public void coilHomeBanner1(List<DymicBanner> dymicBanners) {

    }

    @Override
    public void coilUserDetail(DymicUserDetail dymicUserDetail) {

    }

    @Override
    public void dymicKeywordList(List<String> dymicKeywordLit) {

        // A null reply leaves the hot grid unchanged.
        if(dymicKeywordLit == null){
            return;
        }

        // Replaces the hot grid's contents with the received keywords.
        searchTagAdapter2.setNewData(dymicKeywordLit);

    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }
}
