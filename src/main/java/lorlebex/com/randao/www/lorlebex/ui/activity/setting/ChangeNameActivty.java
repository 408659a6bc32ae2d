/*
 * Lets the user edit a name passed in through the launching Intent, then hands the result to the
 * rest of the app over EventBus. initView() copies the "name" extra into the edit field and
 * applies a length limit of 15 through EditUtils. click() either closes the screen or, on save,
 * posts the trimmed text as a String event before closing. createPresenter() returns null, so the
 * screen runs without a presenter.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.util.EditUtils;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class ChangeNameActivty extends MyBaseActivity {

    @BindView(R.id.activity_user_info_back)
    ImageView activityUserInfoBack;
    @BindView(R.id.character)
    EditText character;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.activity_change_name)
    LinearLayout activityChangeName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_change_name;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // If the extra is missing this is null, and setText shows null as an empty field.
        String str = intent.getStringExtra("name");
        character.setText(str);
        EditUtils editUtils = new EditUtils();
        editUtils.setEditLengthNew(character, "15");
    }

    @OnClick({R.id.activity_user_info_back, R.id.save})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.activity_user_info_back:
                finish();
                break;

            case R.id.save:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Only text that is non-empty after trimming and between 1 and 15 characters is
                // posted. For example, "  Ann " becomes "Ann" (length 3) and is sent.
                // Whitespace-only input posts nothing, but the screen still closes. Any EventBus
                // subscriber for String events receives the value.
                if (!TextUtils.isEmpty(character.getText().toString().trim())) {
                    int len = character.getText().toString().trim().length();
                    if (len >= 1 && len <= 15) {
                        EventBus.getDefault().post(character.getText().toString().trim());
                    }
                }
                finish();
                break;
        }
    }
}
