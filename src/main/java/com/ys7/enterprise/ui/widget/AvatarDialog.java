/*
 * Bottom-anchored, full-width sheet that offers a camera or album choice and passes it to the
 * listener given to the constructor. The constructor sets up the window, onCreate inflates the
 * layout and binds the three buttons through ButterKnife, and ButterKnife sends their clicks back
 * into onClick; each choice notifies the listener and then dismisses the dialog.
 */
package com.ys7.enterprise.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.R;

public class AvatarDialog extends Dialog {

    private OnSelectListener listener;

    public AvatarDialog(Context context, OnSelectListener listener) {
        super(context, R.style.ezmBottomDialog);

        this.listener = listener;

        // Window settings are applied in the constructor, before onCreate; MATCH_PARENT width with
        // zero decor padding makes the sheet span the screen edge to edge.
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
        setContentView(R.layout.dialog_avatar);
        // Binding has to follow setContentView, because it looks the buttons up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnCamera, R.id.btnAlbum, R.id.btnCancel})
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener is used without a null check, so it must be non-null for the camera and
            // album buttons; cancel only dismisses.
            case R.id.btnCamera:
                listener.onCameraSelected();
                dismiss();
                break;

            case R.id.btnAlbum:
                listener.onAlbumSelected();
                dismiss();
                break;

            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    public interface OnSelectListener {

        void onCameraSelected();

        void onAlbumSelected();
    }
}
