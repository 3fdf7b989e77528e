/*
 * Carries no data; the type on its own signals the test feature.
 */
package com.ys7.ezm.event;

/**
 * Desc: 测试功能
 */
public class MtToTestEvent {
    public MtToTestEvent() {
    }
}
