/*
 * Row model that carries no data; its type alone tells it apart from other rows.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.ui.base.YsBaseDto;

public class MtMemberTitleDTO extends YsBaseDto<Void> {
    public MtMemberTitleDTO(Void aVoid) {
        super(aVoid);
    }
}
