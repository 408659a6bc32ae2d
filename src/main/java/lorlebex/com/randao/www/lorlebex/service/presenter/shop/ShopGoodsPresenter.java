/*
 * Drives the shop goods screens: listing and searching goods; a good's details, SKUs, attributes,
 * comments and comment counts; cart adds; adding and deleting collected goods; search keywords;
 * and the cart count. Every method fills a JSONObject from its arguments, sends it as a JSON
 * request body with the token through apiServer, and registers the call with a BaseObserver via
 * addDisposable. On success the observer forwards either the whole BaseResponse or just its getObj
 * payload to the matching ShopGoodsView method. On error it logs the message and passes it to
 * setToast. The methods keep no state of their own, so they can be called in any order.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.shop;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.CountInfoRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.AttriBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityDetailsResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCommentResponse;

public class ShopGoodsPresenter extends BasePresenter<ShopGoodsView> {
    public ShopGoodsPresenter(ShopGoodsView baseView) {
        super(baseView);
    }

    /**
     * Builds a paged, filtered goods list query. Strings that are null or empty and ids of zero or
     * less are left out, while pageNum and pageSize are always sent. For example, goodList(token,
     * "", 1, 10, "price", null, 0, 5) sends sort=price, categoryId1=5, pageNum=1 and pageSize=10.
     */
    public void goodList(String token, String name, int page, int limit, String order, String sort,
                         int brandId,int categoryId) {
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(name)) {
                params.put("keyword", name);
            }
            // The keys cross here: the order argument goes out under the key sort, and the sort
            // argument goes out under the key order.
            if (!TextUtils.isEmpty(order)) {
                params.put("sort", order);
            }
            if (!TextUtils.isEmpty(sort)) {
                params.put("order", sort);
            }
            // categoryId is sent as categoryId1, and brandId is sent as categoryId2.
            if(categoryId>0){
                params.put("categoryId1", categoryId);
            }
            if(brandId>0){
                params.put("categoryId2", brandId);
            }
            params.put("pageNum", page);
            params.put("pageSize", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp encodes the string as UTF-8 when the media type names no charset.
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        // The view's goodList receives the whole BaseResponse rather than its getObj payload.
        addDisposable(apiServer.goodList1(token, body), new BaseObserver<BaseResponse<CommodityListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CommodityListResponse> res) {
                baseView.goodList(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("goodList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Requests one good's details with a body of just {"id": id}. A null id leaves the key out,
     * because JSONObject.put with a null value removes the mapping, so the body becomes {}.
     */
    public void goodDetails(String token, Integer id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        // Results go to the view's commodityDetails callback as the whole BaseResponse.
        addDisposable(apiServer.commodityDetails1(token, body), new BaseObserver<BaseResponse<CommodityDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CommodityDetailsResponse> res) {
                baseView.commodityDetails(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("commodityDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Adds num units of one product of a good to the cart. The body carries goodsId, productId
     * (taken from prId) and number. The view's cartAdd receives the whole BaseResponse.
     */
    public void cartAdd(String token, Long goodsId, Long prId, int num) {
        JSONObject params = new JSONObject();
        try {
            params.put("goodsId", goodsId);
            params.put("productId", prId);
            params.put("number", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.cartAdd1(token, body), new BaseObserver<BaseResponse >(baseView) {
            @Override
            public void onSuccess(BaseResponse  res) {
                baseView.cartAdd(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends the same body as cartAdd, but to the cartAddFast endpoint, and reports to the view's
     * cartAddFast. Its error log reuses the cartAdd tag.
     */
    public void cartAddFast(String token, Long goodsId, Long prId, int num) {
        JSONObject params = new JSONObject();
        try {
            params.put("goodsId", goodsId);
            params.put("productId", prId);
            params.put("number", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.cartAddFast(token, body), new BaseObserver<BaseResponse >(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.cartAddFast(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends {"id": id} to the commodityCollectAdd endpoint. The matching commodityCollectDel takes
     * a list of ids instead of a single one.
     */
    public void commodityCollectAdd(String token, Integer id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.commodityCollectAdd(token, body), new BaseObserver<BaseResponse >(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.commodityCollectAdd(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("commodityCollectAdd", msg);
                setToast(msg);
            }
        });
    }

    public void commodityCollectDel(String token, ArrayList<Integer> idList) {
        JSONObject params = new JSONObject();
        try {
            // The id list is copied into a JSONArray, so an idList of [3, 7] sends
            // {"idList":[3,7]}, and an empty list sends an empty array.
            JSONArray array = new JSONArray(idList);
            params.put("idList", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.commodityCollectDel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.commodityCollectDel(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("commodityCollectDel", msg);
                setToast(msg);
            }
        });
    }


    /**
     * Requests one page of comments for a good. Unlike goodList, every key is written without a
     * check, so empty strings are sent as they are. A null Integer or String argument drops its
     * key, because JSONObject.put removes a mapping on null.
     */
    public void goodsCommentList(String token, Integer goodsId, Integer hasImg, Integer hasAppend,
                                 String order, String sort, int page, int limit) {
        JSONObject params = new JSONObject();
        try {
            params.put("goodsId", goodsId);
            params.put("hasImg", hasImg);
            params.put("hasAppend", hasAppend);
            // The same crossing as in goodList applies: order goes out as sort, and sort goes out
            // as order.
            params.put("sort", order);
            params.put("order", sort);
            params.put("pageNum", page);
            params.put("pageSize", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        // Only the getObj payload reaches the view. The error log reuses the commodityCollectAdd
        // tag.
        addDisposable(apiServer.goodsCommentList(token, body), new BaseObserver<BaseResponse<GoodsCommentResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GoodsCommentResponse> res) {
                baseView.goodsCommentList(res.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("commodityCollectAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * goodSku and goodAttri send the same {"id": id} body to different endpoints, and both deliver
     * a List<AttriBean> payload. Only the endpoint and the view callback tell them apart. Both log
     * errors under the commodityDetails tag, the same tag goodDetails uses.
     */
    public void goodSku(String token, Integer id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.goodSku(token, body), new BaseObserver<BaseResponse<List<AttriBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AttriBean>> res) {
                baseView.goodSku(res.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("commodityDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Attribute counterpart of goodSku. The view's goodAttri gets the getObj list.
     */
    public void goodAttri(String token, Integer id) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.goodAttri(token, body), new BaseObserver<BaseResponse<List<AttriBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AttriBean>> res) {
                baseView.goodAttri(res.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("commodityDetails", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Requests comment counts for a good by goodsId. The view's goodsCommentCountInfo gets the
     * whole BaseResponse.
     */
    public void goodsCommentCountInfo(String token, Integer goodsId) {
        JSONObject params = new JSONObject();
        try {
            params.put("goodsId", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.goodsCommentCountInfo(token, body), new BaseObserver<BaseResponse<CountInfoRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CountInfoRes> res) {
                baseView.goodsCommentCountInfo(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("goodsCommentCountInfo", msg);
                setToast(msg);
            }
        });
    }


    /**
     * Reads the search keyword list. An empty JSONObject serialises to {}, so the body is always
     * {} and only the token varies. Errors are logged under the courseList tag.
     */
    public void shopKeywordList(String token){
        JSONObject params = new JSONObject();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.shopKeywordList(token,body), new BaseObserver<BaseResponse<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<String>> res) {
                baseView.shopKeywordList(res.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("courseList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 購物车数量统计
     * @param token
     */
    public void cartCount(String token){
        // Uses the same empty {} body as shopKeywordList. The count arrives as
        // BaseResponse<Integer>, and the view receives that wrapper whole.
        JSONObject params = new JSONObject();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.cartCount(token,body), new BaseObserver<BaseResponse<Integer>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<Integer> res) {
                baseView.cartCount(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartCount", msg);
                setToast(msg);
            }
        });
    }



}
