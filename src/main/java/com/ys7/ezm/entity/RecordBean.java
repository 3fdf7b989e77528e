/*
 * Pairs a record id with a title and supplies the text a picker wheel shows for it.
 */
package com.ys7.ezm.entity;

import com.ys7.ezm.ui.widget.picker.wheelview.interfaces.IPickerViewData;

public class RecordBean implements IPickerViewData {
    public String id;
    public String title;

    public RecordBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getPickerViewText() {
        return title + "--" + id;
    }
}
