/*
 * Pairs an integer role code with its display text so that a wheel picker shows the text and
 * callers read back the code.
 */
package com.ys7.ezm.org.entity;

import com.ys7.ezm.ui.widget.picker.wheelview.interfaces.IPickerViewData;

public class RoleData implements IPickerViewData {
    private int role;
    private String txt;

    public RoleData(int role, String txt) {
        this.role = role;
        this.txt = txt;
    }
    @Override
    public String getPickerViewText() {
        return txt;
    }

    public int getRole() {
        return role;
    }
}
