/*
 * Shows the fragment_guide_b2 guide page, whose skip label opens MainActivity. onCreateView
 * inflates the layout and binds the label through ButterKnife. onDestroyView unbinds it, and the
 * binding routes clicks to onViewClicked.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;

public class GuideB2Fragment extends Fragment {
    @BindView(R.id.activity_splash_skip)
    TextView activitySplashSkip;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_b2, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears activitySplashSkip and its listener after the view is gone, because the
        // fragment instance may live on.
        unbinder.unbind();
    }


    @OnClick(R.id.activity_splash_skip)
    public void onViewClicked(View view) {
        switch (view.getId()){
            // The switch acts only on the skip id. The host activity stays open beneath
            // MainActivity.
            case R.id.activity_splash_skip:
                getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                break;
        }
    }
}
