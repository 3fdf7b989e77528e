package com.ys7.ezm.strategy;

/**
 * 房间策略
 */
public interface RoomStrategy {
    /**
     * 发言人多画面
     */
    boolean enableMultiStreamSharing();

    /**
     * 呼入呼出
     */
    boolean enableCallMode();

    /**
     * 白板
     */
    boolean enableWhiteBoard();

    /**
     * PC端子画面
     */
    boolean enableDesktopPInP();



}
