/*
 * Shows a bottom-anchored invite dialog whose window is sized in the constructor and whose rows
 * are wired in onCreate; every click goes through one onClick that maps the view id to a listener
 * method.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ys7.ezm.R;
import com.ys7.ezm.databinding.YsMtDialogInviteBinding;

/**
 * Full-width bottom sheet for sharing a meeting: copy the invitation, send it as a text message,
 * or add it to the calendar. Each choice calls the listener and then dismisses; cancel only
 * dismisses.
 */
public class InviteDialog extends Dialog implements View.OnClickListener {

    private InviteListener listener;

    /**
     * Gravity, zero decor padding and MATCH_PARENT width are set here, before onCreate runs, so
     * the sheet spans the full screen width at the bottom and its height follows the content.
     */
    public InviteDialog(Context context, InviteListener listener) {
        super(context, R.style.ezmBottomDialog);
        this.listener = listener;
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
        YsMtDialogInviteBinding binding = YsMtDialogInviteBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.copyLayout.setOnClickListener(this);
        binding.textLayout.setOnClickListener(this);
        binding.calendarLayout.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Ids not matched below, such as the cancel button's, fall through to dismiss with no
        // listener call; the listener must be non-null whenever a choice row is clicked.
        if (vId == R.id.llCopy) {
            listener.onCopy();
        } else if (vId == R.id.llText) {
            listener.onSendText();
        } else if (vId == R.id.llCalendar) {
            listener.onCalendar();
        }
        dismiss();
    }

    public interface InviteListener {
        void onCopy();

        void onSendText();

        void onCalendar();
    }
}
