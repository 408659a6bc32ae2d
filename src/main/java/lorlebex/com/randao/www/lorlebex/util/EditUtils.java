package lorlebex.com.randao.www.lorlebex.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Length limits of text fields, with a "typed/limit" counter, and closing the keyboard.
 */
public class EditUtils {

    /** Limits editText to max characters and keeps limitView showing e.g. "12/45". */
    public void setEdit(EditText editText, final TextView limitView, final String max) {
        setEditLengthNew(editText, max);
        limitView.setText(editText.length() + "/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                limitView.setText(s.length() + "/" + max);
            }
        });
    }

    /** Limits editText to max characters. */
    public void setEditLengthNew(EditText editText, String max) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(max))});
    }

    /** Closes the soft keyboard of the window that view is in. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
