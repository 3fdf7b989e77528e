package com.pellalio.vcs;

/**
 * Host changes announced by the room server.
 */
public interface RoomHostEvent {
    void onNotifyMoveHost(RoomServer.RoomMoveHostNotify notify);

    void onNotifyRecoveryHost(RoomServer.RoomRecoveryHostNotify notify);

    void onNotifyUnionHost(RoomServer.RoomUnionHostNotify notify);
}
