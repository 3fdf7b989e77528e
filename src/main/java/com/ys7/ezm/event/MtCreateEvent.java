/*
 * Carries a created conference; the no-argument constructor leaves conference null, so receivers
 * must check it.
 */
package com.ys7.ezm.event;

import com.ys7.ezm.http.response.bean.MtConference;

/**
 * Desc: 创建会议事件
 */
public class MtCreateEvent {

    public MtConference conference;

    public MtCreateEvent() {
    }

    public MtCreateEvent(MtConference conference) {
        this.conference = conference;
    }
}
