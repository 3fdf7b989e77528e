/*
 * Process-wide holder of the active RoomStrategy: getInstance creates the single controller
 * lazily, setRoomStrategy replaces the strategy, and getRoomStrategy falls back to a
 * DefaultRoomStrategy when none was set.
 */
package com.ys7.ezm.strategy;

/**
 * 使用 默认策略类
 * RoomController.getInstance().setRoomStrategy(new DefaultRoomStrategy());
 */
public class RoomController {

    private static RoomController sRoomController;

    private RoomStrategy roomStrategy;

    public static RoomController getInstance() {
        if(sRoomController == null) {
            sRoomController = new RoomController();
        }
        return sRoomController;
    }

    public void setRoomStrategy(RoomStrategy roomStrategy) {
        // Passing null makes the next getRoomStrategy call install a new default strategy.
        this.roomStrategy = roomStrategy;
    }

    public RoomStrategy getRoomStrategy() {
        if(roomStrategy == null) {
            roomStrategy = new DefaultRoomStrategy();
        }
        return roomStrategy;
    }
}
