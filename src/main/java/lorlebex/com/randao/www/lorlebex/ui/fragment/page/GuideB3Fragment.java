/*
 * Shows the fragment_guide_b3 guide page with a skip label and login controls, looking up views by
 * hand with findViewById rather than a binding. initView runs from onCreateView, fetches each view
 * from the inflated layout and attaches the click handlers. The skip label opens MainActivity and
 * finishes the host activity, and the con_qq_login and con_wx_login rows each show a short toast.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;

public class GuideB3Fragment extends Fragment{
    private TextView mActivitySplashSkip;
    private ConstraintLayout mConLogin;
    private ConstraintLayout mConQqLogin;
    private ImageView mIvQq;
    private ConstraintLayout mConWxLogin;
    private ImageView mIvWx;
    private TextView mTvLoginRegister;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_b3, container, false);
        // initView needs the inflated view, so it runs before the view is returned and before any
        // click can arrive.
        initView(view);

        return view;
    }

    private void initView(View view) {
        // A cast throws ClassCastException if an id points at a view of another type. A missing id
        // yields null, which fails at the setOnClickListener calls below.
        mConLogin = (ConstraintLayout) view.findViewById(R.id.con_login);
        mActivitySplashSkip = (TextView) view.findViewById(R.id.activity_splash_skip);
        mConQqLogin = (ConstraintLayout) view.findViewById(R.id.con_qq_login);
        mIvQq = (ImageView) view.findViewById(R.id.iv_qq);
        mConWxLogin = (ConstraintLayout) view.findViewById(R.id.con_wx_login);
        mIvWx = (ImageView) view.findViewById(R.id.iv_wx);
        mTvLoginRegister = (TextView) view.findViewById(R.id.tv_login_register);

        mActivitySplashSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                // Finishing the host activity removes it from the back stack, so pressing back in
                // MainActivity does not return to this guide.
                getActivity().finish();
            }
        });
        mConQqLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //qq登录
                ToastUtils.showShortToast(getActivity(),"QQ登录");

            }
        });
        mConWxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信登录
                ToastUtils.showShortToast(getActivity(),"微信登录");

            }
        });
        mTvLoginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
