/*
 * Callbacks that DymicPresenter invokes from its success handlers, one per request method and
 * named after it. Methods for fetched data receive the unwrapped payload from getObj(). Write
 * actions receive the whole BaseResponse, so the screen can read its fields itself.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;

public interface DymicView extends BaseView {
    void getUserInfo(BaseResponse<UserInfoResponse> response);

    void talkCreate(BaseResponse baseResponse);

    /**
     * sortType is the value the list was requested with, which the presenter hands back unchanged.
     */
    void talkList(DymicListBean obj, int sortType);

    void talkDetail(DymicDetaisResponse dymicDetaisResponse);

    void talkDelete(BaseResponse response);

    /**
     * id is the post id the caller passed to talkLikeCreate, captured before the request and not
     * read from the response.
     */
    void talkLikeCreate(BaseResponse response, Long id);

    /**
     * id is the post id passed to talkLikeCancel, returned the same way as for talkLikeCreate.
     */
    void talkLikeCancel(BaseResponse response, Long id);

    void talkLikeList(DymicLikeListResponse obj);

    void talkCommentCreate(BaseResponse response);

    void talkCommentDelete(BaseResponse response);

    void talkCommentList(DymicCommentListResponse obj);

    void talkCommentCreateReply(BaseResponse response);

    void talkCommentDelReply(BaseResponse response);

    void talkCommentReplyList(DymicReplyLIstResponse obj);

    void coilUserDetail(DymicUserDetail obj);

    void userTalkList(UserDymicListRes obj);

    void discussList(DymicTpoicListRes obj);

    void coilHomeBanner1(List<DymicBanner> obj);

    void dymicKeywordList(List<String> obj);

    void reportCreate(BaseResponse obj);
}
