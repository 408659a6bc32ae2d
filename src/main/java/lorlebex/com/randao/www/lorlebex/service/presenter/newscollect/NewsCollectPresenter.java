/*
 * Sends add and delete requests for news collect entries and returns the raw response to
 * NewsCollectView. Adding sends a single id, while deleting sends a list of ids, so several
 * entries can go in one call. The position and isColl arguments are never sent; they stay captured
 * in the observer and come back to the view with the response, tying each reply to the row and
 * state it was made for. Failures are only logged under courseCategoryList, with no setToast and
 * no view callback.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.newscollect;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;

public class NewsCollectPresenter extends BasePresenter<NewsCollectView> {

    public NewsCollectPresenter(NewsCollectView newsCollectView) {
        super(newsCollectView);
    }


    /**
     * curId goes out as a JSON number under id, so 42 gives {"id":42}.
     */
    public void newsColleAdd(String mToken, long curId, int position, int isColl) {
        // json对象
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", curId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // BaseObserver is raw here, so the whole BaseResponse, not getObj(), is passed to the
        // view.
        addDisposable(apiServer.newsColleAdd(mToken, json), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.newsColleAdd(baseResponse, position, isColl);
            }

            @Override
            public void onError(String message) {
                Log.i("courseCategoryList", message);
            }
        });
    }

    /**
     * Each Long in curIdList becomes one element of idList, so a list of 3 and 7 gives
     * {"idList":[3,7]}.
     */
    public void newsColleDel(String mToken, List<Long> curIdList, int position, int isColl) {
        // json对象
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(curIdList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.newsColleDel(mToken, json), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.newsColleDel(baseResponse, position, isColl);
            }

            @Override
            public void onError(String message) {
                Log.i("courseCategoryList", message);
            }
        });
    }
}
