/*
 * Drives a shared intensity slider. bindData points it at one BaseDTO, places a marker at that
 * item's default value, and shows or hides the slider. setProgress and dragging move a floating
 * progress label above the thumb. Both positions scale 0-100 values by the measured track width,
 * which stays 0 until postMeasure runs after layout; a bind made before that is flagged and
 * replayed. The listener is told the value only when a drag ends.
 */
package com.ys7.ezm.ui;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.ezm.R2;
import com.ys7.ezm.util.ViewUtil;

public class BeautySeekBarHolder {

    @BindView(R2.id.seekBar) SeekBar seekBar;
    @BindView(R2.id.flProgress) FrameLayout flProgress;
    @BindView(R2.id.ivProgress) ImageView ivProgress;
    @BindView(R2.id.tvProgress) TextView tvProgress;
    @BindView(R2.id.ivIndicatorDefault) ImageView ivIndicatorDefault;
    private BeautyConfigHolder.BaseDTO currentDTO;
    private View rootView;
    /**
     * Fixed pixel shifts, 1.5 dp for the label and 7 dp for the marker, added after scaling.
     */
    private int progressOffset;
    private int indicatorOffset;
    private int width;
    /**
     * Set when bindData ran while width was 0, so the marker is placed once the width is known.
     */
    private boolean pendingBind = false;

    public BeautySeekBarHolder(View rootView, final ProgressListener listener) {
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        flProgress.setVisibility(View.GONE);
        this.progressOffset = ViewUtil.dp2px(rootView.getContext(), 1.5f);
        this.indicatorOffset = ViewUtil.dp2px(rootView.getContext(), 7f);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                flProgress.setVisibility(View.VISIBLE);
            }

            // Only the release reports a value, so programmatic setProgress calls never reach the
            // listener; with no bound DTO nothing is reported.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (currentDTO != null) {
                    listener.onProgressChanged2(seekBar.getProgress(), currentDTO);
                }
                flProgress.setVisibility(View.GONE);
            }
        });
    }

    private void measureWidth() {
        Rect progressBounds = seekBar.getProgressDrawable().getBounds();
        width = progressBounds.width();
    }

    /**
     * The measure is posted so it runs after the seek bar has been laid out; once width is
     * nonzero, later calls do nothing.
     */
    public void postMeasure() {
        if (width == 0) {
            seekBar.post(new Runnable() {
                @Override
                public void run() {
                    measureWidth();
                    if (pendingBind && currentDTO != null) {
                        pendingBind = false;
                        bindData(currentDTO);
                    }
                }
            });
        }
    }

    public void bindData(BeautyConfigHolder.BaseDTO dto) {
        currentDTO = dto;
        if (dto.originValue == -1) {
            //没有默认值的滤镜，隐藏seekBar
            hide();
        } else {
            if (width == 0) {
                pendingBind = true;
            } else {
                // Example: width 500 px and originValue 40 give 500 * 40 / 100 = 200, plus
                // indicatorOffset. Multiplying before dividing keeps integer precision.
                int indicatorX = width * dto.originValue / 100 + indicatorOffset;
                ivIndicatorDefault.setTranslationX(indicatorX);
            }
            show();
        }
    }

    private void updateProgress(int progress) {
        tvProgress.setText(progress + "");
        // Same scaling as the marker; before measurement width is 0, so the label sits at
        // progressOffset.
        int translationX = width * progress / 100 + progressOffset; //偏差值
        flProgress.setTranslationX(translationX);
    }

    public void setProgress(int progress) {
        updateProgress(progress);
        seekBar.setProgress(progress);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public interface ProgressListener {
        void onProgressChanged2(int progress, BeautyConfigHolder.BaseDTO dto);
    }
}
