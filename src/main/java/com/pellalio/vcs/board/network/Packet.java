package com.pellalio.vcs.board.network;

import java.nio.ByteBuffer;

/**
 * One whiteboard frame on the TCP stream: length (int32, big endian, counting the command and the
 * body), command (int32, big endian), then the protobuf body.
 */
public class Packet {
    private static final int HEADER_SIZE = 8;
    /**
     * Frames claiming more than this are taken as garbage.
     */
    private static final int MAX_FRAME = 2 * 1024 * 1024;

    private Ewb.Command command;
    private byte[] data;

    public Packet() {
    }

    public Packet(Ewb.Command command, byte[] data) {
        this.command = command;
        this.data = data == null ? new byte[0] : data;
    }

    /**
     * Reads one frame from buf[off, off + len). Returns the bytes consumed, 0 when the frame is not
     * complete yet, or -1 when the bytes are no frame.
     */
    public int parse(byte[] buf, int off, int len) {
        if (len < HEADER_SIZE) {
            return 0;
        }
        ByteBuffer buffer = ByteBuffer.wrap(buf, off, len);
        int length = buffer.getInt();
        if (length < 4 || length > MAX_FRAME) {
            return -1;
        }
        if (len < length + 4) {
            return 0;
        }
        command = Ewb.Command.forNumber(buffer.getInt());
        if (command == null) {
            return -1;
        }
        data = new byte[length - 4];
        buffer.get(data);
        return length + 4;
    }

    public byte[] toByteArray() {
        return ByteBuffer.allocate(HEADER_SIZE + data.length)
                .putInt(4 + data.length).putInt(command.getNumber()).put(data).array();
    }

    public Ewb.Command getCommand() {
        return command;
    }

    public byte[] getData() {
        return data;
    }
}
