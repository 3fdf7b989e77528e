/*
 * Fixed-size circular byte queue that collects received bytes until whole packets can be parsed.
 * wOffset is the next write slot and rOffset the next read slot; equal offsets mean empty. One
 * extra slot keeps a full buffer from also making the offsets equal.
 */
package com.pellalio.vcs.board.network;

public class RingBuffer {

    private byte[] buffer;

    private int wOffset = 0;

    private int rOffset = 0;

    private int capacity;

    public RingBuffer(int capacity) {
        // For example, RingBuffer(4) allocates 5 bytes and accepts at most 4 unread.
        this.capacity = capacity + 1;
        this.buffer = new byte[this.capacity];
    }

    public void clear() {
        wOffset = 0;
        rOffset = 0;
    }

    public int size() {
        if (wOffset >= rOffset) {
            return (wOffset - rOffset);
        }

        // Wrapped case: with capacity 5, r=3 and w=1, the size is 1+(5-3)=3 (slots 3, 4, 0).
        return (wOffset + (capacity - rOffset));
    }

    public int write(byte[] buffer, int offset, int size) {
        // A write that does not fit is refused whole, and nothing is copied.
        if (size > (capacity - 1 - size())) {
            return -1;
        }

        if (wOffset + size <= capacity) {
            System.arraycopy(buffer, offset, this.buffer, wOffset, size);
            wOffset = move(wOffset, size);
        } else {
            int sz = capacity - wOffset;
            System.arraycopy(buffer, offset, this.buffer, wOffset, sz);
            wOffset = move(wOffset, sz);

            int rest = size - sz;
            System.arraycopy(buffer, offset + sz, this.buffer, wOffset, rest);
            wOffset = move(wOffset, rest);
        }

        return size;
    }

    public int remove(int size) {
        // Only advances rOffset; no bytes are cleared.
        if (size > size()) return -1;

        rOffset = move(rOffset, size);

        return size;
    }

    /**
     * Returns the unread bytes in read order without consuming them.
     */
    public byte[] toByteArray() {
        byte[] buffer = new byte[size()];

        if (wOffset >= rOffset) {
            System.arraycopy(this.buffer, rOffset, buffer, 0, wOffset - rOffset);
        } else {
            int sz = capacity - rOffset;
            System.arraycopy(this.buffer, rOffset, buffer, 0, sz);
            int start = move(rOffset, sz);
            System.arraycopy(this.buffer, start, buffer, sz, wOffset);
        }

        return buffer;
    }

    private int move(int offset, int value) {
        return (offset + value) % capacity;
    }
}
