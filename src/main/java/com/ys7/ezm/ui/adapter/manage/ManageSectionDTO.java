/*
 * Wraps a section title string for ManageSectionHolder.
 */
package com.ys7.ezm.ui.adapter.manage;

import com.ys7.ezm.ui.base.YsBaseDto;

public class ManageSectionDTO extends YsBaseDto<String> {

    public ManageSectionDTO(String data) {
        super(data);
    }

}
