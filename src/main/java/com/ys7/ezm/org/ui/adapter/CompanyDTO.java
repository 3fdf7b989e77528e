/*
 * Wraps one company's data for a list row, together with whether the row is shown as selected and
 * the listener to call when it is tapped; CompanyHolder reads all three.
 */
package com.ys7.ezm.org.ui.adapter;

import com.ys7.ezm.org.http.response.MtListCompanyData;
import com.ys7.ezm.ui.base.YsBaseDto;

public class CompanyDTO extends YsBaseDto<MtListCompanyData> {

    public interface OnSelectListener {
        void onSelect(MtListCompanyData data);
    }

    /**
     * setSelected changes this in place, and a holder shows the change only when setData runs
     * again.
     */
    private boolean selected = false;
    private OnSelectListener listener;

    public CompanyDTO(MtListCompanyData data, boolean selected, OnSelectListener listener) {
        super(data);
        this.selected = selected;
        this.listener = listener;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public OnSelectListener getListener() {
        return listener;
    }
}
