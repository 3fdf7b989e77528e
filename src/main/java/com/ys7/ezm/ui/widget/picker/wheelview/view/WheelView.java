/*
 * Extends NumberPicker to show a list of strings: setItems maps each item to text and sets the
 * range 0 to size - 1, and getCurrentItem and setCurrentItem convert between list index and picker
 * value.
 */
package com.ys7.ezm.ui.widget.picker.wheelview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

import com.ys7.ezm.ui.widget.picker.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * 滚轮：一列可上下滚动选择的文字，用系统 NumberPicker 实现
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示这组选项（IPickerViewData 显示 getPickerViewText，其他显示 toString），没有选项时隐藏
     */
    public void setItems(List<?> items) {
        if (items == null || items.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // 先清掉旧的文字，否则新的 max 超过旧文字的个数会越界
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        // Wrapping is off, so scrolling stops at the first and last items instead of looping.
        setWrapSelectorWheel(false);
        setVisibility(View.VISIBLE);
    }

    public int getCurrentItem() {
        // Subtracts min so the result is a list index; after setItems min is 0, so value and index
        // match.
        return getValue() - getMinValue();
    }

    public void setCurrentItem(int index) {
        setValue(getMinValue() + index);
    }
}
