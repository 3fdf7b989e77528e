/*
 * Row model wrapping any object, declared with the raw YsBaseDto type.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.ui.base.YsBaseDto;

public class MtSearchEmptyDTO extends YsBaseDto {
    public MtSearchEmptyDTO(Object data) {
        super(data);
    }
}
