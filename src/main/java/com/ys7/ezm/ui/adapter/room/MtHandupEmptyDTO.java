/*
 * Marks the empty state of the raised-hand list; the Void type means it only ever holds null.
 */
package com.ys7.ezm.ui.adapter.room;

import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * @ClassName MtHandupEmptyDTO
 */
public class MtHandupEmptyDTO extends YsBaseDto<Void> {
    public MtHandupEmptyDTO(Void data) {
        super(data);
    }
}
