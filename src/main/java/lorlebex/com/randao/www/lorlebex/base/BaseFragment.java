package lorlebex.com.randao.www.lorlebex.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.util.SPUtil;

/**
 * Base of the fragments: spUtil and the stored login user are ready from onAttach; the view is
 * inflated from getLayoutId, bound, given its presenter and passed to initView. The bindings are
 * released and the presenter is detached in onDestroyView, so a rebuilt view gets a fresh one.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P presenter;
    protected SPUtil spUtil;
    protected User user;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    public void initView(View view) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        spUtil = new SPUtil(context);
        readUser();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        readUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /** The stored login user, or an empty one when nobody is logged in. */
    private void readUser() {
        user = new Gson().fromJson(spUtil.getLoginUser(), User.class);
        if (user == null) {
            user = new User();
        }
    }

    /** A toast with an icon above the message; duration is Toast.LENGTH_SHORT or LENGTH_LONG. */
    public void ToastMessage(int icon, int duration, String msg) {
        if (getActivity() != null) {
            MyBaseActivity.showIconToast(getActivity(), icon, duration, msg);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onErrorCode(BaseResponse response) {
    }
}
