/*
 * Holds one int, shared, which stays zero until setShared runs.
 */
package com.pellalio.vcs.bean;

public class RoomBean {
    private int shared;

    public int getShared() {
        return shared;
    }

    public void setShared(int shared) {
        this.shared = shared;
    }
}
