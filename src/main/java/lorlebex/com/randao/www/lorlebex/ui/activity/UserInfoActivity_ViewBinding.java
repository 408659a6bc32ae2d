/*
 * Binds the views of the user profile screen from one root view into 23 fields of a
 * UserInfoActivity, and sets them all back to null on unbind. Besides the profile rows, the same
 * root holds the rows of a photo source picker and the parts of a text input dialog, so these are
 * looked up in the same pass. Each lookup goes through Utils.findRequiredViewAsType, which throws
 * if the id is missing or the view is of another class. unbind checks that the target is still
 * set, clears the fields in the same order they were bound, and then drops the target.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Activity being bound; set back to null by unbind, which rejects any further call.
   */
  protected T target;

  @UiThread
  public UserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Ids are searched under the source view, so the activity layout must contain every id listed
    // here or binding stops with an exception at the first missing one.
    target.activityUserInfoBack = Utils.findRequiredViewAsType(source, R.id.activity_user_info_back, "field 'activityUserInfoBack'", ImageView.class);
    // Declared as the app's own AvatarImageView class, so the view with this id must be of that
    // class and not a plain ImageView.
    target.userInfoIcon = Utils.findRequiredViewAsType(source, R.id.user_info_icon, "field 'userInfoIcon'", AvatarImageView.class);
    // This field is bound to the id user_info_bd_text, the text inside the row user_info_bd bound
    // on the next line.
    target.userInfoIdText = Utils.findRequiredViewAsType(source, R.id.user_info_bd_text, "field 'userInfoIdText'", TextView.class);
    target.userInfoBd = Utils.findRequiredViewAsType(source, R.id.user_info_bd, "field 'userInfoBd'", LinearLayout.class);
    // The field userName takes user_info_username_text, while userInfoNickname on the next line
    // takes the LinearLayout user_info_username; the two nickname-like fields differ only in the
    // case of one letter.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_info_username_text, "field 'userName'", TextView.class);
    target.userInfoNickname = Utils.findRequiredViewAsType(source, R.id.user_info_username, "field 'userInfoNickname'", LinearLayout.class);
    // userInfoNickName is a TextView for user_info_nick_name, and the row around it is
    // user_info_nick, bound with the field's underscore name as it stands.
    target.userInfoNickName = Utils.findRequiredViewAsType(source, R.id.user_info_nick_name, "field 'userInfoNickName'", TextView.class);
    target.user_info_nick = Utils.findRequiredViewAsType(source, R.id.user_info_nick, "field 'user_info_nick'", LinearLayout.class);
    // Sex row: the text view and the LinearLayout that holds it are bound as two separate fields.
    target.user_info_sex_text = Utils.findRequiredViewAsType(source, R.id.user_info_sex_text, "field 'user_info_sex_text'", TextView.class);
    target.user_info_sex = Utils.findRequiredViewAsType(source, R.id.user_info_sex, "field 'user_info_sex'", LinearLayout.class);
    target.userInfoWxText = Utils.findRequiredViewAsType(source, R.id.user_info_wx_text, "field 'userInfoWxText'", TextView.class);
    target.userInfoWx = Utils.findRequiredViewAsType(source, R.id.user_info_wx, "field 'userInfoWx'", LinearLayout.class);
    // From here to the RelativeLayout, the views come from the photo source picker: two options, a
    // cancel entry, its panel and the outer container.
    target.mySetIconPhoto = Utils.findRequiredViewAsType(source, R.id.my_set_icon_photo, "field 'mySetIconPhoto'", TextView.class);
    target.mySetIconAlbum = Utils.findRequiredViewAsType(source, R.id.my_set_icon_album, "field 'mySetIconAlbum'", TextView.class);
    target.mySetIconCancel = Utils.findRequiredViewAsType(source, R.id.my_set_icon_cancel, "field 'mySetIconCancel'", TextView.class);
    target.mySetIconSelectShow = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select_show, "field 'mySetIconSelectShow'", LinearLayout.class);
    target.mySetIconSelect = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select, "field 'mySetIconSelect'", RelativeLayout.class);
    // Parts of the text input dialog: title, edit field and two buttons, all TextView except the
    // EditText.
    target.dialogSetTextTitle = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_title, "field 'dialogSetTextTitle'", TextView.class);
    target.dialogSetTextEdit = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_edit, "field 'dialogSetTextEdit'", EditText.class);
    target.dialogSetTextQuxiao = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_quxiao, "field 'dialogSetTextQuxiao'", TextView.class);
    target.dialogSetTextQueding = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_queding, "field 'dialogSetTextQueding'", TextView.class);
    target.myInfoSetName = Utils.findRequiredViewAsType(source, R.id.my_info_set_name, "field 'myInfoSetName'", LinearLayout.class);
    // Arrow next to the WeChat row, bound as an ImageView.
    target.userInfoWxNext = Utils.findRequiredViewAsType(source, R.id.user_info_wx_next, "field 'userInfoWxNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // If unbind has already cleared the bindings, this throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityUserInfoBack = null;
    target.userInfoIcon = null;
    target.userInfoIdText = null;
    target.userInfoBd = null;
    target.userName = null;
    target.userInfoNickname = null;
    target.userInfoNickName = null;
    target.user_info_nick = null;
    target.user_info_sex_text = null;
    target.user_info_sex = null;
    target.userInfoWxText = null;
    target.userInfoWx = null;
    target.mySetIconPhoto = null;
    target.mySetIconAlbum = null;
    target.mySetIconCancel = null;
    target.mySetIconSelectShow = null;
    target.mySetIconSelect = null;
    target.dialogSetTextTitle = null;
    target.dialogSetTextEdit = null;
    target.dialogSetTextQuxiao = null;
    target.dialogSetTextQueding = null;
    target.myInfoSetName = null;
    target.userInfoWxNext = null;

    // Cleared after all 23 fields, so a later unbind is caught by the check above.
    this.target = null;
  }
}
