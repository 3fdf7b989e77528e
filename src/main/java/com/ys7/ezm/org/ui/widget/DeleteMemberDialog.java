/*
 * Shows a bottom-anchored, full-width sheet that asks for confirmation before a named member is
 * deleted. The constructor stores the name and callback and sizes the window. onCreate inflates
 * the layout, binds the views and fills the title from a format string. Tapping delete calls the
 * listener and then closes the dialog, while cancel or a touch outside only closes it.
 */
package com.ys7.ezm.org.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;

public class DeleteMemberDialog extends Dialog {
    private OnDeleteListener listener;
    private String memberName;

    @BindView(R2.id.tvDeleteTitle)
    TextView tvDeleteTitle;

    public DeleteMemberDialog(Context context, String memberName, OnDeleteListener listener) {
        super(context, R.style.ezmBottomDialog);
        this.listener = listener;
        this.memberName = memberName;
        // Bottom gravity, zero decor padding and MATCH_PARENT width make the sheet span edge to
        // edge at the bottom, with its height following the content.
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ezm_org_dialog_delete_member);
        ButterKnife.bind(this);
        // The member name fills the format string's placeholder. Binding must already have run
        // here, or tvDeleteTitle is still null.
        tvDeleteTitle.setText(String.format(this.getContext().getResources().getString(
                R.string.ezm_org_member_delete_format), memberName));
    }

    @OnClick({R2.id.tvDelete, R2.id.tvCancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvDelete) {
            // The listener must be non-null. It runs before the dialog closes.
            listener.onDelete();
            dismiss();
        } else if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    /**
     * Receives one call per tap on the delete button and none on cancel.
     */
    public interface OnDeleteListener {
        void onDelete();
    }
}
