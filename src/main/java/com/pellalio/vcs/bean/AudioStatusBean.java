/*
 * Plain mutable record with three int fields, streamId, power and db; each starts at zero and has
 * a getter and setter that store the value with no check or conversion.
 */
package com.pellalio.vcs.bean;

/**
 * Audio level of one received stream.
 */
public class AudioStatusBean {
    private int streamId;
    private int power;
    private int db;

    public int getStreamId() {
        return streamId;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getDb() {
        return db;
    }

    public void setDb(int db) {
        this.db = db;
    }
}
