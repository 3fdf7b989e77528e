/*
 * Places a custom layout in the base dialog and drives its option wheels from lists: setPicker
 * fills the first wheel and, from the matching inner list, the second, and the first wheel's
 * change listener refills the second on each scroll. returnData reads back the current indexes.
 */
package com.ys7.ezm.ui.widget.picker.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.CustomListener;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.ys7.ezm.ui.widget.picker.wheelview.view.WheelView;

import java.util.List;

/**
 * 条件选择器：自定义布局里 id 为 options1..options3 的滚轮依次显示一级、二级选项，
 * 一级变化时二级跟着换；returnData 把当前选中的位置交给 OnOptionsSelectListener
 */
public class OptionsPickerView<T> extends BasePickerView {

    private OnOptionsSelectListener listener;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;
    /**
     * Holds one inner list per entry of the first wheel's list, at the same index, since get is
     * called with the first wheel's current index.
     */
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, boolean isDialog, boolean outSideCancelable) {
        super(context, isDialog, outSideCancelable);
        this.listener = listener;
        // With attachToRoot true, inflate returns the container, so view, and the view passed to
        // customLayout, is the container holding the layout.
        View view = LayoutInflater.from(context).inflate(layoutRes, getDialogContainerLayout(), true);
        wheel1 = view.findViewById(R.id.options1);
        wheel2 = view.findViewById(R.id.options2);
        wheel3 = view.findViewById(R.id.options3);
        // Both start hidden; setItems shows a wheel only when given a non-empty list, and wheel3
        // is never given items here.
        wheel2.setVisibility(View.GONE);
        wheel3.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (options2Items != null) {
                    wheel2.setItems(options2Items.get(wheel1.getCurrentItem()));
                }
            }
        });
        if (customListener != null) {
            customListener.customLayout(view);
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setItems(options1Items);
        // An empty or null outer list leaves the second wheel hidden; for options [A, B] and [[a1,
        // a2], [b1]] it shows a1 and a2.
        if (options2Items != null && !options2Items.isEmpty()) {
            wheel2.setItems(options2Items.get(wheel1.getCurrentItem()));
        }
    }

    public void setSelectOptions(int option1) {
        wheel1.setCurrentItem(option1);
        if (options2Items != null) {
            wheel2.setItems(options2Items.get(option1));
        }
    }

    public void setSelectOptions(int option1, int option2) {
        wheel1.setCurrentItem(option1);
        if (options2Items != null) {
            wheel2.setItems(options2Items.get(option1));
            wheel2.setCurrentItem(option2);
        }
    }

    public void returnData() {
        if (listener != null) {
            // The view argument is always null here; after scrolling to B and b1 in the example
            // above, the first two wheels report 1 and 0.
            listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), null);
        }
    }
}
