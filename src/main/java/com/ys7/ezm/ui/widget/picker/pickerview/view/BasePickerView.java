/*
 * Wraps one Dialog whose content is a shared container; subclasses add their views to
 * getDialogContainerLayout in their constructors, and show, dismiss and getDialog act on that
 * dialog.
 */
package com.ys7.ezm.ui.widget.picker.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ys7.ezm.databinding.EzmWidgetLayoutBasepickerviewBinding;

/**
 * 选择器的基类：内容放在一个对话框里。isDialog 为 true 时居中显示，否则贴底部铺满宽度
 */
public class BasePickerView {

    protected Context context;
    private Dialog dialog;
    private ViewGroup contentContainer;

    public BasePickerView(Context context, boolean isDialog, boolean outSideCancelable) {
        this.context = context;
        EzmWidgetLayoutBasepickerviewBinding binding = EzmWidgetLayoutBasepickerviewBinding.inflate(LayoutInflater.from(context));
        contentContainer = binding.contentContainer;
        dialog = new Dialog(context);
        // Must come before setContentView, as Android rejects window feature requests after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        // With isDialog true the window keeps the Dialog's default placement and size; otherwise
        // it is pinned to the bottom at full width and content height.
        if (window != null && !isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 放选择器内容的布局
     */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
