/*
 * Bottom sheet offering picture-in-picture, more and beauty actions, each reported to the
 * OnClickListener given at construction. The constructor sizes the window, and onCreate inflates
 * the layout, binds views and applies pipEnabled and the SDK beauty switch. enablePip and
 * disablePip decide whether PiP taps are acted on, while showPipOn and showPipOff only swap its
 * icon and label. All four touch tvPip, which stays null until onCreate has bound the views.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmSDK;

public class MtMoreDialog extends Dialog
{
    private OnClickListener listener;
    /**
     * Starts true. While false, onClick ignores cvPip taps, and every PiP update copies this flag
     * into tvPip's selected state.
     */
    private boolean pipEnabled = true;

    @BindView(R2.id.cvBeauty)
    View cvBeauty;
    @BindView(R2.id.tvPip)
    TextView tvPip;

    public MtMoreDialog(Context context, OnClickListener listener)
    {
        super(context, R.style.ezmBottomDialogDimFalse);
        this.listener = listener;

        // Bottom gravity, zero decor padding and MATCH_PARENT width make the sheet span the full
        // screen width, with its height following the content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_mt_dialog_sets_more);
        ButterKnife.bind(this);
        tvPip.setSelected(pipEnabled);
        if (EzmSDK.isBeautyEnable()) {
            cvBeauty.setVisibility(View.VISIBLE);
        } else {
            cvBeauty.setVisibility(View.GONE);
        }
    }

    public void showPipOn() {
        final Drawable imgDrawable = getContext().getResources().getDrawable(R.drawable.ys_mt_svg_share_bg_pip_on);
        // setCompoundDrawables draws nothing unless bounds are set, so they are taken from the
        // drawable's minimum size.
        imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
        tvPip.setCompoundDrawables(null, imgDrawable, null, null);
        tvPip.setText(R.string.ys_mt_room_more_pic_in_pic_open);
        tvPip.setSelected(pipEnabled);
    }

    public void showPipOff() {
        final Drawable imgDrawable = getContext().getResources().getDrawable(R.drawable.ys_mt_svg_share_bg_pip_off);
        imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
        tvPip.setCompoundDrawables(null, imgDrawable, null, null);
        tvPip.setText(R.string.ys_mt_room_more_pic_in_pic_close);
        tvPip.setSelected(pipEnabled);
    }

    public void enablePip() {
        pipEnabled = true;
        tvPip.setSelected(true);
    }

    public void disablePip() {
        pipEnabled = false;
        tvPip.setSelected(false);
    }

    /**
     * PiP and more dismiss before calling the listener, while beauty calls it first and then
     * dismisses. A cvPip tap while pipEnabled is false does nothing at all, and llRoot only
     * dismisses.
     */
    @OnClick({R2.id.cvPip, R2.id.cvMore, R2.id.llRoot, R2.id.cvBeauty})
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.cvPip) {
            if(!pipEnabled) {
                return;
            }
            dismiss();
            listener.onPipClick();
        } else if (id == R.id.cvMore) {
            dismiss();
            listener.onMoreClick();
        } else if (id == R.id.llRoot) {
            dismiss();
        } else if (id == R.id.cvBeauty) {
            listener.onBeautyClick();
            dismiss();
        }
    }

    public interface OnClickListener
    {
        void onPipClick();
        void onMoreClick();
        void onBeautyClick();
    }
}
