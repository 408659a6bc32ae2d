package lorlebex.com.randao.www.lorlebex.base;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of one request. Every reply the backend answered reaches onSuccess, whatever its
 * status: the views read the status themselves (200 is success, 502 is a WeChat/QQ login with no
 * phone bound, any other shows msg). A reply whose status is not 200 is also handed to the view's
 * onErrorCode. A request that got no reply (network, HTTP or parse failure) reaches onError with
 * a message.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T o) {
        if (view != null && o instanceof BaseResponse && ((BaseResponse) o).getStatus() != 200) {
            view.onErrorCode((BaseResponse) o);
        }
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        String msg;
        if (e instanceof HttpException) {
            msg = "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析错误";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请检查网络";
        } else {
            msg = String.valueOf(e.getMessage());
        }
        if (view != null) {
            view.hideLoading();
            view.showError(msg);
        }
        onError(msg);
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);
}
