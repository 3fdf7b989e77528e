/*
 * Carries no data; the event type on its own is the signal.
 */
package com.ys7.ezm.event;

/**
 * Desc: 首页跳转登录事件
 */
public class MtAvatarEvent {

    public MtAvatarEvent() {
    }
}
