// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): not served by Maven Central.
// Own code, written from the app's callers: a dialog with the platform date picker (and time picker when
// hours or minutes are picked), limited to the range; confirming gives the chosen Date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Shows the platform DatePicker (when year, month or day is picked) and a 24-hour TimePicker (when
 * hour or minute is) in an AlertDialog, unlike Android-PickerView's own wheels; the seconds flag
 * type[5] is ignored, so seconds keep the current time's value.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar start, Calendar end) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public void show() {
        final Calendar chosen = Calendar.getInstance();
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = type[0] || type[1] || type[2] ? new DatePicker(context) : null;
        if (datePicker != null) {
            if (start != null) {
                datePicker.setMinDate(start.getTimeInMillis());
            }
            if (end != null) {
                datePicker.setMaxDate(end.getTimeInMillis());
            }
            body.addView(datePicker);
        }
        final TimePicker timePicker = type[3] || type[4] ? new TimePicker(context) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            body.addView(timePicker);
        }
        new AlertDialog.Builder(context)
                .setView(body)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (datePicker != null) {
                            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        }
                        if (timePicker != null) {
                            chosen.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                            chosen.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                        }
                        listener.onTimeSelect(chosen.getTime(), datePicker != null ? datePicker : timePicker);
                    }
                })
                .show();
    }
}
