/*
 * Capabilities every view gives its presenter: a presenter setter typed by T, the host activity,
 * waiting dialogs, toasts and finish.
 */
package com.ys7.ezm.ui.base;

import android.app.Activity;

public interface YsBaseView<T> {

    void setPresenter(T presenter);

    Activity getActivity();

    public void dismissWaitingDialog();

    public void showToast(int resid);


    public void showToast(String msg);

    public void finish();

    public void showWaitingDialog();

    public void showWaitingDialog(String message);

    public void showWaitingDialog(String message, boolean cancelable);
}
