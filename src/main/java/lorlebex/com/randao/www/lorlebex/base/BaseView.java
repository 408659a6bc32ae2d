package lorlebex.com.randao.www.lorlebex.base;

/**
 * What every presenter's view offers. MyBaseActivity and BaseFragment implement all four, so a
 * screen overrides only what it uses.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void onErrorCode(BaseResponse response);
}
