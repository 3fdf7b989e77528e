/*
 * Routes clicks on a MediaDialog's camera, album and cancel buttons to its shared onClick,
 * wrapping each in a debouncing listener. No dialog fields are injected; the three button views
 * are kept only so that unbind can detach their listeners. unbind works once and throws on a
 * second call.
 */
package com.ys7.ezm.org.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.ezm.org.R;

public class MediaDialog_ViewBinding implements Unbinder {
    private MediaDialog dialog;
    private View cameraView;
    private View albumView;
    private View cancelView;

    public MediaDialog_ViewBinding(final MediaDialog dialog) {
        // Finds the buttons in the window's decor view, so the dialog's layout must already be
        // set.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public MediaDialog_ViewBinding(final MediaDialog dialog, View view) {
        this.dialog = dialog;
        // A missing id throws with a message naming the onClick method that the view serves.
        cameraView = Utils.findRequiredView(view, R.id.btnCamera, "method 'onClick'");
        cameraView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });

        albumView = Utils.findRequiredView(view, R.id.btnAlbum, "method 'onClick'");
        albumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });

        cancelView = Utils.findRequiredView(view, R.id.btnCancel, "method 'onClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MediaDialog target = this.dialog;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.dialog = null;

        // Listeners are detached before the references are dropped, so the buttons no longer hold
        // the dialog.
        this.cameraView.setOnClickListener(null);
        this.cameraView = null;

        this.albumView.setOnClickListener(null);
        this.albumView = null;

        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
