/*
 * Connects MySetActivity's nineteen view fields to the inflated settings layout and routes taps on
 * ten of them to its onViewClicked(View). Each clickable control is looked up untyped, cast to its
 * field type, stored in a private ...ClickView field and given a debouncing listener. The other
 * nine are plain typed lookups. unbind() clears every activity field, uses the stored views to
 * remove each listener, and then drops its own target so that a second call fails.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class MySetActivity_ViewBinding<T extends MySetActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  protected T target;

  /**
   * Raw references to the ten clickable views. They are kept here because the activity's own
   * fields are nulled before the listeners are detached.
   */
  private View loginBackClickView;

  private View rlMyInfoClickView;

  private View llAddressClickView;

  private View rlTuisongClickView;

  private View cleanCacheClickView;

  private View rlSetUrlClickView;

  private View rlQuestionsClickView;

  private View mySetOutClickView;

  private View rlWxLoginClickView;

  private View rlQqLoginClickView;

  /**
   * Must run on the UI thread, as the annotation marks, because it attaches listeners to live
   * views.
   */
  @UiThread
  public MySetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A shared scratch variable. Each clickable lookup assigns it inline, so the same View can be
    // cast into the activity field and also given a listener.
    View view;
    // Each description string names the field, and for clickable views also the method, in the
    // error Butter Knife raises when the id is missing or the view has a different type. A layout
    // that lacks any of these ids fails here, at construction.
    target.toptop = Utils.findRequiredViewAsType(source, R.id.toptop, "field 'toptop'", LinearLayout.class);
    target.toolbarImgTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_img_title, "field 'toolbarImgTitle'", LinearLayout.class);
    target.toolbarImg = Utils.findRequiredViewAsType(source, R.id.toolbar_img, "field 'toolbarImg'", Toolbar.class);
    target.activityMySetBack = Utils.findRequiredViewAsType(source, R.id.activity_my_set_back, "field 'activityMySetBack'", LinearLayout.class);
    // The field is typed as RelativeLayout. If the layout element's class changes and the field
    // does not, castView throws.
    target.loginBack = Utils.castView(view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'"), R.id.login_back, "field 'loginBack'", RelativeLayout.class);
    loginBackClickView = view;
    // Every listener forwards the clicked View to the same onViewClicked, which tells the controls
    // apart by id. The debouncing base class drops rapid repeated taps first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMyInfo = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_my_info, "field 'rlMyInfo' and method 'onViewClicked'"), R.id.rl_my_info, "field 'rlMyInfo'", RelativeLayout.class);
    rlMyInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddress = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'"), R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only, with no listener.
    target.ivPushKg = Utils.findRequiredViewAsType(source, R.id.iv_push_kg, "field 'ivPushKg'", ImageView.class);
    target.rlTuisong = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_tuisong, "field 'rlTuisong' and method 'onViewClicked'"), R.id.rl_tuisong, "field 'rlTuisong'", RelativeLayout.class);
    rlTuisongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMySetCleanCacheText = Utils.findRequiredViewAsType(source, R.id.activity_my_set_clean_cache_text, "field 'activityMySetCleanCacheText'", TextView.class);
    target.activityMySetCleanCache = Utils.castView(view = Utils.findRequiredView(source, R.id.activity_my_set_clean_cache, "field 'activityMySetCleanCache' and method 'onViewClicked'"), R.id.activity_my_set_clean_cache, "field 'activityMySetCleanCache'", RelativeLayout.class);
    cleanCacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSetUrl = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_set_url, "field 'rlSetUrl' and method 'onViewClicked'"), R.id.rl_set_url, "field 'rlSetUrl'", RelativeLayout.class);
    rlSetUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvVersion is filled by the activity's initView(). Neither of these two views gets a click
    // listener.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    target.rlQuestions = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_questions, "field 'rlQuestions' and method 'onViewClicked'"), R.id.rl_questions, "field 'rlQuestions'", RelativeLayout.class);
    rlQuestionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mySetOut = Utils.castView(view = Utils.findRequiredView(source, R.id.my_set_out, "field 'mySetOut' and method 'onViewClicked'"), R.id.my_set_out, "field 'mySetOut'", TextView.class);
    mySetOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMySet = Utils.findRequiredViewAsType(source, R.id.activity_my_set, "field 'activityMySet'", RelativeLayout.class);
    // The two login rows are wired like the other clickable views, so their taps also reach
    // onViewClicked.
    target.rl_wx_login = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_wx_login, "field 'rl_wx_login' and method 'onViewClicked'"), R.id.rl_wx_login, "field 'rl_wx_login'", RelativeLayout.class);
    rlWxLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_QQ_login = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_QQ_login, "field 'rl_QQ_login' and method 'onViewClicked'"), R.id.rl_QQ_login, "field 'rl_QQ_login'", RelativeLayout.class);
    rlQqLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared first so the activity stops holding views after unbind(). Nulling
    // them does not remove listeners, which is why the second pass below is needed.
    target.toptop = null;
    target.toolbarImgTitle = null;
    target.toolbarImg = null;
    target.activityMySetBack = null;
    target.loginBack = null;
    target.rlMyInfo = null;
    target.llAddress = null;
    target.ivPushKg = null;
    target.rlTuisong = null;
    target.activityMySetCleanCacheText = null;
    target.activityMySetCleanCache = null;
    target.rlSetUrl = null;
    target.tvVersion = null;
    target.rlVersion = null;
    target.rlQuestions = null;
    target.mySetOut = null;
    target.activityMySet = null;
    target.rl_wx_login = null;
    target.rl_QQ_login = null;

    // Detaching each listener breaks the link from the view back to target, which runs through the
    // anonymous listener that captured the final target parameter.
    loginBackClickView.setOnClickListener(null);
    loginBackClickView = null;
    rlMyInfoClickView.setOnClickListener(null);
    rlMyInfoClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    rlTuisongClickView.setOnClickListener(null);
    rlTuisongClickView = null;
    cleanCacheClickView.setOnClickListener(null);
    cleanCacheClickView = null;
    rlSetUrlClickView.setOnClickListener(null);
    rlSetUrlClickView = null;
    rlQuestionsClickView.setOnClickListener(null);
    rlQuestionsClickView = null;
    mySetOutClickView.setOnClickListener(null);
    mySetOutClickView = null;
    rlWxLoginClickView.setOnClickListener(null);
    rlWxLoginClickView = null;
    rlQqLoginClickView.setOnClickListener(null);
    rlQqLoginClickView = null;

    // Cleared last, so a later unbind() call hits the null check and throws.
    this.target = null;
  }
}
