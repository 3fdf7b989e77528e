/*
 * Keeps a switch row in step with the conference room's access_whitelist flag and reports each
 * user toggle to the switch listener held by the bound LimitSwitchDTO. setData must run before the
 * switch can be toggled, because the change listener reads limitSwitchDTO.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class LimitSwitchHolder extends YsRvBaseHolder<LimitSwitchDTO> {

    LimitSwitchDTO limitSwitchDTO;

    @BindView(2270)
    Switch swLimited;

    public LimitSwitchHolder(View itemView, Context context) {
        super(itemView, context);

        swLimited.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
            {
                // Android's Switch also fires this listener when setChecked in setData changes the
                // state, so binding a row can report a change as well.
                limitSwitchDTO.getSwitchListener().onSwitchChanged(checked);
            }
        });
    }

    @Override
    public void setData(LimitSwitchDTO dataListEntity) {
        limitSwitchDTO = dataListEntity;
        // The payload is cast to MtConference, so the DTO must carry a conference.
        swLimited.setChecked(((MtConference) dataListEntity.getData()).room.access_whitelist);
    }

}
