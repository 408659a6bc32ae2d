/*
 * Shows the fragment_guide_b1 guide page with a skip label that opens MainActivity. Views are
 * bound through ButterKnife in onCreateView and released in onDestroyView. The binding routes
 * clicks to onViewClicked.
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

public class GuideB1Fragment extends Fragment{
    @BindView(R.id.activity_splash_skip)
    TextView activitySplashSkip;


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_b1, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.activity_splash_skip)
    public void onViewClicked(View view) {
        // Only the skip id is handled, and clicks from any other view passed in do nothing. The
        // hosting activity is not finished, so going back returns to it.
        switch (view.getId()){
            case R.id.activity_splash_skip:
                getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                break;
        }
    }
}
