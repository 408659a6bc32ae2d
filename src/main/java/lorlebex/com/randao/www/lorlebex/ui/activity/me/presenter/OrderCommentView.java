/*
 * Callbacks a presenter uses to deliver the goods still awaiting review, the result of an image
 * upload and the result of submitting an order review.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommentGoodsListResponse;

public interface OrderCommentView extends BaseView {

    /**
     * 待评论的商品列表
     */
    void mayCommentGoodsList(List<CommentGoodsListResponse> response);


    /**
     * 图片上传
     */

    void upload(BaseResponse response);

    /**订单评论
     */
    void orderComment(BaseResponse response);

}
