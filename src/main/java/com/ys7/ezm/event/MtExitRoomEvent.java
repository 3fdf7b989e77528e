package com.ys7.ezm.event;

public class MtExitRoomEvent {
    public boolean consumed = false;
    private static long millis;

    /**
     * Consumed if built within 5000 ms of the recorded time; every event records its own time.
     */
    public MtExitRoomEvent() {
        long now = System.currentTimeMillis();
        if (millis == 0) {
            millis = now;
        } else if (now - millis < 5000) {
            consumed = true;
            millis = now;
        } else {
            millis = now;
        }
    }
}
