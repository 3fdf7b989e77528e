package com.ys7.ezm.service;

/**
 * One chat message of the room. targetId and targetName stay null for a message to everyone.
 */
public class ChatBean {
    /**
     * Account id of the sender.
     */
    public String accountId;
    /**
     * Name shown on the message. On an own private message this is the receiver's name.
     */
    public String senderName;
    public String message;
    public String targetId;
    public String targetName;
    public boolean isSelf;
    public boolean isSent;
    public boolean read;
    public long time;
}
