/*
 * Shows a paged feed of posts in a RecyclerView, loading rows through DymicPresenter and receiving
 * them back through the DymicView callbacks it implements. Requests go out from initView,
 * onResume, freshData and loadMoreData. The talkList callback then replaces the list when pageNum
 * is 1 and appends otherwise, so pageNum must be set before each request. Row taps open ads, post
 * details or a poster's page, while child views handle reporting, sharing, deletion through the
 * parent FoundFragment, and liking. Like and unlike results are patched into the loaded rows in
 * place rather than refetched, using the cached user and the faceUrl filled by getUserInfo.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.found;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.localData.JuBaoData;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.DymicActivityDetails;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.MyDymicActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.found.DymicAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.FoundFragment;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.JuBaoDialogPopup;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class FoundLastestFragment extends BaseFragment<DymicPresenter> implements  DymicView {
    @BindView(R.id.rv_jingxuan)
    RecyclerView rvJingxuan;
    /**
     * Sent as the content type of every report made from this list.
     */
    private int CONTENT_TYPE=1;
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Hold the last share snapshot: the item view rendered to a bitmap, and the compressed file
     * made from it that goes to the parent's share popup.
     */
    private Bitmap bitmap;
    private File file;



    private DymicAdapter dymicAdapter;

    /**
     * Id of the post the last more or share tap was on. The report callback and delDymic read it
     * later, so that tap must set it first; like taps use a local copy and leave this field
     * unchanged.
     */
    private long dymicId;

    private String token;

    private int visibleCount = 1;

    public static FoundLastestFragment newInstance() {
        Bundle args = new Bundle();
        FoundLastestFragment fragment = new FoundLastestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Current page. talkList replaces the adapter data when it is 1 and appends otherwise, and
     * onResume multiplies pageSize by it to reload everything shown so far.
     */
    private int pageNum = 1;

    private int pageSize = 10;

    private int totalPage = 1;

    private boolean isClean = true;

    /**
     * Topic 0, an empty keyword and sort type 2 are the starting query values sent with each list
     * request until a refresh or load-more changes them.
     */
    private long topicId = 0;

    private String keyword = "";

    private int sortType =2;

    private MmkvHelperImpl helper = new MmkvHelperImpl();


    /**
     * Avatar URL of the logged-in user, filled by getUserInfo. Until that answers it is empty, so
     * a like made earlier adds an entry with an empty avatar.
     */
    private String faceUrl="";

    @Override
    protected DymicPresenter createPresenter() {
        return new DymicPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jing_xuan;
    }



    @Override
    public void initView(View view) {
        // Gson returns null for a null or empty stored string, so a missing login falls back to an
        // empty User and later getToken calls do not throw.
        String userJson = spUtil.getLoginUser();
        user = new Gson().fromJson(userJson, User.class);
        if (user==null){
            user = new User();
        }
        // This token is read here and again in onResume. The like and unlike requests use it.
        token = user.getToken();
        // Requests page 1 with the starting query values; talkList puts the rows into the adapter
        // when they come back.
        presenter.talkList(user.getToken(),topicId,pageNum,pageSize,keyword,sortType);
        rvJingxuan.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) rvJingxuan.getItemAnimator()).setSupportsChangeAnimations(false);
        // Starts empty; the first talkList callback fills it.
        dymicAdapter = new DymicAdapter(null);
        rvJingxuan.setAdapter(dymicAdapter);

        dymicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a second tap inside the double-click window so two screens are not opened.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                List<DymicListBean.RowsBean> data = adapter.getData();
                if(data==null){
                    return;
                }
                DymicListBean.RowsBean rowsBean = data.get(position);
                // Ad rows carry a link in their ad content and open in the web page activity. All
                // other rows open the post details by id, passed boxed as a Long extra.
                if(rowsBean.getIsAd()==1){
                    Intent intent = new Intent(getActivity(), H5Activity.class);
                    intent.putExtra("title","详情");
                    intent.putExtra("url",rowsBean.getCmsAdVo().getContent());
                    startActivity(intent);
                }else {
                    long dymicId = rowsBean.getId();
                    Intent intent = new Intent(getActivity(), DymicActivityDetails.class);
                    intent.putExtra("id", Long.valueOf(dymicId));
                    startActivity(intent);
                }
                // Stops every video player once the user leaves for another screen.
                GSYVideoManager.releaseAllVideos();


            }
        });

        dymicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<DymicListBean.RowsBean> data = adapter.getData();
                switch (view.getId()){
                    case  R.id.iv_user:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        // Only logged-in users may open a poster's page, which receives the int
                        // user id and nickname; others get the login prompt.
                        boolean isLogin = spUtil.getIsLogin();
                        if (isLogin) {
                            List<DymicListBean.RowsBean> data1 = adapter.getData();
                            int userId=data1.get(position).getUserId();
                            String userName=data1.get(position).getNickname();
                            Intent intent = new Intent(getActivity(), MyDymicActivity.class);
                            intent.putExtra("userId",userId);
                            intent.putExtra("userName",userName);
                            startActivity(intent);

                        } else {
                            DialogUtil.tipsLogin(getActivity());
                        }
                        break;
                    case R.id.iv_more:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        boolean islogin = spUtil.getIsLogin();
                        if (islogin) {

                            DymicListBean.RowsBean rowsBean = data.get(position);
                            // Stored in the field, not a local, because the delete popup and the
                            // report callback act on it after this method returns.
                            dymicId = rowsBean.getId();

                            // Posts the user may delete show the parent's popup, which can call
                            // back into delDymic; other posts open the report dialog.
                            if(rowsBean.getOptionDelete()==1){
                                ((FoundFragment)getParentFragment()).showPop();
                            }else {
                                //举报
                                new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                                    }
                                }, new JuBaoDialogPopup.ComitClick() {
                                    @Override
                                    public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int id, List<JuBaoData> data) {

                                        juBaoDialogPopup.dismiss();
                                        // id is the index of the chosen reason in the dialog's
                                        // list. Its type is sent with content type 1, the stored
                                        // post id and -1L as the last argument.
                                        JuBaoData juBaoData = data.get(id);
                                        presenter.reportCreate(user.getToken(),juBaoData.getType(),CONTENT_TYPE,dymicId,-1L);
                                   }
                                }).showReveal();
                            }

                        } else {
                            DialogUtil.tipsLogin(getActivity());
                        }
                        break;
                    case R.id.con_share:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        boolean ref = spUtil.getIsLogin();
                        if (ref) {
                            // The share image is drawn from the item's on-screen view at this
                            // position, then compressed to a file that the parent's share popup
                            // receives together with the post id.
                            DymicListBean.RowsBean rowsBean = data.get(position);
                            dymicId = rowsBean.getId();

                            //截屏
                            View clRoot = dymicAdapter.getViewByPosition(rvJingxuan,position,R.id.con_dymic_item);
                            //根据布局生成一个Bitmap
                            bitmap = ImageUtil.createBitmap2(clRoot);
                            file = ImageUtil.compressBitmap(bitmap);
                            ((FoundFragment)getParentFragment()).showSharePop(file,dymicId);
                        } else {
                            DialogUtil.tipsLogin(getActivity());
                        }

                        break;
                    case R.id.con_zan:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        boolean isLoggedIn = spUtil.getIsLogin();
                        if(isLoggedIn){
                            if(data.get(position)==null){
                                return;
                            }
                            DymicListBean.RowsBean rowsBean = data.get(position);
                            // A local that shadows the field, so a like tap does not change which
                            // post delete or report acts on.
                            long dymicId = rowsBean.getId();

                            // The row's current like flag picks the request: 1 sends a cancel, any
                            // other value a create. The result comes back through talkLikeCancel
                            // or talkLikeCreate.
                            if (rowsBean.getIsLike() == 1) {
                                //取消点赞
                                presenter.talkLikeCancel(token, dymicId);
                            } else {
                                //点赞
                                presenter.talkLikeCreate(token, dymicId);
                            }
                        }else {
                            DialogUtil.tipsLogin(getActivity());
                        }
                        break;
                }
            }
        });


    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored user is reloaded on every resume so a login or logout made elsewhere is
        // picked up. The pages loaded so far are then refetched as one first page that replaces
        // the list, so none is appended twice and the next load-more goes on from the same page.
        String userJson = spUtil.getLoginUser();
        user = new Gson().fromJson(userJson, User.class);
        if (user==null){
            user = new User();
        }
        token = user.getToken();
        if(!TextUtils.isEmpty(token)) {
            int loadedPages = pageNum;
            pageNum = 1;
            presenter.talkList(token,topicId,pageNum,pageSize*loadedPages,keyword,sortType);
        }
        // Requested on every resume, with or without a token; its answer refreshes faceUrl for the
        // current user.
        presenter.getUserInfo(user.getToken());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }




    /**
     * Sets the paging and keyword fields and requests one page. The topicId argument is sent but
     * not stored, and nothing happens without a token. Passing pageNum 1 makes talkList replace
     * the list; a higher value appends.
     */
    public void freshData(long topicId,int pageNum,boolean isClean,String keyword){
        if(!TextUtils.isEmpty(user.getToken())) {
            this.isClean = isClean;
            this.pageNum  = pageNum;
            this.keyword = keyword;
            presenter.talkList(user.getToken(),topicId,this.pageNum,pageSize,this.keyword,sortType);
        }
    }

    @Override
    public void discussList(DymicTpoicListRes getResDiscussList) {


    }

    @Override
    public void dymicKeywordList(List<String> strings) {

    }

    @Override
    public void talkList(DymicListBean data,int listSize) {
        // A null result leaves the current list as it is.
        if (data==null){
            return;
        }
        // Example: onResume after three pages sets pageNum to 1 and asks for 30 rows, so those 30
        // replace the list; loadMoreData(4, ...) then makes the next 10 rows append. listSize is
        // not used.
        if (pageNum==1){
            //数据
            List<DymicListBean.RowsBean> rows = data.getRows();
            dymicAdapter.setNewData(rows);
        }else {
            dymicAdapter.addData(data.getRows());
        }

    }

    @Override
    public void talkDetail(DymicDetaisResponse res) {

    }

    @Override
    public void talkLikeList(DymicLikeListResponse data) {

    }

    @Override
    public void talkCommentList(DymicCommentListResponse data) {

    }
    @Override
    public void talkCommentReplyList(DymicReplyLIstResponse data) {

    }


    @Override
    public void talkCreate(BaseResponse data) {

    }

    @Override
    public void talkCommentCreate(BaseResponse data) {

    }

    @Override
    public void talkCommentCreateReply(BaseResponse data) {

    }

    @Override
    public void talkCommentDelReply(BaseResponse data) {

    }

    @Override
    public void talkCommentDelete(BaseResponse data) {

    }

    @Override
    public void talkDelete(BaseResponse data) {
        if (data==null){
            return;
        }
        // Only status 200 counts. After a delete the feed reloads from page 1 with the current
        // topic and keyword, so the removed post drops out of the list.
        if (data.getStatus()==200){
            ToastUtils.showShortToast(getActivity(),"删除成功");
            pageNum = 1;
            isClean=true;
            freshData(topicId,pageNum,isClean,keyword);
        }
    }

    @Override
    public void talkLikeCreate(BaseResponse data, Long dymicId) {
        if (data==null){
            return;
        }
        // Instead of refetching, each loaded row with the liked id is patched in place; a non-200
        // status shows the server's message instead.
        if (data.getStatus()==200){
            List<DymicListBean.RowsBean> data1 = dymicAdapter.getData();
            // The loop does not stop at the first match, so every row with this id is updated.
            for (int i = 0; i < data1.size(); i++) {
                DymicListBean.RowsBean rowsBean = data1.get(i);

                if(rowsBean.getId()==dymicId){
                    //点赞数量
                    int likeCount = rowsBean.getLikeCount();
                    List<DymicListBean.RowsBean.LikeListBean> likeList1;
                    if(rowsBean.getLikeList()==null){
                        likeList1 = new ArrayList<DymicListBean.RowsBean.LikeListBean>();
                    }else {
                        likeList1 = rowsBean.getLikeList();
                    }
                    // Example: a row with likeCount 3 gets a new entry holding the cached faceUrl
                    // and the user's id, isLike 1 and likeCount 4. A null like list is replaced by
                    // a new empty one first.
                    DymicListBean.RowsBean.LikeListBean likeListBean = new DymicListBean.RowsBean.LikeListBean();
                    likeListBean.setFaceUrl(faceUrl);
                    likeListBean.setUserId(user.getId());
                    likeList1.add(likeListBean);
                    rowsBean.setIsLike(1);
                    rowsBean.setLikeList(likeList1);
                    rowsBean.setLikeCount(likeCount+1);
                    dymicAdapter.notifyItemChanged(i);
                }

            }
            isClean=true;

        }else {
            ToastUtils.showShortToast(getActivity(),data.getMsg());
        }
    }

    //取消点赞
    @Override
    public void talkLikeCancel(BaseResponse data, Long dymicId) {
        if (data==null){
            return;
        }
        // Mirrors talkLikeCreate: on status 200 the matching rows are changed in place, otherwise
        // the server's message is shown.
        if (data.getStatus()==200){
            List<DymicListBean.RowsBean> data1 = dymicAdapter.getData();
            for (int i = 0; i < data1.size(); i++) {
                DymicListBean.RowsBean rowsBean = data1.get(i);

                if(rowsBean.getId()==dymicId){
                    //点赞数量
                    int likeCount = rowsBean.getLikeCount();
                    List<DymicListBean.RowsBean.LikeListBean> likeList1;
                    if(rowsBean.getLikeList()==null){
                        likeList1 = new ArrayList<DymicListBean.RowsBean.LikeListBean>();
                    }else {
                        likeList1 = rowsBean.getLikeList();
                    }

                    // If the row still shows the user's like, the user's own entry is removed. The
                    // loop keeps the last index whose userId matches, and nothing is removed when
                    // none matches.
                    if (rowsBean.getIsLike() == 1) {
                        //就把 自己的点赞给去掉
                        int index=-1;
                        for (int m = 0; m < likeList1.size(); m++) {
                            if(likeList1.get(m).getUserId()==user.getId()){
                                index = m;
                            }
                        }
                        if (index >= 0) {
                            likeList1.remove(index);
                        }
                    } else {
                        //去掉最后一个点赞用户头像
                        likeList1.remove(likeCount-1);
                    }
                    rowsBean.setLikeList(likeList1);
                    rowsBean.setIsLike(0);
                    // Example: likeCount 4 becomes 3 and isLike becomes 0, then only that row is
                    // redrawn.
                    likeCount--;
                    rowsBean.setLikeCount(likeCount);
                    dymicAdapter.notifyItemChanged(i);
                }

            }
        }else {
            ToastUtils.showShortToast(getActivity(),data.getMsg());
        }
    }

    @Override
    public void coilHomeBanner1(List<DymicBanner> res) {
    }

    @Override
    public void coilUserDetail(DymicUserDetail res) {
    }

    @Override
    public void userTalkList(UserDymicListRes res) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> res) {
        if (res==null){
            return;
        }
        if (res.getStatus()==200){
            // Cached for the like entries built in talkLikeCreate.
            faceUrl = res.getObj().getFaceUrl();
        }
    }

    @Override
    public void reportCreate(BaseResponse res) {
        if (res==null){
            return;
        }
        if (res.getStatus()==200){
            // Shows a success toast only; other statuses show nothing.
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT,"举报成功");
        }
    }

    /**
     * Deletes the post last chosen through the more button. Its result arrives in talkDelete,
     * which reloads the list.
     */
    public void delDymic() {
        presenter.talkDelete(user.getToken(),dymicId);
    }

    /**
     * Only stores the topic and resets paging, and does nothing without a token. No request is
     * sent here, so the new topic is used by the next fetch that reads the field, such as onResume
     * or talkDelete's reload.
     */
    public void freshDataByTopicId(long topicId) {
        if(!TextUtils.isEmpty(user.getToken())) {
            this.pageNum = 1;
            this.isClean = true;
            this.topicId = topicId;
        }
    }

    /**
     * With a pageNum above 1, talkList appends the result; with 1 it replaces the list. Unlike
     * freshData, this stores the topic and sends the request without checking the token.
     */
    public void loadMoreData(int pageNum,long topicId) {
        this.pageNum = pageNum;
        this.topicId = topicId;
        presenter.talkList(user.getToken(),topicId,this.pageNum,pageSize,keyword,sortType);
    }

    /**
     * Pauses the shared video player; it is not released.
     */
    public void destroyVideo() {


        GSYVideoManager.onPause();
    }


    @Override
    public void onPause() {
        // Pausing here stops playback when the fragment leaves the foreground, in line with the
        // release done on item taps.
        super.onPause();
        //暂停播放
        GSYVideoManager.onPause();


    }
}
