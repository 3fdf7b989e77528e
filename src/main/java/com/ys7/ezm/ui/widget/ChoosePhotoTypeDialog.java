/*
 * Shows a full-width dialog pinned to the bottom of the screen with take, select and cancel
 * options, and reports the tapped option to an OnSelectPhotoTypeListener. The constructor sets the
 * style and the window geometry. onCreate inflates the layout and binds onClick to the three ids.
 * Each branch calls the matching listener method and then dismisses.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;

public class ChoosePhotoTypeDialog extends Dialog {

    private OnSelectPhotoTypeListener listener;

    public ChoosePhotoTypeDialog(Context context, OnSelectPhotoTypeListener listener) {
        super(context, R.style.ezmBottomDialog);
        this.listener = listener;
        // Window setup runs in the constructor, so it is in place before the first show. A touch
        // outside the dialog cancels it without calling any listener method.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_mt_dialog_choose_photo_type);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvTypeTake, R.id.tvTypeSelect, R.id.tvCancel})
    public void onClick(View v) {
        // listener must be non-null. Each recognised id calls it before dismiss, so the dialog is
        // still showing during the callback.
        int vId = v.getId();
        if (vId == R.id.tvTypeTake) {
            listener.onTake();
            dismiss();
        } else if (vId == R.id.tvTypeSelect) {
            listener.onSelect();
            dismiss();
        } else if (vId == R.id.tvCancel) {
            listener.onCancel();
            dismiss();
        }
    }

    public interface OnSelectPhotoTypeListener {
        void onTake();

        void onSelect();

        void onCancel();
    }
}
