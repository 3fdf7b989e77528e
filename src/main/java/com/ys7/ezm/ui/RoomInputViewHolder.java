/*
 * Runs the chat input bar. show makes the bar visible, focuses the text box, toggles the soft
 * keyboard and notifies the visibility listener. hide reverses that only when the bar is visible.
 * Pressing the send action turns the trimmed text into a ChatBean and passes it to the presenter,
 * addressed either to everyone or to the member picked in the search dialog. The picked member is
 * kept in privateTarget until the send-to-all entry is chosen. setPresenter must be called before
 * the first send, because sending reads the self account from the presenter.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.event.MtChangeChatNicknameEvent;
import com.ys7.ezm.event.MtMemberEnterEvent;
import com.ys7.ezm.event.MtMemberExitEvent;
import com.ys7.ezm.service.ChatBean;
import com.ys7.ezm.ui.contract.RoomContract;
import com.ys7.ezm.ui.widget.ChatSearchDialog;

public class RoomInputViewHolder implements RoomContract.InputView {
  private OnVisibilityChangeListener visibilityListener;
  private RoomContract.Presenter presenter;

  private View rootView;
  private Context context;

  /**
   * Lets the owner react to the bar's visibility. show always calls onShown, and hide calls
   * onHidden only when it actually hides the bar.
   */
  interface OnVisibilityChangeListener {
    void onShown();

    void onHidden();
  }

  /**
   * Recipient of private messages. A null value means messages go to all members.
   */
  private Models.Account privateTarget;

  @BindView(R.id.etInputEdit) EditText etInputEdit;
  @BindView(R.id.tvInputNickName) TextView tvInputNickName;
  @BindView(R.id.tvInputPrivate) TextView tvInputPrivate;

  public RoomInputViewHolder(View rootView, OnVisibilityChangeListener listener) {
    // Binding runs first so the text box is non-null when the listeners below are attached.
    ButterKnife.bind(this, rootView);
    this.visibilityListener = listener;
    this.rootView = rootView;
    context = rootView.getContext();

    etInputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus hides the bar, so tapping elsewhere closes it without sending.
        if (!hasFocus) {
          hide();
        }
      }
    });

    etInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The text is trimmed, so "  hi " is sent as "hi" and input made only of spaces sends
        // nothing.
        String content = etInputEdit.getText().toString().trim();
        if (actionId == EditorInfo.IME_ACTION_SEND && content.length() > 0) {
          // Typing this word in any letter case opens the debug settings screen and sends no chat
          // message.
          if ("ezmdebug".equalsIgnoreCase(content)) {
            hide();
            etInputEdit.setText("");
            DebugSettingActivity.launch(rootView.getContext());
            return true;
          }
          ChatBean chatBean = new ChatBean();
          chatBean.isSelf = true;
          chatBean.isSent = true;
          chatBean.message = content;
          chatBean.time = System.currentTimeMillis();
          chatBean.accountId = presenter.getSelfAccount().getId();
          // For a message to all, the target fields stay null and the sender name is the self
          // nickname. Otherwise they carry the picked member's id and nickname.
          if (privateTarget == null) {
            chatBean.senderName = presenter.getSelfAccount().getNickname();
            chatBean.targetId = null;
            chatBean.targetName = null;
          } else {
            chatBean.senderName = privateTarget.getNickname();
            chatBean.targetId = privateTarget.getId();
            chatBean.targetName = privateTarget.getNickname();
          }
          presenter.sendChatMessage(chatBean);

          hide();
          etInputEdit.setText("");
        }
        // Returning true consumes every editor action, including other action ids and an empty
        // send.
        return true;
      }
    });
  }

  private ChatSearchDialog searchDialog;

  @OnClick(R.id.tvInputNickName)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tvInputNickName:
        // The dialog is created on the first tap and reused afterwards, so member events forwarded
        // later reach this same instance.
        if (searchDialog == null) {
          searchDialog = new ChatSearchDialog(context, new ChatSearchDialog.OnSearchListener() {
            @Override
            public void onAccountSelected(Models.Account account) {
              searchDialog.dismiss();
              // A stream id of 0 marks the send-to-all entry. It clears the recipient and hides
              // the private marker, keeping its layout space.
              if (account.getStreamId() == 0) {
                // all
                privateTarget = null;
                tvInputNickName.setText(R.string.ys_mt_room_chat_send_all);
                tvInputPrivate.setVisibility(View.INVISIBLE);
              } else {
                // private
                privateTarget = account;
                tvInputNickName.setText(account.getNickname());
                tvInputPrivate.setVisibility(View.VISIBLE);
              }
            }
          });
        }
        searchDialog.show();
        break;
    }
  }

  @Override
  public void show() {
    rootView.setVisibility(View.VISIBLE);
    etInputEdit.requestFocus();
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (null != imm) {
      // toggleSoftInput flips the keyboard state instead of forcing it open, so whether it opens
      // depends on its current state.
      imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    visibilityListener.onShown();
  }

  @Override
  public boolean hide() {
    // Returns false with no side effects when the bar is already hidden. Focus loss and sending
    // can both call this without notifying the listener twice.
    if (rootView.getVisibility() == View.VISIBLE) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (null != imm) {
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
      rootView.setVisibility(View.GONE);
      visibilityListener.onHidden();
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(RoomContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onMemberExit(MtMemberExitEvent event) {
    // Until the nickname label has been tapped there is no dialog, and member events are dropped.
    if (searchDialog != null) {
      searchDialog.onMemberExit(event);
    }
  }

  @Override
  public void onMemberEnter(MtMemberEnterEvent event) {
    if (searchDialog != null) {
      searchDialog.onMemberEnter(event);
    }
  }

  @Override
  public void onChatNicknameChanged(MtChangeChatNicknameEvent event) {
    // Only the recipient label is renamed. privateTarget itself is left unchanged.
    // TextUtils.equals also accepts a null id.
    if (privateTarget != null && TextUtils.equals(privateTarget.getId(), event.accountId)) {
      tvInputNickName.setText(event.nickname);
    }
  }
}
