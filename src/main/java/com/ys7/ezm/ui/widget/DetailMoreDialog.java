/*
 * Shows a full-width bottom dialog with edit, cancel-meeting and close actions that report to a
 * DetailMoreListener. The constructor fixes the window geometry. onCreate inflates the layout and
 * binds onClick to the three ids.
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

public class DetailMoreDialog extends Dialog {

    private DetailMoreListener listener;

    public DetailMoreDialog(Context context, DetailMoreListener listener) {
        super(context, R.style.ezmBottomDialog);
        this.listener = listener;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Outside touches close the dialog without notifying the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_mt_dialog_detail_more);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnEdit, R.id.btnCancelMeeting, R.id.btnCancel})
    public void onClick(View v) {
        int vId = v.getId();
        // Edit notifies the listener before dismissing. Cancel-meeting dismisses first and then
        // notifies the listener. btnCancel only dismisses, with no callback. listener must be
        // non-null for the first two.
        if (vId == R.id.btnEdit) {
            listener.onEdit();
            dismiss();
        } else if (vId == R.id.btnCancelMeeting) {
            dismiss();
            listener.onCancelMeeting();
        } else if (vId == R.id.btnCancel) {
            dismiss();
        }
    }

    public interface DetailMoreListener {
        void onEdit();

        void onCancelMeeting();
    }
}
