/*
 * Wraps one MtConference so DateHolder can show its start date as a row.
 */
package com.ys7.ezm.ui.adapter.home;

import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;

public class DateDTO extends YsBaseDto<MtConference> {

    public DateDTO(MtConference data) {
        super(data);
    }

}
