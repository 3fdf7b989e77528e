/*
 * Wraps one corporation account so a member row holder can read and show it.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.ui.base.YsBaseDto;

/**
 * 功能描述: 一个成员dto
 */
public class MtMemberDTO extends YsBaseDto<MtCorporationAccount> {
    public MtMemberDTO(MtCorporationAccount data) {
        super(data);
    }
}
