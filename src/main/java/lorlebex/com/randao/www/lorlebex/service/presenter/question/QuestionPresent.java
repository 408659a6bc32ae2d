/*
 * Posts pageNum and pageSize as a JSON body with the token to getNormalQuesion, then passes the
 * response's obj to the view, or logs and toasts the error.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.question;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.QuestionResponse;

/**
 * The common questions (cms/help/list), one page at a time.
 */
public class QuestionPresent extends BasePresenter<QuestionView> {

    public QuestionPresent(QuestionView baseView) {
        super(baseView);
    }

    public void getNormalQuestion(String token, int pageNum, int pageSize) {
        // pageNum and pageSize go unchecked, so zero or negative values are sent as given.
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("pageNum", pageNum);
            jobj.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException is only printed, so the body is still sent with whatever keys were put
        // before it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.getNormalQuesion(token, requestBody), new BaseObserver<BaseResponse<QuestionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<QuestionResponse> res) {
                // Only obj reaches the view, so the status and message are not seen there, and on
                // error the view gets no callback at all.
                baseView.getNormalQuestion(res.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("getNormalQuestion", msg);
                setToast(msg);
            }
        });
    }
}
