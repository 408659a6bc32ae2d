/*
 * Looks up the views of a ShengQingActivity's inflated layout by resource id, stores them in the
 * activity's fields, and sends clicks on the interactive ones to the activity's single
 * onViewClicked method. The constructor does all lookups and listener wiring at once. It fails
 * fast with an exception if any id is missing or has the wrong widget type. A view is kept
 * privately whenever a listener is attached, so that unbind can later detach every listener.
 * unbind must run at most once after construction: it nulls the activity's fields, removes the
 * listeners, then clears the target, and a second call throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.tuishou;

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

public class ShengQingActivity_ViewBinding<T extends ShengQingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Raw reference to each view that received a click listener, kept apart from the target's field
   * so unbind can still reach it to remove the listener after the target fields are nulled.
   */
  private View ivBackView;

  private View etSelectDateView;

  private View llNvView;

  private View llNanView;

  private View etSelectZhiyeView;

  private View llWeishangView;

  private View llWeishangNoView;

  private View llDaigouView;

  private View llDaigouNoView;

  private View llDianzhuView;

  private View llDianzhuNoView;

  private View tvXy2View;

  private View tvSubmitView;

  private View tvFinishView;

  @UiThread
  public ShengQingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and type check; the quoted string only feeds the
    // exception message when the id is absent or the view has a different class.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // Clickable views are fetched untyped first so the same object can be both cast into the
    // target field and remembered for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener ignores further clicks, on any view using it, until the
    // first click's re-enable posts to the main thread, so a fast double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards to the same method with the clicked view, so the activity must
        // tell the sources apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    // Although named like an input, the date view is bound as a TextView and takes clicks, so the
    // date is expected to be set by code reacting to the click rather than typed.
    view = Utils.findRequiredView(source, R.id.et_select_date, "field 'etSelectDate' and method 'onViewClicked'");
    target.etSelectDate = Utils.castView(view, R.id.et_select_date, "field 'etSelectDate'", TextView.class);
    etSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nv, "field 'llNv' and method 'onViewClicked'");
    target.llNv = Utils.castView(view, R.id.ll_nv, "field 'llNv'", LinearLayout.class);
    llNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nan, "field 'llNan' and method 'onViewClicked'");
    target.llNan = Utils.castView(view, R.id.ll_nan, "field 'llNan'", LinearLayout.class);
    llNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_select_zhiye, "field 'etSelectZhiye' and method 'onViewClicked'");
    target.etSelectZhiye = Utils.castView(view, R.id.et_select_zhiye, "field 'etSelectZhiye'", EditText.class);
    etSelectZhiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Mobile and WeChat-number inputs are bound without listeners; only their text is read through
    // the target fields.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etWxNum = Utils.findRequiredViewAsType(source, R.id.et_wx_num, "field 'etWxNum'", EditText.class);
    // Each yes/no pair (weishang, daigou, dianzhu) binds both containers as clickable, and all of
    // them share the one onViewClicked entry point.
    view = Utils.findRequiredView(source, R.id.ll_weishang, "field 'llWeishang' and method 'onViewClicked'");
    target.llWeishang = Utils.castView(view, R.id.ll_weishang, "field 'llWeishang'", LinearLayout.class);
    llWeishangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weishang_no, "field 'llWeishangNo' and method 'onViewClicked'");
    target.llWeishangNo = Utils.castView(view, R.id.ll_weishang_no, "field 'llWeishangNo'", LinearLayout.class);
    llWeishangNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daigou, "field 'llDaigou' and method 'onViewClicked'");
    target.llDaigou = Utils.castView(view, R.id.ll_daigou, "field 'llDaigou'", LinearLayout.class);
    llDaigouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daigou_no, "field 'llDaigouNo' and method 'onViewClicked'");
    target.llDaigouNo = Utils.castView(view, R.id.ll_daigou_no, "field 'llDaigouNo'", LinearLayout.class);
    llDaigouNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzhu, "field 'llDianzhu' and method 'onViewClicked'");
    target.llDianzhu = Utils.castView(view, R.id.ll_dianzhu, "field 'llDianzhu'", LinearLayout.class);
    llDianzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzhu_no, "field 'llDianzhuNo' and method 'onViewClicked'");
    target.llDianzhuNo = Utils.castView(view, R.id.ll_dianzhu_no, "field 'llDianzhuNo'", LinearLayout.class);
    llDianzhuNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Of the agreement row, only tvXy2 receives a click listener; ivSelXy and tvXy1 are bound for
    // display state only.
    target.ivSelXy = Utils.findRequiredViewAsType(source, R.id.iv_sel_xy, "field 'ivSelXy'", ImageView.class);
    target.tvXy1 = Utils.findRequiredViewAsType(source, R.id.tv_xy1, "field 'tvXy1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xy2, "field 'tvXy2' and method 'onViewClicked'");
    target.tvXy2 = Utils.castView(view, R.id.tv_xy2, "field 'tvXy2'", TextView.class);
    tvXy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.conSelXy = Utils.findRequiredViewAsType(source, R.id.con_sel_xy, "field 'conSelXy'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The gender and yes/no indicator images are bound without listeners; taps land on their
    // enclosing LinearLayouts, so the activity has to update these images itself.
    target.conShengqing = Utils.findRequiredViewAsType(source, R.id.con_shengqing, "field 'conShengqing'", ConstraintLayout.class);
    target.ivNv = Utils.findRequiredViewAsType(source, R.id.iv_nv, "field 'ivNv'", ImageView.class);
    target.ivNan = Utils.findRequiredViewAsType(source, R.id.iv_nan, "field 'ivNan'", ImageView.class);
    target.ivWeishang = Utils.findRequiredViewAsType(source, R.id.iv_weishang, "field 'ivWeishang'", ImageView.class);
    target.ivWeishangNo = Utils.findRequiredViewAsType(source, R.id.iv_weishang_no, "field 'ivWeishangNo'", ImageView.class);
    target.ivDaigou = Utils.findRequiredViewAsType(source, R.id.iv_daigou, "field 'ivDaigou'", ImageView.class);
    target.ivDaigouNo = Utils.findRequiredViewAsType(source, R.id.iv_daigou_no, "field 'ivDaigouNo'", ImageView.class);
    target.ivDianzhu = Utils.findRequiredViewAsType(source, R.id.iv_dianzhu, "field 'ivDianzhu'", ImageView.class);
    target.ivDianzhuNo = Utils.findRequiredViewAsType(source, R.id.iv_dianzhu_no, "field 'ivDianzhuNo'", ImageView.class);
    target.conBody = Utils.findRequiredViewAsType(source, R.id.con_body, "field 'conBody'", ConstraintLayout.class);
    // Status widgets live in conStatus, a separate container from conBody, letting the activity
    // show either the form or a status view.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.conStatus = Utils.findRequiredViewAsType(source, R.id.con_status, "field 'conStatus'", ConstraintLayout.class);
    // This field keeps its snake_case name, and the message text matches it, so renaming the field
    // requires changing both the assignment and the unbind line.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to views of a layout that is being
    // torn down.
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
    target.conBody = null;
    target.tvStatus = null;
    target.tvStatusDesc = null;
    target.tvCause = null;
    target.tv2 = null;
    target.conStatus = null;
    target.tv_finish = null;

    // Listeners are removed through the privately kept views, because the target fields were just
    // nulled; clearing them also releases the anonymous listeners, which capture the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etSelectDateView.setOnClickListener(null);
    etSelectDateView = null;
    llNvView.setOnClickListener(null);
    llNvView = null;
    llNanView.setOnClickListener(null);
    llNanView = null;
    etSelectZhiyeView.setOnClickListener(null);
    etSelectZhiyeView = null;
    llWeishangView.setOnClickListener(null);
    llWeishangView = null;
    llWeishangNoView.setOnClickListener(null);
    llWeishangNoView = null;
    llDaigouView.setOnClickListener(null);
    llDaigouView = null;
    llDaigouNoView.setOnClickListener(null);
    llDaigouNoView = null;
    llDianzhuView.setOnClickListener(null);
    llDianzhuView = null;
    llDianzhuNoView.setOnClickListener(null);
    llDianzhuNoView = null;
    tvXy2View.setOnClickListener(null);
    tvXy2View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;

    // Cleared last so that, if any step above throws, the target is still set.
    this.target = null;
  }
}
