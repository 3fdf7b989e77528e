/*
 * Shows a loading overlay by inflating a layout and adding it as a child of the activity's content
 * FrameLayout instead of opening a dialog window. The view with id rlLoadingRoot marks the
 * overlay: show adds none while it is present, dismiss removes it, and isShowing looks it up. show
 * and dismiss print and swallow any exception.
 */
package com.ys7.ezm.ui.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ys7.ezm.R;

public class WaitingDialog {

    public static void show(final Activity activity, String message, final boolean cancelable) {
        try {
            if (activity == null) {
                return;
            }
            // The null activity is rejected first because isShowing dereferences it directly.
            if (isShowing(activity)) {
                return;
            }

            FrameLayout rootContainer = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (rootContainer == null) {
                return;
            }
            if (rootContainer.findViewById(R.id.rlLoadingRoot) != null) {
                return;
            }

            View rootView = LayoutInflater.from(activity).inflate(R.layout.ezm_waiting_dialog, null);
            // Setting a click listener makes the root clickable, so it takes taps even when not
            // cancelable; only a cancelable overlay removes itself.
            rootView.findViewById(R.id.rlLoadingRoot).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cancelable) {
                        dismiss(activity);
                    }
                }
            });

            TextView tvMessage = (TextView) rootView.findViewById(R.id.tvMessage);
            // A null or empty message sets the text view to GONE, so it takes no space.
            if (!TextUtils.isEmpty(message)) {
                tvMessage.setText(message);
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            rootContainer.removeView(rootView);
            rootContainer.addView(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            if (activity.isFinishing()) {
                return;
            }
            FrameLayout rootContainer = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (rootContainer == null) {
                return;
            }
            View loadingView = rootContainer.findViewById(R.id.rlLoadingRoot);
            if (loadingView == null) {
                return;
            }
            // Only the first matching view is removed; show's duplicate guard means it adds at
            // most one.
            rootContainer.removeView(loadingView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike show and dismiss, this has no null check or exception handling, so callers must pass
     * a live activity.
     */
    public static boolean isShowing(Activity activity) {
        FrameLayout rootContainer = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (rootContainer == null) {
            return false;
        }
        View loadingView = rootContainer.findViewById(R.id.rlLoadingRoot);
        // The index check confirms the found view is a direct child of the content container,
        // which is where show adds it.
        if (loadingView == null || rootContainer.indexOfChild(loadingView) == -1) {
            return false;
        }
        return true;
    }

}
