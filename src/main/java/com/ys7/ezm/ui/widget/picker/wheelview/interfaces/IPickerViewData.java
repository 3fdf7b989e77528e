/*
 * Lets list items supply the text WheelView.setItems shows instead of toString.
 */
package com.ys7.ezm.ui.widget.picker.wheelview.interfaces;

/**
 * 滚轮上显示的数据，getPickerViewText 为显示的文字
 */
public interface IPickerViewData {
    String getPickerViewText();
}
