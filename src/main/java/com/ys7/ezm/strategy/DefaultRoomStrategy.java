/*
 * Fallback room feature set: multi-stream sharing is switched off, while call mode, whiteboard and
 * desktop picture-in-picture are switched on, each returned as a fixed constant.
 */
package com.ys7.ezm.strategy;

/**
 * 默认的房间策略
 */
public class DefaultRoomStrategy implements RoomStrategy {

    @Override
    public boolean enableMultiStreamSharing() {
        // 不具备此能力，不支持
        return false;
    }

    @Override
    public boolean enableCallMode() {
        // 当前支持呼入呼出
        return true;
    }

    @Override
    public boolean enableWhiteBoard() {
        // 当前支持白板
        return true;
    }

    @Override
    public boolean enableDesktopPInP() {
        // 当前支持PC端子母画面
        return true;
    }

}
