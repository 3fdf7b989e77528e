/*
 * Mutable holder for the payload of one cast message, carried in CastWrapperBean.data. It only
 * stores values: each field has a getter and setter that read or write it directly, with no
 * validation, copying or defaults beyond Java's own (null for String, Integer and RoomBean, 0 for
 * int, false for boolean).
 */
package com.pellalio.vcs.bean;

/**
 * Data of a cast message. video and audio stay null when absent.
 */
public class CastBean {
    private String room_id;
    private String client_id;
    private String mic_id;
    private String account_id;
    private String username;
    private String nickname;
    private String room_name;
    private String avatar;
    private int shared;
    /**
     * Callers must null-check before unboxing: comparing video or audio with an int, or assigning
     * it to an int, unboxes it and throws NullPointerException when it is null.
     */
    private Integer video;
    private Integer audio;
    /**
     * Four plain int values, each zero until set; this class does not relate them to one another
     * or check any range.
     */
    private int bMaster;
    private int uiTrackValMain1;
    private int uiTrackValMain2;
    private int uiTrackValSub1;
    private int uiTrackValSub2;
    /**
     * Nested RoomBean with its own shared value, kept apart from the shared field above; setting
     * one does not change the other.
     */
    private RoomBean room;
    private boolean isNew;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getMic_id() {
        return mic_id;
    }

    public void setMic_id(String mic_id) {
        this.mic_id = mic_id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getShared() {
        return shared;
    }

    public void setShared(int shared) {
        this.shared = shared;
    }

    public Integer getVideo() {
        return video;
    }

    public void setVideo(Integer video) {
        this.video = video;
    }

    public Integer getAudio() {
        return audio;
    }

    public void setAudio(Integer audio) {
        this.audio = audio;
    }

    /**
     * The accessors keep the lowercase b after get and set, as getbMaster and setbMaster.
     */
    public int getbMaster() {
        return bMaster;
    }

    public void setbMaster(int bMaster) {
        this.bMaster = bMaster;
    }

    public int getUiTrackValMain1() {
        return uiTrackValMain1;
    }

    public void setUiTrackValMain1(int uiTrackValMain1) {
        this.uiTrackValMain1 = uiTrackValMain1;
    }

    public int getUiTrackValMain2() {
        return uiTrackValMain2;
    }

    public void setUiTrackValMain2(int uiTrackValMain2) {
        this.uiTrackValMain2 = uiTrackValMain2;
    }

    public int getUiTrackValSub1() {
        return uiTrackValSub1;
    }

    public void setUiTrackValSub1(int uiTrackValSub1) {
        this.uiTrackValSub1 = uiTrackValSub1;
    }

    public int getUiTrackValSub2() {
        return uiTrackValSub2;
    }

    public void setUiTrackValSub2(int uiTrackValSub2) {
        this.uiTrackValSub2 = uiTrackValSub2;
    }

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }

    /**
     * The boolean field isNew is read by isNew() and written by setNew().
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
