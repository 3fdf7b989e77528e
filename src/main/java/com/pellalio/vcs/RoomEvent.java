/*
 * Declares the callbacks a room client receives: members entering and leaving, decoded video
 * frames, server notifications about the room, accounts, chat, streams and hand-ups, and send or
 * receive statistics. Only the contract is defined here; whoever implements it decides what each
 * call does.
 */
package com.pellalio.vcs;

public interface RoomEvent {
    void onEnter(int userId);

    void onExit(int userId);

    /**
     * A frame arrives as three separate planes (Y, U and V) plus w and h, the three values dy, du
     * and dv, and a rotation, so an implementation has to combine the planes itself.
     */
    void onFrame(byte[] imgYData, byte[] imgUData, byte[] imgVData,
                 int w, int h, int dy, int du, int dv, int rotation);

    void onNotifyAccount(Models.Account account);

    void onNotifyBegin(String roomOwnerId);

    void onNotifyChat(RoomServer.ChatNotify chatNotify);

    void onNotifyEnd(String roomOwnerId);

    void onNotifyEnter(Models.Account account);

    void onNotifyExit(Models.Account account);

    void onNotifyHandUp(RoomServer.HandUpNotify handUpNotify);

    void onNotifyHostCtrlStream(RoomServer.HostCtrlStreamNotify hostCtrlStreamNotify);

    void onNotifyKickOut(String roomOwnerId);

    void onNotifyMyAccount(RoomServer.MyAccountNotify myAccountNotify, boolean fromRoomEnter);

    void onNotifyPassThough(RoomServer.PassthroughNotify passthroughNotify);

    void onNotifyRoom(Models.Room room);

    void onNotifyStreamChanged(RoomServer.StreamNotify streamNotify);

    void onRecvInfo(String str);

    void onRecvStatus(int kBps, int level);

    void onSendInfo(String str);

    void onTestSpeed(String str);

    void onXBitrate(int kBps, int framerate);
}
