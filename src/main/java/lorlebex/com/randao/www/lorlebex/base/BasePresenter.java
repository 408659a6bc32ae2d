package lorlebex.com.randao.www.lorlebex.base;

import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.network.ApiServer;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the presenters: holds the view and the ApiServer, and runs each request on the io
 * scheduler with its result observed on the main thread. detachView drops the view and cancels
 * the requests still running.
 */
public class BasePresenter<V extends BaseView> {

    private static ApiServer sApiServer;
    private static String sBaseUrl;

    protected ApiServer apiServer;
    public V baseView;
    private CompositeDisposable compositeDisposable;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        this.apiServer = getApiServer();
    }

    /**
     * The base URL is the system property lorlebex.api, else Constant.BaseUrl. The ApiServer is
     * built again when the property changes.
     */
    private static synchronized ApiServer getApiServer() {
        String baseUrl = System.getProperty("lorlebex.api", Constant.BaseUrl);
        if (sApiServer == null || !baseUrl.equals(sBaseUrl)) {
            sApiServer = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiServer.class);
            sBaseUrl = baseUrl;
        }
        return sApiServer;
    }

    public void detachView() {
        baseView = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Shows msg in a short toast. An empty message shows nothing.
     */
    public void setToast(String msg) {
        if (msg != null && msg.length() > 0 && MyApp.getMyApplication() != null) {
            Toast.makeText(MyApp.getMyApplication(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
