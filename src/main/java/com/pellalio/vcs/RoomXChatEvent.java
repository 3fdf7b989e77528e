/*
 * Listener interface; each onNotifyXChat call passes one RoomServer.XChatEvent.
 */
package com.pellalio.vcs;

public interface RoomXChatEvent {
    void onNotifyXChat(RoomServer.XChatEvent event);
}
