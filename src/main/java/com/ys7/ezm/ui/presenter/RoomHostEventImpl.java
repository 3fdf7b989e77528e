/*
 * Turns host-change notifications from the room server into user messages. When the notification
 * targets someone else, it finds that member's nickname in RoomPresenter's shared static
 * memberList while holding the list's lock and shows a toast; if the member is not in the list,
 * nothing is shown. When the target is the current account, it shows a message for the user
 * themself. Being made host opens a single reusable dialog, and having host taken back dismisses
 * that dialog and shows a toast.
 */
package com.ys7.ezm.ui.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.RoomHostEvent;
import com.pellalio.vcs.RoomServer;
import com.ys7.ezm.R;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.util.LG;

public class RoomHostEventImpl implements RoomHostEvent {

    /**
     * At most one move-host dialog exists at a time. Its dismiss listener sets this back to null,
     * so the next notification builds a new one.
     */
    private EZDialog hostDialog = null;
    private RoomPresenter presenter;

    public RoomHostEventImpl(RoomPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNotifyMoveHost(RoomServer.RoomMoveHostNotify notify) {

        LG.logInfo("onNotifyMoveHost=====");

        // The target is compared with the current account's id to choose between the message about
        // another member and the message for the user themself.
        if (!TextUtils.equals(notify.getTargetId(), presenter.myAccount.getId())) {
            // Iteration holds the list's monitor, so code that also synchronizes on memberList
            // cannot change it during the loop.
            synchronized (RoomPresenter.memberList) {
                for (Models.Account account : RoomPresenter.memberList) {
                    if (TextUtils.equals(account.getId(), notify.getTargetId())) {
                        presenter.view.showToast(String.format(presenter.view.getActivity().getResources().getString(R.string.ys_mt_room_mem_manage_change_host_toast), account.getNickname()));
                        break;
                    }
                }
            }
        } else {
            if(hostDialog == null) {
                // The dialog is attached to the top activity when one is recorded, otherwise to
                // the room's own activity.
                hostDialog = new EZDialog.Builder(YsBaseActivity.TOP_ACTIVITY == null ? presenter.view.getActivity() : YsBaseActivity.TOP_ACTIVITY)
                        .setMessage(R.string.ys_mt_room_mem_manage_change_host_self_toast)
                        .setPositiveButton(R.string.ezm_known, null)
                        .setOnDismissListener2(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                hostDialog = null;
                            }
                        }).create();
            }
            // Repeated move-host notifications while the dialog is open do not show it a second
            // time.
            if (!hostDialog.isShowing()) {
                hostDialog.show();
            }
        }

    }

    @Override
    public void onNotifyRecoveryHost(RoomServer.RoomRecoveryHostNotify notify) {

        LG.logInfo("onNotifyRecoveryHost=====");

        if (!TextUtils.equals(notify.getTargetId(), presenter.myAccount.getId())) {
            synchronized (RoomPresenter.memberList) {
                for (Models.Account account : RoomPresenter.memberList) {
                    if (TextUtils.equals(account.getId(), notify.getTargetId())) {
                        presenter.view.showToast(String.format(presenter.view.getActivity().getResources().getString(R.string.ys_mt_room_mem_manage_recycle_host_a_toast), account.getNickname()));
                        break;
                    }

                }
            }
        } else {
            // Host taken back from this user: any open move-host dialog is closed before the toast
            // is shown.
            if (hostDialog != null && hostDialog.isShowing()) {
                hostDialog.dismiss();
            }
            presenter.view.showToast(R.string.ys_mt_room_mem_manage_recycle_host_b_toast);
        }

    }

    @Override
    public void onNotifyUnionHost(RoomServer.RoomUnionHostNotify notify) {

        LG.logInfo("onNotifyUnionHost=====");

        if (!TextUtils.equals(notify.getTargetId(), presenter.myAccount.getId())) {
            synchronized (RoomPresenter.memberList) {
                for (Models.Account account : RoomPresenter.memberList) {
                    if (TextUtils.equals(account.getId(), notify.getTargetId())) {
                        // A true state means the member was made a union host, and false means
                        // that role was removed; each uses its own message format.
                        if (notify.getState()) {
                            presenter.view.showToast(String.format(presenter.view.getActivity().getResources().getString(R.string.ys_mt_room_mem_manage_set_unionhost_toast), account.getNickname()));
                        } else {
                            presenter.view.showToast(String.format(presenter.view.getActivity().getResources().getString(R.string.ys_mt_room_mem_manage_cancel_unionhost_format_toast), account.getNickname()));
                        }
                        break;
                    }
                }
            }

        } else {
            if (notify.getState()) {
                presenter.view.showToast(R.string.ys_mt_room_mem_manage_set_unionhost_self_toast);

            } else {
                presenter.view.showToast(R.string.ys_mt_room_mem_manage_cancel_unionhost_toast);
            }
        }

    }



}
