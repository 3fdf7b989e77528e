/*
 * Centered dialog that shows an update description and asks the user to confirm or cancel. A
 * forced mode hides cancel and blocks back-key dismissal. The constructor stores the version data
 * and the flag and sets up the window; onCreate inflates, binds views through ButterKnife and then
 * fills the text. Each click dismisses first and then calls the optional listener.
 */
package com.ys7.enterprise.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.http.response.app.VersionBody;

public class UpdateDialog extends Dialog {
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    private VersionBody versionBody;
    private UpdateListener listener;
    private boolean forced;

    public UpdateDialog(Context context, VersionBody versionBody, boolean forced, UpdateListener listener) {
        super(context, R.style.ezmCommonDialog);

        this.versionBody = versionBody;
        this.listener = listener;
        this.forced = forced;

        getWindow().setGravity(Gravity.CENTER);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Outside taps never dismiss. When forced is set, setCancelable(false) also blocks the
        // back key, so confirm is the only button left that closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(!forced);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ButterKnife.bind(this);

        if(versionBody != null) {
            // A null anywhere along the versionParams chain throws and is caught, which leaves the
            // layout's default text in place.
            try {
                tvDesc.setText(versionBody.versionParams.versionAppInfo.updateInfo);
            } catch (Exception e) {
            }
        }

        // This check must run after binding, since btnCancel stays null until ButterKnife.bind
        // assigns it.
        if(forced) {
            btnCancel.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                if(listener != null) {
                    listener.onCancelled();
                }
                break;

            case R.id.btnConfirm:
                dismiss();
                if(listener != null) {
                    listener.onConfirmed();
                }
                break;
        }
    }

    public interface UpdateListener {

        void onCancelled();

        void onConfirmed();
    }
}
