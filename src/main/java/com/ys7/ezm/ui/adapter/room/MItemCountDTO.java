/*
 * Wraps an Integer count as a list item model, passing it straight to the shared base dto.
 */
package com.ys7.ezm.ui.adapter.room;

import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * @ClassName MItemCountDTO
 */
public class MItemCountDTO extends YsBaseDto<Integer> {
    public MItemCountDTO(Integer data) {
        super(data);
    }
}
