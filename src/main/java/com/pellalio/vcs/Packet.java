package com.pellalio.vcs;

import java.nio.ByteBuffer;

/**
 * One MQTT payload of the register and room channels: the command, the result of a reply and the
 * protobuf body. Layout: command (int32, big endian), result (int32, big endian), then the body.
 */
public class Packet {
    private static final int HEADER_SIZE = 8;

    private final Models.Command command;
    private final Models.Result result;
    private final byte[] data;

    public Packet(Models.Command command, byte[] data) {
        this(command, Models.Result.RESULT_OK, data);
    }

    public Packet(Models.Command command, Models.Result result, byte[] data) {
        this.command = command;
        this.result = result;
        this.data = data == null ? new byte[0] : data;
    }

    /**
     * Returns null when the payload is too short or names an unknown command.
     */
    public static Packet parse(byte[] payload) {
        if (payload == null || payload.length < HEADER_SIZE) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        Models.Command command = Models.Command.forNumber(buffer.getInt());
        Models.Result result = Models.Result.forNumber(buffer.getInt());
        if (command == null || result == null) {
            return null;
        }
        byte[] data = new byte[payload.length - HEADER_SIZE];
        buffer.get(data);
        return new Packet(command, result, data);
    }

    public byte[] toBytesArray() {
        return ByteBuffer.allocate(HEADER_SIZE + data.length)
                .putInt(command.getNumber()).putInt(result.getNumber()).put(data).array();
    }

    public Models.Command getCommand() {
        return command;
    }

    public Models.Result getResult() {
        return result;
    }

    public byte[] getData() {
        return data;
    }
}
