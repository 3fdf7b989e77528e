/*
 * Row model for one account in the chat recipient search, carrying the listener that gets the
 * account when the row is tapped.
 */
package com.ys7.ezm.ui.adapter.room;

import com.pellalio.vcs.Models;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.widget.ChatSearchDialog;

/**
 * @ClassName MtChatSearchItemDTO
 */
public class MtChatSearchItemDTO extends YsBaseDto<Models.Account> {
    /**
     * Shared by the rows of one search; the holder calls it with this row's account.
     */
    private ChatSearchDialog.OnSearchListener searchListener;

    public MtChatSearchItemDTO(Models.Account data,ChatSearchDialog.OnSearchListener searchListener) {
        super(data);
        this.searchListener = searchListener;
    }

    public ChatSearchDialog.OnSearchListener getSearchListener() {
        return searchListener;
    }
}
