/*
 * Wraps one company membership record for a list row, which MemberHolder renders and opens when
 * tapped.
 */
package com.ys7.ezm.org.ui.adapter;

import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.ui.base.YsBaseDto;

public class MemberDTO extends YsBaseDto<MtCorporationAccount> {

    public MemberDTO(MtCorporationAccount mtCorporationAccount) {
        super(mtCorporationAccount);
    }
}
