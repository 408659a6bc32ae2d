/*
 * Hosts five bottom tabs in one FrameLayout, keeping at most one instance of each tab fragment and
 * switching between them by hiding every fragment and showing one in a single transaction. A tap
 * on a footer item goes to onClick, which sets the window's virtual-key handling, calls
 * setIndexFragment with the tab's index (1 home, 2 found, 3 online teach, 4 shop, 5 my) and
 * repaints the footer so only that tab uses its selected icon and the text_show color. initView
 * opens on the home tab, and initData may jump to tab 4 or 3 from the "flag" intent extra by
 * simulating a click. onAttachFragment refills the fragment fields when the fragment manager
 * attaches fragments, and two back presses within two seconds exit the app.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.FoundFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.HomeFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.me.MyFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.OnLineTeachFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.shop.ShopFragment;
import lorlebex.com.randao.www.lorlebex.util.StatusBarUtil;

/**
 * 主页面
 */

public class MainActivity extends MyBaseActivity implements View.OnClickListener {

    private static final String TAG = "MainActivty";
    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R.id.footer_main_home)
    LinearLayout footerMainHome;
    @BindView(R.id.footer_main_found)
    LinearLayout footerMainFound;
    @BindView(R.id.footer_main_shop)
    RelativeLayout footerMainShop;
    @BindView(R.id.footer_main_my)
    LinearLayout footerMainMy;

    @BindView(R.id.footer_main_news_num)
    TextView footerMainNewsNum;
    @BindView(R.id.footer_main_online_teach)
    LinearLayout footerMainTeach;

    @BindView(R.id.footer_main_online_teach_iv)
    ImageView footerMainOnlineImg;
    @BindView(R.id.footer_main_online_name)
    TextView footerMainOnlineName;
    /**
     * Each tab fragment field is null until its tab is first shown or the fragment manager
     * attaches one; setIndexFragment and hideFragments use that null to tell whether the fragment
     * was ever added.
     */
    private FoundFragment foundFragment;
    private HomeFragment homeFragment;
    private MyFragment myFragment;

    @BindView(R.id.footer_main_home_img)
    ImageView footerMainHomeImg;
    @BindView(R.id.footer_main_home_name)
    TextView footerMainHomeName;
    @BindView(R.id.footer_main_competition_img)
    ImageView footerMainCompetitionImg;
    @BindView(R.id.footer_main_competition_name)
    TextView footerMainCompetitionName;

    @BindView(R.id.footer_main_shop_img)
    ImageView footerMainShopImg;
    @BindView(R.id.footer_main_shop_name)
    TextView footerMainShopName;
    @BindView(R.id.footer_main_my_img)
    ImageView footerMainMyImg;
    @BindView(R.id.footer_main_my_name)
    TextView footerMainMyName;
    private OnLineTeachFragment onLineTeachFragment;

    private ShopFragment shopFragment;
    /**
     * True for 2000 ms after a first back press; a second press inside that window exits.
     */
    private boolean isBack = false;

    @Override
    protected Activity getActivity() {
        return MainActivity.this;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen makes no requests of its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_main;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Home is added before any tap, so the frame is not empty on first display.
        setIndexFragment(1);

        StatusBarUtil.setStatusBarMode(this, true, R.color.col_282f3b);

        //初始化点击项
        footerMainHomeImg.setImageResource(R.mipmap.main_home_se);
        footerMainHomeName.setTextColor(getResources().getColor(R.color.text_show));

        // Every other tab starts with its normal icon and the text_666 color, the same state
        // onClick gives an unselected tab.
        footerMainCompetitionImg.setImageResource(R.mipmap.main_found_nor);
        footerMainCompetitionName.setTextColor(getResources().getColor(R.color.text_666));

        footerMainOnlineImg.setImageResource(R.mipmap.main_onlineteach_nor);
        footerMainOnlineName.setTextColor(getResources().getColor(R.color.text_666));

        footerMainShopImg.setImageResource(R.mipmap.main_shop_nor);
        footerMainShopName.setTextColor(getResources().getColor(R.color.text_666));

        footerMainMyImg.setImageResource(R.mipmap.main_my_nor);
        footerMainMyName.setTextColor(getResources().getColor(R.color.text_666));

        footerMainHome.setOnClickListener(this);
        footerMainFound.setOnClickListener(this);
        footerMainShop.setOnClickListener(this);
        footerMainMy.setOnClickListener(this);
        footerMainTeach.setOnClickListener(this);

    }

    @Override
    public void initData() {

        // A missing extra yields 0, which leaves the home tab shown; the values 4 and 3 match
        // setIndexFragment's shop and online teach indices.
        int intExtra = getIntent().getIntExtra("flag", 0);

        if (intExtra == 4){
            // performClick runs the whole onClick branch, so the window handling and footer colors
            // change just as for a real tap.
            footerMainShop.performClick();

        }else if (intExtra==3){
            footerMainTeach.performClick();
        }
    }



    /**
     * Shows the tab fragment for index 1 to 5 in main_frame after queuing a hide for every
     * existing one. A fragment is created and added on its first visit and only shown on later
     * visits; an index outside 1 to 5 just hides everything. Example: the first call with 4
     * creates ShopFragment, adds it and calls fresh; a later call with 4 shows the same instance
     * and calls fresh again.
     */
    public void setIndexFragment(int index) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 1:

                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.main_frame, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }

                break;
            case 2:

                if (foundFragment == null) {
                    foundFragment = new FoundFragment();
                    transaction.add(R.id.main_frame, foundFragment);
                } else {
                    transaction.show(foundFragment);
                }
                // fresh runs on every switch to this tab, not only when the fragment is created.
                foundFragment.fresh();
                break;
            case 3:

                if (onLineTeachFragment == null) {
                    onLineTeachFragment = new OnLineTeachFragment();
                    transaction.add(R.id.main_frame, onLineTeachFragment);
                } else {
                    transaction.show(onLineTeachFragment);
                }

                break;
            case 4:

                if (shopFragment == null) {
                    shopFragment = new ShopFragment();
                    transaction.add(R.id.main_frame, shopFragment);
                } else {
                    transaction.show(shopFragment);
                }
                shopFragment.fresh();
                break;
            case 5:

                if (myFragment == null) {
                    myFragment = new MyFragment();
                    // Set after hideFragments has queued its hides, so only the my fragment's add
                    // or show uses these animations; no other tab gets them.
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.setCustomAnimations(R.anim.slide_in_form_bottom, R.anim.slide_exit);
                    transaction.add(R.id.main_frame, myFragment);
                } else {
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.setCustomAnimations(R.anim.slide_in_form_bottom, R.anim.slide_exit);
                    transaction.show(myFragment);
                }
                // startAnim runs on every visit to this tab.
                myFragment.startAnim();
                break;
        }
        // Unlike commit, this does not throw when called after the activity state has been saved;
        // a change committed then may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The single global-layout listener currently on the root view, kept so the next tab tap can
     * remove it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener hideKeyListener;

    private void setHideKeyListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The root view is the one named by getRootId, activity_main.
        ViewTreeObserver observer = findViewById(getRootId()).getViewTreeObserver();
        if (hideKeyListener != null) {
            // Removing the previous tab's listener first keeps at most one registered, however
            // many taps happen.
            observer.removeGlobalOnLayoutListener(hideKeyListener);
        }
        hideKeyListener = listener;
        observer.addOnGlobalLayoutListener(listener);
    }

    /**
     * Queues a hide only for fragments already created; before any tab is opened the transaction
     * gets no hides.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (foundFragment != null) {
            transaction.hide(foundFragment);
        }
        if (onLineTeachFragment != null) {
            transaction.hide(onLineTeachFragment);
        }
        if (shopFragment != null) {
            transaction.hide(shopFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.footer_main_found:
                // Applied once now and again by a global-layout listener on every layout pass. Each
                // tap replaces the listener added by the previous tap.
                setHideVirtualKey(getActivity().getWindow());
                setHideKeyListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setHideVirtualKey(getActivity().getWindow());
                    }
                });


                setIndexFragment(2);
                footerMainHomeImg.setImageResource(R.mipmap.main_home_nor);
                footerMainHomeName.setTextColor(getResources().getColor(R.color.text_666));

                footerMainCompetitionImg.setImageResource(R.mipmap.main_found_se);
                footerMainCompetitionName.setTextColor(getResources().getColor(R.color.text_show));

                footerMainOnlineImg.setImageResource(R.mipmap.main_onlineteach_nor);
                footerMainOnlineName.setTextColor(getResources().getColor(R.color.text_666));

                footerMainShopImg.setImageResource(R.mipmap.main_shop_nor);
                footerMainShopName.setTextColor(getResources().getColor(R.color.text_666));

                footerMainMyImg.setImageResource(R.mipmap.main_my_nor);
                footerMainMyName.setTextColor(getResources().getColor(R.color.text_666));
                break;
            case R.id.footer_main_home:
                // Same window handling as the found tab, using setHideVirtualKey now and on every
                // layout pass.
                setHideVirtualKey(getActivity().getWindow());
                setHideKeyListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setHideVirtualKey(getActivity().getWindow());
                    }
                });


                setIndexFragment(1);
                footerMainHomeImg.setImageResource(R.mipmap.main_home_se);
                footerMainHomeName.setTextColor(getResources().getColor(R.color.text_show));

                footerMainCompetitionImg.setImageResource(R.mipmap.main_found_nor);
                footerMainCompetitionName.setTextColor(getResources().getColor(R.color.text_666));

                footerMainOnlineImg.setImageResource(R.mipmap.main_onlineteach_nor);
                footerMainOnlineName.setTextColor(getResources().getColor(R.color.text_666));

                footerMainShopImg.setImageResource(R.mipmap.main_shop_nor);
                footerMainShopName.setTextColor(getResources().getColor(R.color.text_666));

                footerMainMyImg.setImageResource(R.mipmap.main_my_nor);
                footerMainMyName.setTextColor(getResources().getColor(R.color.text_666));
                break;

            case R.id.footer_main_my:
                setHideVirtualKey(getActivity().getWindow());
                setHideKeyListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setHideVirtualKey(getActivity().getWindow());
                    }
                });


                setIndexFragment(5);
                footerMainHomeImg.setImageResource(R.mipmap.main_home_nor);
                footerMainHomeName.setTextColor(getResources().getColor(R.color.text_666));

                footerMainCompetitionImg.setImageResource(R.mipmap.main_found_nor);
                footerMainCompetitionName.setTextColor(getResources().getColor(R.color.text_666));

                footerMainOnlineImg.setImageResource(R.mipmap.main_onlineteach_nor);
                footerMainOnlineName.setTextColor(getResources().getColor(R.color.text_666));

                footerMainShopImg.setImageResource(R.mipmap.main_shop_nor);
                footerMainShopName.setTextColor(getResources().getColor(R.color.text_666));

                footerMainMyImg.setImageResource(R.mipmap.main_my_se);
                footerMainMyName.setTextColor(getResources().getColor(R.color.text_show));

                break;
            case R.id.footer_main_online_teach:

                // The online teach and shop tabs use setHideVirtualKeyByBlack instead of
                // setHideVirtualKey, both right away and in the layout listener.
                setHideVirtualKeyByBlack(getActivity().getWindow());
                setHideKeyListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setHideVirtualKeyByBlack(getActivity().getWindow());
                    }
                });


                setIndexFragment(3);

                //主页
                footerMainHomeImg.setImageResource(R.mipmap.main_home_nor);
                footerMainHomeName.setTextColor(getResources().getColor(R.color.text_666));
                //发现
                footerMainCompetitionImg.setImageResource(R.mipmap.main_found_nor);
                footerMainCompetitionName.setTextColor(getResources().getColor(R.color.text_666));
                //线上沙龙
                footerMainOnlineImg.setImageResource(R.mipmap.main_onlineteach_se);
                footerMainOnlineName.setTextColor(getResources().getColor(R.color.text_show));
                //商店
                footerMainShopImg.setImageResource(R.mipmap.main_shop_nor);
                footerMainShopName.setTextColor(getResources().getColor(R.color.text_666));
                //我的
                footerMainMyImg.setImageResource(R.mipmap.main_my_nor);
                footerMainMyName.setTextColor(getResources().getColor(R.color.text_666));
                break;

            case R.id.footer_main_shop:


                // Same pattern as the online teach tab: setHideVirtualKeyByBlack now and again on
                // each layout pass.
                setHideVirtualKeyByBlack(getActivity().getWindow());
                setHideKeyListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setHideVirtualKeyByBlack(getActivity().getWindow());
                    }
                });


                setIndexFragment(4);

                //主页
                footerMainHomeImg.setImageResource(R.mipmap.main_home_nor);
                footerMainHomeName.setTextColor(getResources().getColor(R.color.text_666));
                //发现
                footerMainCompetitionImg.setImageResource(R.mipmap.main_found_nor);
                footerMainCompetitionName.setTextColor(getResources().getColor(R.color.text_666));
                //线上沙龙
                footerMainOnlineImg.setImageResource(R.mipmap.main_onlineteach_nor);
                footerMainOnlineName.setTextColor(getResources().getColor(R.color.text_666));
                //商店
                footerMainShopImg.setImageResource(R.mipmap.main_shop_se);
                footerMainShopName.setTextColor(getResources().getColor(R.color.text_show));
                //我的
                footerMainMyImg.setImageResource(R.mipmap.main_my_nor);
                footerMainMyName.setTextColor(getResources().getColor(R.color.text_666));
                break;
            default:
                break;
        }

    }

    /**
     * Only the PersistableBundle overload is overridden, with an empty body, so nothing is saved
     * through it; the single-Bundle onSaveInstanceState is inherited unchanged.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onDetach is called directly on each fragment created so far, after super.onDestroy has
        // run.
        if (homeFragment != null) {
            homeFragment.onDetach();

        }
        if (foundFragment != null) {
            foundFragment.onDetach();
        }

        if (onLineTeachFragment != null) {
            onLineTeachFragment.onDetach();
        }

        if (shopFragment != null) {
            shopFragment.onDetach();
        }
        if (myFragment != null) {
            myFragment.onDetach();
        }
        // Unregisters this activity from the default EventBus as the last step of teardown.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press shows the toast, sets isBack and returns false so the key goes no
        // further; a Handler clears isBack after 2000 ms. A second press inside that time calls
        // finishAllActivity and then still falls through to super.onKeyDown. Example: presses at 0
        // ms and 1500 ms exit; presses at 0 ms and 2500 ms each show the toast.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isBack) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                isBack = true;
                // new Handler() uses the calling thread's looper, here the main thread that
                // delivers key events, so the reset runs on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isBack = false;
                    }
                }, 2000);
                return false;
            } else {
                finishAllActivity();
            }
        }

        // Keys other than back, and the exiting back press, reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The fragment manager calls this as each fragment attaches, including tab fragments it
     * restores itself. A field that is still null takes the attached instance, so setIndexFragment
     * shows that instance instead of creating another; a field that is already set is never
     * replaced.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (homeFragment == null && fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        }

        if (foundFragment == null && fragment instanceof FoundFragment) {
            foundFragment = (FoundFragment) fragment;
        }

        if (onLineTeachFragment == null && fragment instanceof OnLineTeachFragment) {
            onLineTeachFragment = (OnLineTeachFragment) fragment;
        }

        if (shopFragment == null && fragment instanceof ShopFragment) {
            shopFragment = (ShopFragment) fragment;
        }
        if (myFragment == null && fragment instanceof MyFragment) {
            myFragment = (MyFragment) fragment;
        }

    }
}
