/*
 * Binds 28 views of a TeacherLiveActivity layout to the activity's fields by resource id when
 * constructed, and unbind sets the same 28 fields back to null. Three lookups take a plain View
 * with no type check. The others are checked against a concrete class, including a cloud video
 * view and a SmartRefreshLayout. The target field links the two steps: the constructor sets it,
 * and unbind reads it, clears the fields and then nulls it. So construction must precede unbind,
 * and unbind works once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dxt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import lorlebex.com.randao.www.lorlebex.R;

public class TeacherLiveActivity_ViewBinding<T extends TeacherLiveActivity> implements Unbinder {
  /**
   * The activity being bound. It is protected for subclass bindings, and it is null only after
   * unbind has run.
   */
  protected T target;

  /**
   * Runs on the UI thread against a source view that already contains the inflated layout. Any id
   * that is missing under source, or any view of the wrong class, throws an IllegalStateException
   * whose message carries the quoted field description.
   */
  @UiThread
  public TeacherLiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The layout element with this id must be a TXCloudVideoView, or binding fails at this first
    // lookup.
    target.activityTeacherLiveVideo = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_video, "field 'activityTeacherLiveVideo'", TXCloudVideoView.class);
    target.activityTeacherLiveChatName = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_chat_name, "field 'activityTeacherLiveChatName'", TextView.class);
    // findRequiredView checks only that the id exists and returns it uncast, so this field takes
    // any kind of view.
    target.activityTeacherLiveChatView = Utils.findRequiredView(source, R.id.activity_teacher_live_chat_view, "field 'activityTeacherLiveChatView'");
    target.activityTeacherLiveChat = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_chat, "field 'activityTeacherLiveChat'", LinearLayout.class);
    target.activityTeacherLiveQuizName = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_quiz_name, "field 'activityTeacherLiveQuizName'", TextView.class);
    // Like the chat view above, this is bound without a type check; only its presence under source
    // is required.
    target.activityTeacherLiveQuizView = Utils.findRequiredView(source, R.id.activity_teacher_live_quiz_view, "field 'activityTeacherLiveQuizView'");
    target.activityTeacherLiveQuiz = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_quiz, "field 'activityTeacherLiveQuiz'", LinearLayout.class);
    target.activityTeacherLiveRecycle = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_recycle, "field 'activityTeacherLiveRecycle'", RecyclerView.class);
    target.activityTeacherLiveImportEdit = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_import_edit, "field 'activityTeacherLiveImportEdit'", EditText.class);
    target.activityTeacherLiveImportSend = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_import_send, "field 'activityTeacherLiveImportSend'", TextView.class);
    target.activityTeacherLiveImport = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_import, "field 'activityTeacherLiveImport'", LinearLayout.class);
    target.activityTeacherLive = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live, "field 'activityTeacherLive'", LinearLayout.class);
    target.activityTeacherLiveShare = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_share, "field 'activityTeacherLiveShare'", ImageView.class);
    target.activityTeacherLiveMark = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_mark, "field 'activityTeacherLiveMark'", TextView.class);
    target.activityTeacherLiveTime = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_time, "field 'activityTeacherLiveTime'", TextView.class);
    target.activityTeacherLiveVideoNo = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_video_no, "field 'activityTeacherLiveVideoNo'", LinearLayout.class);
    target.activityTeacherLiveText = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_text, "field 'activityTeacherLiveText'", TextView.class);
    target.activityTeacherLiveMarkLin = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_mark_lin, "field 'activityTeacherLiveMarkLin'", LinearLayout.class);
    target.activityTeacherLiveBack = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_back, "field 'activityTeacherLiveBack'", ImageView.class);
    target.activityTeacherLiveBig = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_big, "field 'activityTeacherLiveBig'", ImageView.class);
    target.activityTeacherLiveVideoPlay = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_video_play, "field 'activityTeacherLiveVideoPlay'", FrameLayout.class);
    target.activityTeacherLiveVideoRe = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_video_re, "field 'activityTeacherLiveVideoRe'", RelativeLayout.class);
    target.activityTeacherLiveMarkLinImg = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_mark_lin_img, "field 'activityTeacherLiveMarkLinImg'", ImageView.class);
    target.activityTeacherLiveMoneyText = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_money_text, "field 'activityTeacherLiveMoneyText'", TextView.class);
    // This is the third untyped lookup. Any view class placed at this id in the layout is
    // accepted.
    target.activityTeacherLiveView = Utils.findRequiredView(source, R.id.activity_teacher_live_view, "field 'activityTeacherLiveView'");
    target.activityTeacherLiveCount = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_count, "field 'activityTeacherLiveCount'", TextView.class);
    target.activityTeacherLiveNew = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_new, "field 'activityTeacherLiveNew'", TextView.class);
    // Lookups run top to bottom, so if one throws midway, the fields assigned before it remain set
    // on the activity while the binding itself is never returned.
    target.activityTeacherLiveSmart = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live_smart, "field 'activityTeacherLiveSmart'", SmartRefreshLayout.class);
  }

  /**
   * A subclass overriding this must call super so that these 28 fields and the target are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this guard, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is cleared here, so the activity keeps no reference to the
    // video view, list or other bound views.
    target.activityTeacherLiveVideo = null;
    target.activityTeacherLiveChatName = null;
    target.activityTeacherLiveChatView = null;
    target.activityTeacherLiveChat = null;
    target.activityTeacherLiveQuizName = null;
    target.activityTeacherLiveQuizView = null;
    target.activityTeacherLiveQuiz = null;
    target.activityTeacherLiveRecycle = null;
    target.activityTeacherLiveImportEdit = null;
    target.activityTeacherLiveImportSend = null;
    target.activityTeacherLiveImport = null;
    target.activityTeacherLive = null;
    target.activityTeacherLiveShare = null;
    target.activityTeacherLiveMark = null;
    target.activityTeacherLiveTime = null;
    target.activityTeacherLiveVideoNo = null;
    target.activityTeacherLiveText = null;
    target.activityTeacherLiveMarkLin = null;
    target.activityTeacherLiveBack = null;
    target.activityTeacherLiveBig = null;
    target.activityTeacherLiveVideoPlay = null;
    target.activityTeacherLiveVideoRe = null;
    target.activityTeacherLiveMarkLinImg = null;
    target.activityTeacherLiveMoneyText = null;
    target.activityTeacherLiveView = null;
    target.activityTeacherLiveCount = null;
    target.activityTeacherLiveNew = null;
    target.activityTeacherLiveSmart = null;

    // This is nulled only after every field is cleared, since the loop above depends on the local
    // copy of the target.
    this.target = null;
  }
}
