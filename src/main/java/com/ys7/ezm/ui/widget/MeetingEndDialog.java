/*
 * Shows a centred, full-width dialog whose button counts down from 3 and then closes the dialog by
 * itself; tapping the button closes it at once. The constructor sizes the window, and onCreate
 * sets the layout and starts an RxJava interval timer that updates the button label on the main
 * thread. The dismiss listener stops the timer and then calls the confirm listener. A tap, the
 * timer ending, or a touch outside all end in dismissal, so all of them reach onConfirm.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ys7.ezm.R;
import com.ys7.ezm.http.YsCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 会议已结束提示框
 */
public class MeetingEndDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Called without a null check on every dismissal, so it must not be null.
     */
    private OnConfirmListener confirmListener;
    /**
     * Kept so an early dismissal can stop the countdown before it completes.
     */
    private Disposable disposable;

    public MeetingEndDialog(Context context, OnConfirmListener confirmListener) {
        super(context, R.style.ezmCommonDialog);
        this.confirmListener = confirmListener;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        // Touching outside cancels the dialog, which also dismisses it and so still reaches
        // onConfirm.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ezm_ezviz_dialog_layout_count_down);

        // Length of the countdown in seconds; it also sets how many ticks the timer emits.
        int cnt_down = 3;

        final TextView button = (TextView) findViewById(R.id.tvButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Sets the label before the first tick arrives from the background scheduler, so the
        // button never shows the layout's own text.
        button.setText(String.format(getContext().getString(R.string.ys_mt_room_meeting_end_btn_format), cnt_down));

        // With cnt_down at 3 this emits 0, 1, 2, 3 at 0 s, 1 s, 2 s and 3 s, so the label reads 3,
        // 2, 1, 0, and then the timer completes.
        Observable.intervalRange(0, cnt_down + 1 , 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        button.setText(String.format(getContext().getString(R.string.ys_mt_room_meeting_end_btn_format), 3 - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // Dismissing here runs the dismiss listener below, which is how a
                        // countdown that runs out reaches onConfirm.
                        dismiss();
                    }
                })
                .subscribe(new YsCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captures the subscription so the dismiss listener can cancel it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
        // Registered in onCreate, so it exists only once the dialog has been shown.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops the ticks when a tap or cancel closes the dialog early, so later ticks do
                // not update a dismissed dialog's button.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                confirmListener.onConfirm();
            }
        });
    }
}
