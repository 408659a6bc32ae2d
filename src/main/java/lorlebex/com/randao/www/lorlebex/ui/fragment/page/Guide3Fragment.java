/*
 * Shows a guide page whose enter button opens MainActivity. onCreateView inflates
 * fragment_guide_3, binds the view fields through ButterKnife, passes the transparent colour to
 * StatusBarUtil and wires the button. onDestroyView then releases the bindings.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;
import lorlebex.com.randao.www.lorlebex.util.StatusBarUtil;

public class Guide3Fragment extends Fragment{


    Unbinder unbinder;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.con_login)
    ConstraintLayout conLogin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_3, container, false);
        // Binding must run before tvEnter is used below, because the field is null until then. The
        // returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.transparent);

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so unbinding nulls the view fields once the view is
        // gone. Calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }




}
