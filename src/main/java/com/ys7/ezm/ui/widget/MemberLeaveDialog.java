/*
 * Bottom-anchored, full-width dialog that asks the user to confirm leaving a meeting. The leave
 * button dismisses the dialog and then calls the leave listener; the cancel button and a touch
 * outside only dismiss it. Butter Knife routes both buttons to onClick once the layout is set in
 * onCreate.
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
import com.ys7.ezm.R2;

public class MemberLeaveDialog extends Dialog {
    /**
     * Called only from the leave button, without a null check.
     */
    private OnLeaveListener leaveListener;

    public MemberLeaveDialog(Context context, OnLeaveListener leaveListener) {
        super(context, R.style.ezmBottomDialog);
        this.leaveListener = leaveListener;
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
        setContentView(R.layout.ys_mt_dialog_leave_member);
        // Must follow setContentView, because binding looks up the buttons in the window's view
        // tree.
        ButterKnife.bind(this);
    }

    /**
     * The annotation takes R2 ids because it needs compile-time constants; the runtime checks
     * below compare against the R ids.
     */
    @OnClick({R2.id.btnLeaveMeeting, R2.id.btnCancel})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnLeaveMeeting) {
            // The dialog is dismissed before the callback runs, so the listener acts with the
            // dialog already closing.
            dismiss();
            leaveListener.onLeave();
        } else if (id == R.id.btnCancel) {
            dismiss();
        }
    }

    public interface OnLeaveListener {
        void onLeave();
    }

}
