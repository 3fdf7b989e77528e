/*
 * A row type with no data that EmptyHolder binds; it wraps a null Void.
 */
package com.ys7.ezm.org.ui.adapter;

import com.ys7.ezm.ui.base.YsBaseDto;

public class EmptyDTO extends YsBaseDto<Void> {

    public EmptyDTO(Void aVoid) {
        super(aVoid);
    }
}
