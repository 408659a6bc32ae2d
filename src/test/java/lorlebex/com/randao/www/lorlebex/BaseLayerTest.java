package lorlebex.com.randao.www.lorlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.login.LoginResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.wx.WxPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.wx.WxView;
import lorlebex.server.MockBackend;

/** BaseObserver's paths through a real presenter against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {
    private final Map<String, Object> calls = new HashMap<>();
    private final WxView view = (WxView) Proxy.newProxyInstance(WxView.class.getClassLoader(), new Class[]{WxView.class},
            (p, m, args) -> {
                calls.put(m.getName(), args == null ? "" : args[0]);
                return null;
            });

    @After
    public void pointBack() {
        System.setProperty("lorlebex.api", AppRunner.backend());
    }

    @Test
    public void loginWithTheSmsCodeReachesTheViewWithUserAndToken() {
        AppRunner.backend();
        WxPresenter presenter = new WxPresenter(view);
        presenter.captcha("13900001111", 1);
        AppRunner.until(() -> calls.containsKey("captcha"), 10000);
        presenter.login("13900001111", null, MockBackend.smsCode("13900001111"));
        AppRunner.until(() -> calls.containsKey("login"), 10000);
        @SuppressWarnings("unchecked")
        BaseResponse<LoginResponse> res = (BaseResponse<LoginResponse>) calls.get("login");
        assertEquals(200, res.getStatus());
        assertNotNull(res.getObj().getToken());
        assertTrue(res.getObj().getUserId() > 0);
    }

    @Test
    public void aWrongCodeReachesTheViewWithTheBackendsMessage() {
        AppRunner.backend();
        WxPresenter presenter = new WxPresenter(view);
        presenter.captcha("13900002222", 1);
        AppRunner.until(() -> calls.containsKey("captcha"), 10000);
        presenter.login("13900002222", null, "000000".equals(MockBackend.smsCode("13900002222")) ? "111111" : "000000");
        AppRunner.until(() -> calls.containsKey("login"), 10000);
        BaseResponse res = (BaseResponse) calls.get("login");
        assertNotEquals(200, res.getStatus());
        assertEquals(res, calls.get("onErrorCode"));
        assertTrue(res.getMsg().length() > 0);
    }

    @Test
    public void aNetworkFailureReachesOnError() {
        System.setProperty("lorlebex.api", "http://127.0.0.1:1/");
        new WxPresenter(view).captcha("13900003333", 1);
        AppRunner.until(() -> calls.containsKey("showError"), 10000);
        assertTrue(String.valueOf(calls.get("showError")).length() > 0);
        assertTrue(!calls.containsKey("captcha"));
    }
}
