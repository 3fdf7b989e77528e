package com.pellalio.vcs.board;

/**
 * Whiteboard connection state: -1 disconnected, 0 receiving again, -2 no client.
 */
public interface DrawConnectCallback {
    void drawConnectEvent(int state);
}
