package com.pellalio.vcs.board.network;

/**
 * Receives each whiteboard packet EwbClient reads, on its receive thread.
 */
public interface EwbClientEvent {
    void onPacket(Packet packet);
}
