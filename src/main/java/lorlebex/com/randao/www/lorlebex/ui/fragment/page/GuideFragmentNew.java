/*
 * Shows one page of an onboarding guide: a full-screen background image, a skip link and one of
 * three bottom panels. onCreateView reads the "imgUrl" argument, inflates the layout, binds views
 * through ButterKnife and loads the image with Glide, keeping the Unbinder so onDestroyView can
 * release the views. A host then calls initView to choose which panel and image the page shows,
 * and setDot to move the page-indicator dots and rewrite the theme texts. Both touch bound views,
 * so they belong between onCreateView and onDestroyView. Skip and enter both open MainActivity and
 * close the host activity.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

public class GuideFragmentNew extends Fragment {
    /**
     * Set from the "imgUrl" argument each time the view is created.
     */
    private String imgUrl;
    @BindView(R.id.activity_splash_skip)
    TextView activitySplashSkip;
    /**
     * Returned by ButterKnife.bind; unbinding it nulls every bound field, and a second unbind
     * throws.
     */
    Unbinder unbinder;
    @BindView(R.id.status)
    StatusBarHeightView status;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.dot2)
    View dot2;
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.tv_theme2)
    TextView tvTheme2;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.dot22)
    View dot22;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.tv_theme3)
    TextView tvTheme3;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.con_bottom3)
    ConstraintLayout conBottom3;
    @BindView(R.id.activity_splash)
    ConstraintLayout activitySplash;
    @BindView(R.id.dot1)
    View dot1;
    @BindView(R.id.dot3)
    View dot3;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be set and carry an "imgUrl" entry, as newInstance does; without them
        // getArguments returns null and the next line fails.
        Bundle bundle=getArguments();
        imgUrl=bundle.getString("imgUrl");
        View view=inflater.inflate(R.layout.fragment_guide_b1_new,container,false);
        // Binding must come before the Glide call because ivBg stays null until it is bound.
        unbinder = ButterKnife.bind(this, view);
        Glide.with(getActivity()).load(imgUrl).into(ivBg);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null until the view is recreated, which is why setDot
        // checks its dots for null.
        unbinder.unbind();
    }

    /**
     * Skip falls through to enter, so both leave the guide the same way: start MainActivity, then
     * finish the host so Back does not return to the guide.
     */
    @OnClick({R.id.activity_splash_skip, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_splash_skip:
            case R.id.tv_enter:
                getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
                break;
        }
    }

    /**
     * Position is 1-based. Values 1 and 2 keep skip visible and show the first or second panel; 3
     * hides skip and shows the third panel with the enter button; any other value changes nothing.
     * Each case reloads the background from url, replacing the image set in onCreateView. There is
     * no null check here, so the views must already be bound.
     */
    public void initView(int position,String url) {
        switch (position){
            case 1:
                activitySplashSkip.setVisibility(View.VISIBLE);
                conBottom.setVisibility(View.VISIBLE);
                conBottom2.setVisibility(View.GONE);
                conBottom3.setVisibility(View.GONE);
                Glide.with(getActivity()).load(url).into(ivBg);
                break;
            case 2:
                activitySplashSkip.setVisibility(View.VISIBLE);
                conBottom.setVisibility(View.GONE);
                conBottom2.setVisibility(View.VISIBLE);
                conBottom3.setVisibility(View.GONE);
                Glide.with(getActivity()).load(url).into(ivBg);
                break;
            case 3:
                activitySplashSkip.setVisibility(View.GONE);
                conBottom.setVisibility(View.GONE);
                conBottom2.setVisibility(View.GONE);
                conBottom3.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(url).into(ivBg);
                break;
        }
    }

    /**
     * Builds a separate fragment that carries url under "imgUrl", the key onCreateView reads; the
     * fragment it is called on is left unchanged.
     */
    public GuideFragmentNew newInstance(String url){
        GuideFragmentNew guideFragmentNew=new GuideFragmentNew();
        Bundle args=new Bundle();
        args.putString("imgUrl",url);
        guideFragmentNew.setArguments(args);
        return guideFragmentNew;
    }

    /**
     * The index is 0-based, unlike initView. Values 0 and 1 highlight the first or second dot, and
     * any other value, such as 2 or -1, falls to default and highlights the third. The highlighted
     * dot gets white, the others col_4dfff, and tvTheme and tv1 get the matching fixed texts. The
     * null check makes calls before binding or after onDestroyView do nothing.
     */
    public void setDot(int i) {
            if (dot1 != null && dot2 != null && dot3 != null) {
                switch (i) {
                    case 0:
                        dot1.setBackground(ResourceManager.getDrawableResource(R.color.white));
                        dot2.setBackground(ResourceManager.getDrawableResource(R.color.col_4dfff));
                        dot3.setBackground(ResourceManager.getDrawableResource(R.color.col_4dfff));
                        tvTheme.setText("精选名师课程");
                        tv1.setText("业内大咖齐聚于此，只为塑造更好的你");
                        break;
                    case 1:
                        dot1.setBackground(ResourceManager.getDrawableResource(R.color.col_4dfff));
                        dot2.setBackground(ResourceManager.getDrawableResource(R.color.white));
                        dot3.setBackground(ResourceManager.getDrawableResource(R.color.col_4dfff));
                        tvTheme.setText("共享社交平台");
                        tv1.setText("与全球著名服装设计师成为好友");
                        break;
                    default:
                        dot1.setBackground(ResourceManager.getDrawableResource(R.color.col_4dfff));
                        dot2.setBackground(ResourceManager.getDrawableResource(R.color.col_4dfff));
                        dot3.setBackground(ResourceManager.getDrawableResource(R.color.white));
                        tvTheme.setText("材质/服装商城");
                        tv1.setText("打造业内最全面商城，在这里给你最好的");
                        break;
                }
            }
    }
}
