package com.ys7.ezm.org.event

/**
 * name：机构创建或退出事件
 */
class OrgCorpCreateOrQuitEvent {
}
