/*
 * The constructor sets up the sheet's window, onCreate inflates the layout and binds the buttons,
 * and every click goes through one handler that calls the listener before closing.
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

/**
 * Full-width bottom sheet for choosing an immediate or a reserved meeting. Either choice calls the
 * listener and then dismisses; cancel only dismisses.
 */
public class ChooseMeetingTypeDialog extends Dialog {

    private OnSelectMeetingTypeListener listener;

    public ChooseMeetingTypeDialog(Context context, OnSelectMeetingTypeListener listener) {
        super(context, R.style.ezmBottomDialog);
        this.listener = listener;
        // The window is set up in the constructor, before the dialog is shown. Zero decor padding
        // with MATCH_PARENT width lets the sheet span the screen edge to edge.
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
        setContentView(R.layout.ys_mt_dialog_meeting_type);
        ButterKnife.bind(this);
    }

    /**
     * ButterKnife annotations take the constant R2 ids, while the comparisons below use the R ids
     * of the clicked views.
     */
    @OnClick({R2.id.btnTypeInstant, R2.id.btnTypeOrder, R2.id.btnCancel})
    public void onClick(View v) {
        int vId = v.getId();
        // The listener runs while the sheet is still showing, because dismiss comes after it.
        if (vId == R.id.btnTypeInstant) {
            listener.onInstantMeetingSelected();
        } else if (vId == R.id.btnTypeOrder) {
            listener.onOrderMeetingSelected();
        }
        dismiss();
    }

    public interface OnSelectMeetingTypeListener {
        void onInstantMeetingSelected();

        void onOrderMeetingSelected();
    }
}
