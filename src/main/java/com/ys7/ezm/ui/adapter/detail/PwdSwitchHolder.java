/*
 * Keeps a switch row in step with the conference room's access_pwd flag and reports each user
 * toggle to the listener in the bound PwdSwitchDTO. The holder must be bound through setData
 * before the switch can be toggled.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class PwdSwitchHolder extends YsRvBaseHolder<PwdSwitchDTO> {

    PwdSwitchDTO pwdSwitchDTO;

    @BindView(2277)
    Switch swPassword;

    public PwdSwitchHolder(View itemView, Context context) {
        super(itemView, context);

        swPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
            {
                pwdSwitchDTO.getListener().onSwitchChanged(checked);
            }
        });
    }

    @Override
    public void setData(PwdSwitchDTO dataListEntity) {
        pwdSwitchDTO = dataListEntity;
        // If this changes the switch state, the listener fires as well, so binding a row also
        // calls onSwitchChanged.
        swPassword.setChecked(dataListEntity.getData().room.access_pwd);
    }

}
