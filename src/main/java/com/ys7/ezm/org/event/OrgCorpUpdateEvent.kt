package com.ys7.ezm.org.event

import com.ys7.ezm.http.response.bean.MtCorporation

/**
 * name：机构信息变更事件
 */
class OrgCorpUpdateEvent(
    val corporation: MtCorporation
) {
}
