/*
 * Presents a bottom sheet with camera, album and cancel buttons and reports the choice through
 * OnSelectListener. The constructor makes the window full width at the bottom with content height,
 * and lets an outside touch cancel it. Camera and album each notify the listener and then dismiss;
 * cancel only dismisses.
 */
package com.ys7.ezm.org.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;

public class MediaDialog extends Dialog {

  private OnSelectListener listener;

  public MediaDialog(Context context, OnSelectListener listener) {
    super(context, R.style.ezmBottomDialog);
    this.listener = listener;
    this.getWindow().setGravity(Gravity.BOTTOM);
    this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    this.getWindow().setAttributes(layoutParams);
    this.setCanceledOnTouchOutside(true);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ezm_org_dialog_media);
    ButterKnife.bind(this);
  }

  /**
   * All three buttons share this handler. The view id decides which listener method, if any, runs
   * before dismiss.
   */
  @OnClick({R2.id.btnCamera, R2.id.btnAlbum, R2.id.btnCancel}) public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btnCamera) {
      listener.onCamera();
      this.dismiss();
    } else if (id == R.id.btnAlbum) {
      listener.onAlbum();
      this.dismiss();
    } else if (id == R.id.btnCancel) {
      this.dismiss();
    }
  }

  /**
   * A selection triggers exactly one of these methods, and cancel triggers neither.
   */
  public interface OnSelectListener {
    void onCamera();

    void onAlbum();
  }
}
