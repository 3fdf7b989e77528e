/*
 * Wraps one account as a search result row and keeps its selection in step with a shared map of
 * members keyed by account id. The constructor reads that map, and setSelected writes to it, so
 * changes reach whoever holds the map.
 */
package com.ys7.ezm.ui.adapter.org;

import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.ui.base.YsBaseDto;

import java.util.Map;

public class MtSearchDTO extends YsBaseDto<MtCorporationAccount>{

    private String keyword;
    private Map<String, MtGetMemberBean> members;
    private boolean manager;
    private boolean selected;

    public MtSearchDTO(MtCorporationAccount mtCorporationAccount, String keyword, Map<String, MtGetMemberBean> members) {
        super(mtCorporationAccount);
        this.keyword = keyword;
        this.members = members;

        // members must be non-null. An entry makes the row selected, and a role above 0 also marks
        // it as manager.
        MtGetMemberBean mtGetMemberBean = members.get(mtCorporationAccount.account.id);
        if (mtGetMemberBean != null && mtGetMemberBean.role > 0) {
            this.manager = true;
        }
        this.selected = mtGetMemberBean != null;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isManager() {
        return manager;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;

        //修改map的
        if (selected && members.get(getData().account.id) == null) {
            members.put(getData().account.id, new MtGetMemberBean(getData().account, 0));
        }else if (!selected && members.get(getData().account.id) != null) {
            members.remove(getData().account.id);
        }
    }
}
