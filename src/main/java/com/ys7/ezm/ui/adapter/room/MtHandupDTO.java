/*
 * Wraps one account as a row in the raised-hand list.
 */
package com.ys7.ezm.ui.adapter.room;

import com.pellalio.vcs.Models;
import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * @ClassName MtHandupDTO
 */
public class MtHandupDTO extends YsBaseDto<Models.Account> {
    public MtHandupDTO(Models.Account data) {
        super(data);
    }
}
