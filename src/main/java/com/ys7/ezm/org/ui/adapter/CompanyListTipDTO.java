/*
 * A row type with no data; its holder leaves the inflated layout unchanged.
 */
package com.ys7.ezm.org.ui.adapter;

import com.ys7.ezm.ui.base.YsBaseDto;

public class CompanyListTipDTO extends YsBaseDto<Void> {

    public CompanyListTipDTO(Void aVoid) {
        super(aVoid);
    }
}
