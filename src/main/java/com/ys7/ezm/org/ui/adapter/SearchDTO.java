/*
 * Pairs one corporation account record with the keyword that found it, so a result row can
 * highlight the matched text.
 */
package com.ys7.ezm.org.ui.adapter;

import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.ui.base.YsBaseDto;

public class SearchDTO extends YsBaseDto<MtCorporationAccount> {

    private String keyword;

    public SearchDTO(MtCorporationAccount data, String keyword){
        super(data);
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
