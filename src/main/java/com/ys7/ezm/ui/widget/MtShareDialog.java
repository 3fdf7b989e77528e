/*
 * Bottom sheet offering screen, image and whiteboard sharing, each reported to the OnClickListener
 * given at construction. The constructor sizes the window. onCreate inflates the layout, binds
 * views and shows or hides image and whiteboard together, depending on whether the current room
 * strategy from RoomController enables the whiteboard.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.strategy.RoomController;

public class MtShareDialog extends Dialog
{
    private OnClickListener listener;

    @BindView(R2.id.cvImage)
    View cvImage;
    @BindView(R2.id.cvWhiteboard)
    View cvWhiteboard;

    public MtShareDialog(Context context, OnClickListener listener)
    {
        super(context, R.style.ezmBottomDialogDimFalse);
        this.listener = listener;

        // Anchored to the bottom with no decor padding, full width and content height, so the
        // sheet spans the screen edge to edge.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Back still cancels through the Dialog default, and outside touches are made to cancel as
        // well.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_mt_dialog_share);
        ButterKnife.bind(this);

        if (RoomController.getInstance().getRoomStrategy().enableWhiteBoard()) {
            cvImage.setVisibility(View.VISIBLE);
            cvWhiteboard.setVisibility(View.VISIBLE);
        } else {
            cvImage.setVisibility(View.GONE);
            cvWhiteboard.setVisibility(View.GONE);
        }
    }

    /**
     * Every share action dismisses the sheet before notifying the listener. llRoot only dismisses,
     * and no listener method is called in that case.
     */
    @OnClick({R2.id.cvScreen, R2.id.cvImage, R2.id.cvWhiteboard, R2.id.llRoot})
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.cvScreen) {
            dismiss();
            listener.onScreenClick();
        } else if (id == R.id.cvImage) {
            dismiss();
            listener.onImageClick();
        } else if (id == R.id.cvWhiteboard) {
            dismiss();
            listener.onWhiteboardClick();
        } else if (id == R.id.llRoot) {
            dismiss();
        }
    }

    public interface OnClickListener
    {
        void onScreenClick();
        void onImageClick();
        void onWhiteboardClick();
    }
}
