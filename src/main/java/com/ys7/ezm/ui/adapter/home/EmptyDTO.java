/*
 * Marker item carrying no data (Void), paired with EmptyHolder.
 */
package com.ys7.ezm.ui.adapter.home;

import com.ys7.ezm.ui.base.YsBaseDto;

public class EmptyDTO extends YsBaseDto<Void> {

    public EmptyDTO(Void data) {
        super(data);
    }

}
