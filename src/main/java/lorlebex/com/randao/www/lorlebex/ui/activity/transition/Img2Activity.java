/*
 * Shows a ViewPager of full-screen images loaded by Glide from a URL list in the intent, with a
 * label giving the current position. initView reads the list and builds a PagerAdapter that makes
 * one ImageView per page on demand and removes it when the pager drops the page. A page-change
 * listener keeps the label in step. The label is also set once directly after the start page is
 * chosen, because a start at page 0 causes no page change and so no callback.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.transition;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;

/**
 * Full-screen images: the "IMG_KEY" URLs swiped through, opening on "IMG_POSITION", with the index shown
 * below. The pager is the shared element "share" of the caller's scene transition; a tap closes the viewer.
 */
public class Img2Activity extends MyBaseActivity<BasePresenter> {

    /**
     * Never null after initView: a missing extra becomes an empty list.
     */
    private List<String> urls;
    private TextView tvIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img2;
    }

    @Override
    protected int getRootId() {
        return R.id.con_img2;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        urls = getIntent().getStringArrayListExtra("IMG_KEY");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        tvIndex = findViewById(R.id.tv_index);
        ViewPager vpImg = findViewById(R.id.vp_img);
        vpImg.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With an empty list the pager has no pages and the label stays blank.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key returned by instantiateItem is the ImageView itself, so identity is
                // the check.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is made for each page; destroyItem removes it, so views are not
                // reused.
                ImageView imageView = new ImageView(Img2Activity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // supportFinishAfterTransition plays the return of the shared element
                        // transition where one is running, otherwise it simply finishes.
                        supportFinishAfterTransition();
                    }
                });
                // Glide.with(activity) ties the load to this activity's lifecycle.
                Glide.with(Img2Activity.this).load(urls.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Defaults to 0. ViewPager clamps the value to the last page, so 5 with 3 URLs opens page
        // 2; with no pages the call returns without moving.
        int position = getIntent().getIntExtra("IMG_POSITION", 0);
        vpImg.setCurrentItem(position);
        // Reads getCurrentItem back instead of using the requested position, so the label shows
        // the clamped page, e.g. a request for 5 with 3 URLs shows "3/3".
        showIndex(vpImg.getCurrentItem());
    }

    private void showIndex(int position) {
        // The label is 1-based: position 0 of 4 URLs shows "1/4", and an empty list shows an empty
        // string.
        tvIndex.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
