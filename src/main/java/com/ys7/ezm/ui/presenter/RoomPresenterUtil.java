package com.ys7.ezm.ui.presenter;

import android.text.TextUtils;

import com.pellalio.vcs.Models;
import com.ys7.ezm.event.MtChangeChatNicknameEvent;
import com.ys7.ezm.event.MtHandupEvent;
import com.ys7.ezm.event.MtMemberClearEvent;
import com.ys7.ezm.service.ChatBean;
import com.ys7.ezm.ui.contract.RoomContract;
import com.ys7.ezm.util.ReflectionUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * Helpers of the room presenter. The setters change the given account in place, because the
 * presenter and its helpers all keep the same Models.Account reference.
 */
public class RoomPresenterUtil {
    /**
     * Call id of an accepted incoming call, set before the room is entered and taken by the
     * presenter.
     */
    public static String pendingCallId;

    private static final long CLICK_GAP_MS = 500;
    private static long lastClickTime;

    /**
     * False for a click within CLICK_GAP_MS of the previous one.
     */
    static boolean checkClickAvailable() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_GAP_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    static void setNetLevel(Models.Account account, int level) {
        setField(account, "netLevel_", level);
    }

    static void setHandUpStatus(Models.Account account, Models.HandUpStatus status) {
        setField(account, "hus_", status.getNumber());
    }

    /**
     * With notify set, the hand-up list is told of the change.
     */
    static void setHandUpStatusAndNotify(Models.Account account, Models.HandUpStatus status, boolean notify) {
        setHandUpStatus(account, status);
        if (notify) {
            EventBus.getDefault().post(new MtHandupEvent());
        }
    }

    static void setAudioState(Models.Account account, Models.DeviceState state) {
        setField(account, "audioState_", state.getNumber());
    }

    static void setVideoState(Models.Account account, Models.DeviceState state) {
        setField(account, "videoState_", state.getNumber());
    }

    static void setNickname(Models.Account account, String nickname) {
        setField(account, "nickname_", nickname);
    }

    static void setRole(Models.Account account, Models.ConferenceRole role) {
        setField(account, "role_", role.getNumber());
    }

    /**
     * Writes one field of the message and drops its cached size and hash, which no longer match.
     * A failure is printed and leaves the account as it was.
     */
    private static void setField(Models.Account account, String name, Object value) {
        try {
            ReflectionUtils.setFieldValue(account, name, value);
            ReflectionUtils.setFieldValue(account, "memoizedSize", -1);
            ReflectionUtils.setFieldValue(account, "memoizedHashCode", 0);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the member's new nickname into the chat history (as sender, and as target of private
     * messages) and tells the input view and the chat list.
     */
    static void updateChatNickname(List<ChatBean> chatMessages, Models.Account account, RoomContract.InputView inputView) {
        String nickname = account.getNickname();
        synchronized (chatMessages) {
            for (ChatBean chatBean : chatMessages) {
                // An own private message shows the receiver's name, so it keeps it.
                boolean ownPrivate = chatBean.isSelf && !TextUtils.isEmpty(chatBean.targetId);
                if (!ownPrivate && TextUtils.equals(chatBean.accountId, account.getId())) {
                    chatBean.senderName = nickname;
                }
                if (TextUtils.equals(chatBean.targetId, account.getId())) {
                    chatBean.targetName = nickname;
                    if (chatBean.isSelf) {
                        chatBean.senderName = nickname;
                    }
                }
            }
        }
        MtChangeChatNicknameEvent event = new MtChangeChatNicknameEvent(account.getId(), nickname);
        inputView.onChatNicknameChanged(event);
        EventBus.getDefault().post(event);
    }

    /**
     * Forgets every member of the room before they are announced again (reconnect).
     */
    static void resetRoomState(RoomPresenter presenter) {
        RoomPresenter.memberList.clear();
        RoomPresenter.handUpAccounts.clear();
        presenter.streamNicknames.clear();
        presenter.groupView.updateAccounts(Collections.<Models.Account>emptyList());
        EventBus.getDefault().post(new MtMemberClearEvent());
    }

    /**
     * A shared picture whose aspect ratio the whiteboard cannot show.
     */
    static class WrongRatioException extends Exception {
        WrongRatioException(String message) {
            super(message);
        }
    }
}
