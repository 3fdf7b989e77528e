/*
 * Checks the conference password before the form is accepted. It only applies when room.access_pwd
 * is on. Then an empty password or one whose length is not exactly 4 throws an Exception carrying
 * the same localized warning.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.text.TextUtils;

import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * 类描述：密码输入模块adapter数据类
 */
public class PwdDTO extends YsBaseDto<MtConference> {
    public PwdDTO(MtConference meeting) {
        super(meeting);
    }

    @Override
    public void checkParam() throws Exception {
        if (getData().room.access_pwd && TextUtils.isEmpty(getData().room.password)) {
            throw new Exception(EzmSDK.getContext().getResources().getString(R.string.ys_mt_reserve_pwd_warn));
        }
        // This runs only when the password is non-empty, so length() is reached with a value. For
        // example, "123" and "12345" fail, and "1234" passes.
        if (getData().room.access_pwd && getData().room.password.length() != 4) {
            throw new Exception(EzmSDK.getContext().getResources().getString(R.string.ys_mt_reserve_pwd_warn));
        }
    }
}
