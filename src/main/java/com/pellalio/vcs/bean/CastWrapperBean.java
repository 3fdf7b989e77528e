/*
 * Envelope for a cast message: three String fields, id, type and cmd, and a CastBean payload, all
 * null until set. Getters return the stored references, so a caller that changes the returned
 * CastBean changes this wrapper's data.
 */
package com.pellalio.vcs.bean;

/**
 * A cast message: id, type, cmd and its data.
 */
public class CastWrapperBean {
    private String id;
    private String type;
    private String cmd;
    private CastBean data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public CastBean getData() {
        return data;
    }

    public void setData(CastBean data) {
        this.data = data;
    }
}
