/*
 * Room chat screen: it lists messages with time headers and sends text either to everyone or to
 * one selected member. Earlier messages come from the static RoomPresenter.chatMessages list, and
 * refreshMessages rebuilds the rows from it at start and after a nickname change. initData binds
 * RoomChatService. Once it connects, the binder gets a receive listener that routes incoming
 * messages through appendMessage. Outgoing messages are appended locally first and then passed to
 * binder.notifySend. dtos is the adapter's backing list, and new rows are announced by position.
 */
package com.ys7.ezm.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.event.MtChangeChatNicknameEvent;
import com.ys7.ezm.event.MtMemberEnterEvent;
import com.ys7.ezm.event.MtMemberExitEvent;
import com.ys7.ezm.service.ChatBean;
import com.ys7.ezm.service.ChatBinder;
import com.ys7.ezm.service.RoomChatService;
import com.ys7.ezm.ui.DebugSettingActivity;
import com.ys7.ezm.ui.RoomManageActivity;
import com.ys7.ezm.ui.adapter.manage.ChatOtherDTO;
import com.ys7.ezm.ui.adapter.manage.ChatOtherHolder;
import com.ys7.ezm.ui.adapter.manage.ChatSelfDTO;
import com.ys7.ezm.ui.adapter.manage.ChatSelfHolder;
import com.ys7.ezm.ui.adapter.manage.ChatTimeDTO;
import com.ys7.ezm.ui.adapter.manage.ChatTimeHolder;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsBaseFragment;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.presenter.RoomPresenter;
import com.ys7.ezm.ui.widget.ChatSearchDialog;
import com.ys7.ezm.util.KeyboardHelper;
import com.ys7.ezm.util.ViewUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatListFragment extends YsBaseFragment {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.etInput)
    EditText etInput;
    @BindView(R2.id.tvNickName)
    TextView tvNickName;
    @BindView(R2.id.tvPrivate)
    TextView tvPrivate;

    // Messages further apart than this get a new time header
    private static final int GROUP_INTERVAL_MS = 3 * 60 * 1000;
    /**
     * Holds three kinds of rows: ChatTimeDTO headers placed between ChatSelfDTO and ChatOtherDTO
     * message rows.
     */
    private List<YsBaseDto> dtos = new ArrayList<>();
    private YsBaseAdapter adapter;
    /**
     * Passed into every message row. It is set in initData before refreshMessages builds any rows.
     */
    private int halfScreenWidth;
    /**
     * null means messages go to everyone; otherwise it is the member picked in the search dialog.
     */
    private Models.Account selectedAccount;// 聊天对象
    private ChatSearchDialog searchDialog;
    /**
     * Sender name for messages sent to everyone; a nickname event for the own account replaces it.
     */
    public String selfNickname;
    /**
     * Wraps this fragment in a weak reference so the binder's hold on the listener does not keep
     * the fragment alive.
     */
    private ChatOnReceiveListener receiveListener = new ChatOnReceiveListener(this);
    private ChatBinder binder;
    private KeyboardHelper keyboardHelper;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_room_tab_chat;
    }

    @Override protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        // The soft keyboard is hidden as soon as the input loses focus.
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        // The send action calls sendMessage. Returning true consumes every editor action, not just
        // send.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage();
                }
                return true;
            }
        });
        // One row style for each row kind: time header, own message and other member's message.
        adapter = new YsBaseAdapter(getContext(), new ArrayList<YsDtoStyle>(){{
            add(new YsDtoStyle(ChatTimeDTO.class, R.layout.ys_mt_item_chat_time, ChatTimeHolder.class));
            add(new YsDtoStyle(ChatSelfDTO.class, R.layout.ys_mt_item_chat_msg_self, ChatSelfHolder.class));
            add(new YsDtoStyle(ChatOtherDTO.class, R.layout.ys_mt_item_chat_msg_other, ChatOtherHolder.class));
        }});
        recyclerView.setAdapter(adapter);
        // When the keyboard appears, the list jumps to its last row; listening stops in onDestroy.
        keyboardHelper = new KeyboardHelper(getActivity());
        keyboardHelper.startListening();
        keyboardHelper.setStatusChangeListener(new KeyboardHelper.OnKeyboardStatusChangeListener() {
            @Override public void onKeyboardShown(int keyboardSize) {
                recyclerView.scrollToPosition(dtos.size() - 1);
            }
            @Override public void onKeyboardHidden(int keyboardSize) {

            }
        });
    }

    @Override protected void initData() {
        // Computed before refreshMessages so every message row gets the same width.
        halfScreenWidth = ViewUtil.getScreenWidth(getActivity()) / 2;
        selfNickname = getArguments().getString("EXTRA_SELF_NICKNAME");

        // Binding is asynchronous, so binder stays null until onServiceConnected, and sendMessage
        // does nothing until then.
        Intent intent = new Intent(getActivity(), RoomChatService.class);
         getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        refreshMessages();
    }

    /**
     * Rebuilds all rows from the shared history. A header is added at the first message, and a new
     * one whenever a message is more than 180000 ms (three minutes) after the last header. The gap
     * is measured from the last header, not from the last message. Example: messages at 0, 100000,
     * 200000 and 400000 ms get headers at 0, 200000 and 400000. An empty history leaves the
     * current rows unchanged. The loop holds the list's lock while it iterates.
     */
    private void refreshMessages() {
        if (RoomPresenter.chatMessages.size() > 0) {
            dtos.clear();
            long previousTime = RoomPresenter.chatMessages.get(0).time;
            dtos.add(new ChatTimeDTO(previousTime));
            synchronized (RoomPresenter.chatMessages) {
                for (ChatBean chatBean : RoomPresenter.chatMessages) {
                    if (chatBean.time - previousTime > GROUP_INTERVAL_MS) {
                        previousTime = chatBean.time;
                        dtos.add(new ChatTimeDTO(previousTime));
                    }

                    if (chatBean.isSelf) {
                        dtos.add(new ChatSelfDTO(chatBean, halfScreenWidth));
                    }else {
                        dtos.add(new ChatOtherDTO(chatBean, halfScreenWidth));
                    }
                }
            }
            adapter.update(dtos);
            recyclerView.scrollToPosition(dtos.size() - 1);
        }
    }

    /**
     * Unlike refreshMessages, this compares against the last message row. Example: last message at
     * 1000000 ms and new one at 1200000 ms gives a 200000 ms gap, above 180000, so a header and
     * the message are inserted together as a two-row range. If the last row is already a header,
     * no header is added.
     */
    private void appendMessage(ChatBean chatBean) {
        boolean containTime = false;
        if (dtos.size() > 0) {
            YsBaseDto latestDto = dtos.get(dtos.size() - 1);
            if (!(latestDto instanceof ChatTimeDTO)) {
                // Stays 0 when the last row is neither message type, and then no header is added.
                long latestTime = 0;
                if (latestDto instanceof ChatSelfDTO) {
                    latestTime = ((ChatBean) ((ChatSelfDTO)latestDto).getData()).time;
                }else if (latestDto instanceof ChatOtherDTO) {
                    latestTime = ((ChatBean) ((ChatOtherDTO)latestDto).getData()).time;
                }
                if (latestTime > 0 && chatBean.time - latestTime > GROUP_INTERVAL_MS) {
                    containTime = true;
                    dtos.add(new ChatTimeDTO(chatBean.time));
                }
            }

            if (chatBean.isSelf) {
                dtos.add(new ChatSelfDTO(chatBean, halfScreenWidth));
            }else {
                dtos.add(new ChatOtherDTO(chatBean, halfScreenWidth));
            }
            if (containTime) {
                adapter.notifyItemRangeInserted(dtos.size() - 2, 2);
            }else {
                adapter.notifyItemInserted(dtos.size() - 1);
            }

            // Auto-scrolls only if the list was already at the bottom, so a user reading older
            // messages keeps their place.
            if (!recyclerView.canScrollVertically(1)) {
                recyclerView.scrollToPosition(dtos.size() - 1);
            }
        }else {
            // The first message in an empty list always gets its own header and a full update.
            dtos.add(new ChatTimeDTO(chatBean.time));
            if (chatBean.isSelf) {
                dtos.add(new ChatSelfDTO(chatBean, halfScreenWidth));
            }else {
                dtos.add(new ChatOtherDTO(chatBean, halfScreenWidth));
            }
            adapter.update(dtos);
        }
    }

    public void sendMessage() {
        // Needs non-blank trimmed text and a connected binder. Otherwise the tap is ignored and
        // the text is kept.
        if (etInput.getText().toString().trim().length() > 0 && binder != null) {
            String chatStr = etInput.getText().toString().trim();
            // This exact text opens the debug settings screen instead of being sent.
            if (TextUtils.equals(chatStr, "ezmdebug")) {
                etInput.setText("");
                DebugSettingActivity.launch(getActivity());
            }else {
                etInput.setText("");
                ChatBean chatBean = new ChatBean();
                chatBean.accountId = EzmHelper.getInstance().getAccountData().account.id;
                chatBean.isSelf = true;
                chatBean.read = true;
                chatBean.message = chatStr;
                chatBean.time = System.currentTimeMillis();
                // With no selected account, targetId and targetName stay null and the message goes
                // to everyone under selfNickname.
                if (selectedAccount == null) {
                    chatBean.senderName = selfNickname;
                    chatBean.targetId = null;
                    chatBean.targetName = null;
                }else {
                    chatBean.senderName = selectedAccount.getNickname();
                    chatBean.targetId = selectedAccount.getId();
                    chatBean.targetName = selectedAccount.getNickname();
                }
                // The message is shown locally before it is handed to the binder.
                appendMessage(chatBean);
                binder.notifySend(chatBean);
            }
        }
    }

    @OnClick(R2.id.tvNickName)
    public void onClick(View view) {
        if (view.getId() == R.id.tvNickName) {
            // The dialog is built once and reused. Picking an account whose stream id is 0
            // switches back to sending to everyone and hides the private marker.
            if (searchDialog == null) {
                searchDialog = new ChatSearchDialog(getActivity(), new ChatSearchDialog.OnSearchListener() {
                    @Override public void onAccountSelected(Models.Account account) {
                        searchDialog.dismiss();
                        if (account.getStreamId() == 0) {
                            selectedAccount = null;
                            tvNickName.setText(R.string.ys_mt_room_chat_send_all);
                            tvPrivate.setVisibility(View.INVISIBLE);
                        }else {
                            selectedAccount = account;
                            tvNickName.setText(account.getNickname());
                            tvPrivate.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            searchDialog.show();
        }
    }

    /**
     * Unbinds the chat service and stops the keyboard listener before the base class teardown.
     */
    @Override public void onDestroy() {
        if (getActivity() != null) {
            getActivity().unbindService(serviceConnection);
        }
        keyboardHelper.stopListening();
        super.onDestroy();
    }

    private static class ChatOnReceiveListener implements ChatBinder.OnReceiveListener {
        private WeakReference<ChatListFragment> fragmentRef;
        public ChatOnReceiveListener(ChatListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Does nothing once the fragment has been collected. Otherwise it appends the message and
         * tells the host activity, which the cast assumes is a RoomManageActivity.
         */
        @Override public void onReceive(ChatBean bean) {
            ChatListFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.appendMessage(bean);
                if (fragment.getActivity() != null) {
                    ((RoomManageActivity)fragment.getActivity()).onChatMessageArrived();
                }
            }
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast assumes the service returns a ChatBinder from onBind, which is the case for
            // a local bound service.
            binder = (ChatBinder) service;
            binder.setReceiveListener(receiveListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clearing binder makes sendMessage a no-op until the service reconnects.
            if (binder != null) {
                binder.setReceiveListener(null);
                binder = null;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtMemberExitEvent event) {
        // Membership changes are forwarded only while the search dialog is open.
        if (searchDialog != null && searchDialog.isShowing()) {
            searchDialog.onMemberExit(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtMemberEnterEvent event) {
        if (searchDialog != null && searchDialog.isShowing()) {
            searchDialog.onMemberEnter(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtChangeChatNicknameEvent event) {
        // The whole list is rebuilt so that rows built earlier can show the new name. The own
        // nickname and the private target's label are updated only when their account id matches
        // the event.
        refreshMessages();
        if (TextUtils.equals(EzmHelper.getInstance().getAccountData().account.id, event.accountId)) {
            this.selfNickname = event.nickname;
        }
        if (selectedAccount != null && TextUtils.equals(event.accountId, selectedAccount.getId())) {
            tvNickName.setText(event.nickname);
        }
    }
}
