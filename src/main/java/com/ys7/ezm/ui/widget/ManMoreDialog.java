package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Bottom sheet with the further actions of the member list: invite, and take the host role back.
 * Each action closes the sheet before the listener is called.
 */
public class ManMoreDialog extends Dialog {
    @BindView(R2.id.btnRecycleHost)
    TextView btnRecycleHost;

    private final OnMoreListener moreListener;

    public ManMoreDialog(Context context, OnMoreListener moreListener) {
        super(context, R.style.ezmBottomDialog);
        this.moreListener = moreListener;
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
        setContentView(R.layout.ys_mt_dialog_man_more);
        ButterKnife.bind(this);
    }

    /**
     * Must be called once the sheet is shown (its views exist only then).
     */
    public void setRecycleHostVisible(boolean visible) {
        btnRecycleHost.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R2.id.btnRecycleHost, R2.id.btnInvite, R2.id.btnCancel})
    public void onClick(View v) {
        int id = v.getId();
        dismiss();
        if (id == R.id.btnInvite) {
            moreListener.onInvite();
        } else if (id == R.id.btnRecycleHost) {
            moreListener.onRecycleHost();
        }
    }

    public interface OnMoreListener {
        void onInvite();

        void onRecycleHost();
    }
}
