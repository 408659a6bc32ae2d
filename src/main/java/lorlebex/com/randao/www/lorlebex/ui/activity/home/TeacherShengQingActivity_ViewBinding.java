/*
 * Butter Knife binding for TeacherShengQingActivity: the constructor finds every annotated view
 * under the given root, stores each in the activity's matching field, and gives the click-bound
 * ones a listener that forwards to target.onViewClicked. Each view that received a listener is
 * also kept in one of this class's viewNNN fields. unbind uses those fields to detach the
 * listeners after clearing the activity's view fields. The target reference is shared state
 * between the two calls: it is set once by the constructor and nulled by unbind, so a binding can
 * be released only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * Holds the bound activity plus one reference per click-bound view. The generic bound T extends
 * TeacherShengQingActivity lets the same binding serve the activity type or a subclass of it.
 */
public class TeacherShengQingActivity_ViewBinding<T extends TeacherShengQingActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the very end of unbind. A null value marks the binding
   * as already released, which unbind checks before doing anything else.
   */
  protected T target;

  /**
   * Each viewNNN field keeps exactly the view that the constructor gave a listener, so unbind can
   * call setOnClickListener(null) on it later. Views bound only as fields get no such slot.
   */
  private View view2131231660;

  private View view2131231512;

  private View view2131231855;

  private View view2131231853;

  private View view2131231513;

  private View view2131232408;

  private View view2131231871;

  private View view2131231872;

  private View view2131231843;

  private View view2131231844;

  private View view2131231845;

  private View view2131231846;

  private View view2131232360;

  private View view2131232271;

  /**
   * Must run on the UI thread, with source being the inflated root that contains every id below.
   * The required-view helpers throw instead of returning null when an id is absent or the view is
   * not of the requested class. Their description string is used only to name the field or method
   * in that exception.
   */
  @UiThread
  public TeacherShengQingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each click-bound view. The view is looked up once as a plain
    // View, cast for the activity field, remembered in its own viewNNN field and then given its
    // listener.
    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // iv_back needs both a field and a click handler. So it is found untyped and cast separately
    // rather than with findRequiredViewAsType, and that same View object then receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // Forwards the clicked view to target.onViewClicked, so the activity must branch on the view
    // id. The debouncing base class drops taps that arrive before the previous click has finished
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings like this one get no listener and no viewNNN slot, so unbind only nulls
    // the activity field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_select_date, "field 'etSelectDate' and method 'onViewClicked'");
    // The class passed to castView must agree with the field's declared type in the activity, or
    // binding throws here at startup.
    target.etSelectDate = Utils.castView(view, R.id.et_select_date, "field 'etSelectDate'", TextView.class);
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll_nv/ll_nan rows, and the weishang, daigou and dianzhu pairs below, all route to the
    // single onViewClicked. The activity can tell them apart only by view id.
    view = Utils.findRequiredView(source, R.id.ll_nv, "field 'llNv' and method 'onViewClicked'");
    target.llNv = Utils.castView(view, R.id.ll_nv, "field 'llNv'", LinearLayout.class);
    view2131231855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nan, "field 'llNan' and method 'onViewClicked'");
    target.llNan = Utils.castView(view, R.id.ll_nan, "field 'llNan'", LinearLayout.class);
    view2131231853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_select_zhiye is an EditText that also carries a click handler, unlike etMobile and
    // etWxNum below, which are field-only.
    view = Utils.findRequiredView(source, R.id.et_select_zhiye, "field 'etSelectZhiye' and method 'onViewClicked'");
    target.etSelectZhiye = Utils.castView(view, R.id.et_select_zhiye, "field 'etSelectZhiye'", EditText.class);
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etWxNum = Utils.findRequiredViewAsType(source, R.id.et_wx_num, "field 'etWxNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_weishang, "field 'llWeishang' and method 'onViewClicked'");
    target.llWeishang = Utils.castView(view, R.id.ll_weishang, "field 'llWeishang'", LinearLayout.class);
    view2131231871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weishang_no, "field 'llWeishangNo' and method 'onViewClicked'");
    target.llWeishangNo = Utils.castView(view, R.id.ll_weishang_no, "field 'llWeishangNo'", LinearLayout.class);
    view2131231872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daigou, "field 'llDaigou' and method 'onViewClicked'");
    target.llDaigou = Utils.castView(view, R.id.ll_daigou, "field 'llDaigou'", LinearLayout.class);
    view2131231843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daigou_no, "field 'llDaigouNo' and method 'onViewClicked'");
    target.llDaigouNo = Utils.castView(view, R.id.ll_daigou_no, "field 'llDaigouNo'", LinearLayout.class);
    view2131231844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzhu, "field 'llDianzhu' and method 'onViewClicked'");
    target.llDianzhu = Utils.castView(view, R.id.ll_dianzhu, "field 'llDianzhu'", LinearLayout.class);
    view2131231845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzhu_no, "field 'llDianzhuNo' and method 'onViewClicked'");
    target.llDianzhuNo = Utils.castView(view, R.id.ll_dianzhu_no, "field 'llDianzhuNo'", LinearLayout.class);
    view2131231846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelXy = Utils.findRequiredViewAsType(source, R.id.iv_sel_xy, "field 'ivSelXy'", ImageView.class);
    target.tvXy1 = Utils.findRequiredViewAsType(source, R.id.tv_xy1, "field 'tvXy1'", TextView.class);
    // Of the agreement-row views, only tv_xy2 has a click handler; iv_sel_xy and tv_xy1 are bound
    // as fields only.
    view = Utils.findRequiredView(source, R.id.tv_xy2, "field 'tvXy2' and method 'onViewClicked'");
    target.tvXy2 = Utils.castView(view, R.id.tv_xy2, "field 'tvXy2'", TextView.class);
    view2131232408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conSelXy = Utils.findRequiredViewAsType(source, R.id.con_sel_xy, "field 'conSelXy'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131232360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conShengqing = Utils.findRequiredViewAsType(source, R.id.con_shengqing, "field 'conShengqing'", ConstraintLayout.class);
    // The image views of the paired rows are bound without listeners here, so clicks reach
    // onViewClicked only through the LinearLayout rows bound above.
    target.ivNv = Utils.findRequiredViewAsType(source, R.id.iv_nv, "field 'ivNv'", ImageView.class);
    target.ivNan = Utils.findRequiredViewAsType(source, R.id.iv_nan, "field 'ivNan'", ImageView.class);
    target.ivWeishang = Utils.findRequiredViewAsType(source, R.id.iv_weishang, "field 'ivWeishang'", ImageView.class);
    target.ivWeishangNo = Utils.findRequiredViewAsType(source, R.id.iv_weishang_no, "field 'ivWeishangNo'", ImageView.class);
    target.ivDaigou = Utils.findRequiredViewAsType(source, R.id.iv_daigou, "field 'ivDaigou'", ImageView.class);
    target.ivDaigouNo = Utils.findRequiredViewAsType(source, R.id.iv_daigou_no, "field 'ivDaigouNo'", ImageView.class);
    target.ivDianzhu = Utils.findRequiredViewAsType(source, R.id.iv_dianzhu, "field 'ivDianzhu'", ImageView.class);
    target.ivDianzhuNo = Utils.findRequiredViewAsType(source, R.id.iv_dianzhu_no, "field 'ivDianzhuNo'", ImageView.class);
    target.etExp = Utils.findRequiredViewAsType(source, R.id.et_exp, "field 'etExp'", EditText.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.conBody = Utils.findRequiredViewAsType(source, R.id.con_body, "field 'conBody'", ConstraintLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.conStatus = Utils.findRequiredViewAsType(source, R.id.con_status, "field 'conStatus'", ConstraintLayout.class);
    // The description strings use the activity's field name as written, tv_finish. They affect
    // only the text of the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    view2131232271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor in three steps: clear every bound field on the activity, detach all
   * fourteen click listeners, then drop the target. Only the first call succeeds.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local once so the null check and the field clearing work on the same reference.
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these drops the activity's references to the views of the inflated layout.
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.etUserName = null;
    target.etSelectDate = null;
    target.llNv = null;
    target.llNan = null;
    target.etSelectZhiye = null;
    target.etMobile = null;
    target.etWxNum = null;
    target.llWeishang = null;
    target.llWeishangNo = null;
    target.llDaigou = null;
    target.llDaigouNo = null;
    target.llDianzhu = null;
    target.llDianzhuNo = null;
    target.ivSelXy = null;
    target.tvXy1 = null;
    target.tvXy2 = null;
    target.conSelXy = null;
    target.tvSubmit = null;
    target.conShengqing = null;
    target.ivNv = null;
    target.ivNan = null;
    target.ivWeishang = null;
    target.ivWeishangNo = null;
    target.ivDaigou = null;
    target.ivDaigouNo = null;
    target.ivDianzhu = null;
    target.ivDianzhuNo = null;
    target.etExp = null;
    target.tvLimit = null;
    target.conBody = null;
    target.tvStatus = null;
    target.tvStatusDesc = null;
    target.tvCause = null;
    target.tv2 = null;
    target.conStatus = null;
    target.tv_finish = null;

    // Each anonymous listener captures target. Leaving a listener set would keep the activity
    // reachable from any view that outlives it, so every stored view has its listener removed
    // before the slot is nulled.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    view2131231855.setOnClickListener(null);
    view2131231855 = null;
    view2131231853.setOnClickListener(null);
    view2131231853 = null;
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131231871.setOnClickListener(null);
    view2131231871 = null;
    view2131231872.setOnClickListener(null);
    view2131231872 = null;
    view2131231843.setOnClickListener(null);
    view2131231843 = null;
    view2131231844.setOnClickListener(null);
    view2131231844 = null;
    view2131231845.setOnClickListener(null);
    view2131231845 = null;
    view2131231846.setOnClickListener(null);
    view2131231846 = null;
    view2131232408.setOnClickListener(null);
    view2131232408 = null;
    view2131232360.setOnClickListener(null);
    view2131232360 = null;
    view2131232271.setOnClickListener(null);
    view2131232271 = null;

    // Cleared last; this null is what the guard at the top detects on any later call.
    this.target = null;
  }
}
