/*
 * Shows a bottom sheet that lists chat receivers. refresh() rebuilds the rows from the search text
 * and RoomPresenter.memberList. It runs when the dialog is shown, on each text change and when a
 * member enters or exits. Every row carries the same OnSearchListener, so a tap on a row reports
 * that row's account. The dialog only fills the width, sits at the bottom, and closes on a tap
 * outside it or on either close control.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellalio.vcs.Models;
import com.ys7.ezm.R;
import com.ys7.ezm.databinding.YsMtDialogChatSearchBinding;
import com.ys7.ezm.event.MtMemberEnterEvent;
import com.ys7.ezm.event.MtMemberExitEvent;
import com.ys7.ezm.ui.adapter.room.MtChatSearchItemDTO;
import com.ys7.ezm.ui.adapter.room.MtChatSearchItemHolder;
import com.ys7.ezm.ui.adapter.room.MtChatSearchNomatchItemDTO;
import com.ys7.ezm.ui.adapter.room.MtChatSearchNomatchItemHolder;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.presenter.RoomPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to pick the receiver of a chat message: "everyone" (an account with stream id 0)
 * or one room member, searched by nickname.
 */
public class ChatSearchDialog extends Dialog {
    private final OnSearchListener searchListener;
    private YsMtDialogChatSearchBinding binding;
    private YsBaseAdapter adapter;

    public ChatSearchDialog(Context context, OnSearchListener searchListener) {
        super(context, R.style.ezmBottomDialog);
        this.searchListener = searchListener;
        // Pins the window to the bottom at full width and removes the decor padding, so the sheet
        // spans the screen edge to edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = YsMtDialogChatSearchBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Maps each row DTO class to its layout and holder class: one style for a receiver row and
        // one for the no-match row.
        adapter = new YsBaseAdapter(getContext(), new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(MtChatSearchItemDTO.class, R.layout.ys_mt_item_chat_search, MtChatSearchItemHolder.class));
                add(new YsDtoStyle(MtChatSearchNomatchItemDTO.class, R.layout.ys_mt_item_chat_search_nomatch, MtChatSearchNomatchItemHolder.class));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the list, including the clear button's edit.
                refresh();
            }
        });
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.tvCancel.setOnClickListener(closeListener);
        binding.tvClose.setOnClickListener(closeListener);
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires the watcher, which brings back the full list with the
                // "everyone" row.
                binding.etSearch.setText("");
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), by which time onCreate has built the binding and the adapter.
        refresh();
    }

    public void onMemberEnter(MtMemberEnterEvent event) {
        refresh();
    }

    public void onMemberExit(MtMemberExitEvent event) {
        refresh();
    }

    /**
     * Lists "everyone" while the search text is empty, then each member whose nickname contains
     * the text; a row says so when nothing matches.
     */
    private void refresh() {
        // Member events can arrive before the first show(), while no binding exists yet; the rows
        // are built on show() instead.
        if (binding == null) {
            return;
        }
        // Surrounding spaces are ignored: for example, "  Ann " searches for "Ann", and spaces
        // alone count as empty.
        String keyword = binding.etSearch.getText().toString().trim();
        List<YsBaseDto> dtos = new ArrayList<>();
        if (keyword.isEmpty()) {
            // The "everyone" entry is a built account with stream id 0 and a localized nickname;
            // it is offered only while no keyword is typed.
            Models.Account all = Models.Account.newBuilder().setStreamId(0)
                    .setNickname(getContext().getString(R.string.ys_mt_room_chat_send_all)).build();
            dtos.add(new MtChatSearchItemDTO(all, searchListener));
        }
        // Holds the list's lock while iterating so members cannot be added or removed mid-loop.
        synchronized (RoomPresenter.memberList) {
            for (Models.Account account : RoomPresenter.memberList) {
                // The match is case-sensitive: for example, "an" matches "Joan" but not "Ann". A
                // member with an empty nickname appears only while the keyword is empty.
                if (keyword.isEmpty() || (!TextUtils.isEmpty(account.getNickname()) && account.getNickname().contains(keyword))) {
                    dtos.add(new MtChatSearchItemDTO(account, searchListener));
                }
            }
        }
        // The list can be empty only when a keyword is set, because an empty keyword always adds
        // the "everyone" row.
        if (dtos.isEmpty()) {
            dtos.add(new MtChatSearchNomatchItemDTO(null));
        }
        // Replaces the whole row list each time rather than updating individual rows.
        adapter.update(dtos);
    }

    public interface OnSearchListener {
        void onAccountSelected(Models.Account account);
    }
}
