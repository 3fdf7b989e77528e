/*
 * Debug screen for opening a called page by hand: the user types a room number, flips a stored
 * call-mode flag with a switch, and taps a button. initView binds the views and attaches the
 * switch listener. initData then loads the saved flag into the switch. The click handler passes
 * the typed number, plus the signed-in account's nickname and portrait, to
 * EzmHelper.openCalledPage.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseActivity;

import java.util.ArrayList;

public class CallDebugActivity extends YsBaseActivity {

    @BindView(R2.id.etRoomNo)
    EditText etRoomNo;
    @BindView(R2.id.swCallMode)
    Switch swCallMode;

    public static void start(Context context){
        Intent intent = new Intent(context, CallDebugActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_call_debug;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Each toggle writes straight through to MtSets, so there is no separate save step.
        swCallMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MtSets.setCallMode(isChecked);
            }
        });
    }

    @Override
    protected void initData() {
        // This runs after initView, so the listener is already attached. setChecked fires it only
        // when the value changes, and then it writes the same flag back.
        swCallMode.setChecked(MtSets.isCallMode());
    }

    @OnClick(R2.id.btnEnterRoom)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnEnterRoom) {

                // The callback bodies are empty, so errors and success from openCalledPage are
                // ignored here.
                EzmHelper.getInstance().openCalledPage(etRoomNo.getText().toString(), null, EzmHelper.getInstance().getAccountData().account.getNickname()
                , EzmHelper.getInstance().getAccountData().account.portrait, null, 0, new EzmCallback() {
                            @Override
                            public void onError(String code, String msg) {

                            }

                            @Override
                            public void onSuccess(MtConference conference, ArrayList<MtCallTarget> targetIds) {

                            }
                        });

        }
    }
}
