/*
 * One entry of the duration picker. It holds a length in seconds and builds its label from
 * localized strings.
 */
package com.ys7.ezm.ui.adapter.detail;

import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.ui.widget.picker.wheelview.interfaces.IPickerViewData;

public class DurationData implements IPickerViewData {
    private long durationSeconds;

    public void setDurationSeconds(long durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public long getDurationSeconds() {
        return durationSeconds;
    }

    @Override
    public String getPickerViewText() {
        if (durationSeconds == 1800) {
            return EzmSDK.getContext().getResources().getString(R.string.ys_mt_duration_30);
        } else {
            // 1800 seconds has its own string. Whole hours such as 7200 go to the first format as
            // 2.0, and other values such as 5400 go to the second format as 1.5.
            if (durationSeconds % 3600 == 0) {
                return String.format(EzmSDK.getContext().getResources().getString(R.string.ys_mt_duration_format_half), durationSeconds / 3600d);
            } else {
                return String.format(EzmSDK.getContext().getResources().getString(R.string.ys_mt_duration_format_full), durationSeconds / 3600d);
            }
        }
    }
}
