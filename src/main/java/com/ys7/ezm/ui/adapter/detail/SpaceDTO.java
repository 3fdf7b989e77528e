/*
 * Data item for a spacer row. Its payload type is Void, so the only value it can hold is null.
 */
package com.ys7.ezm.ui.adapter.detail;

import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * 包名: com.ys7.ezm.ui.adapter.detail
 */

public class SpaceDTO extends YsBaseDto<Void> {

    public SpaceDTO(Void aVoid) {
        super(aVoid);
    }

}
