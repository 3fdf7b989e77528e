package com.pellalio.vcs.bean;

/**
 * Result of a network test: public network, media stream and meeting server reachability.
 */
public class NetInfoBean {
    public int delay;
    public boolean network;
    public boolean streamNetwork;
    public boolean meetingNetwork;
}
