/*
 * Models one command as an action name plus its arguments. The nine ACTION_ constants are the
 * string names that the action field can be compared against. Params is one flat set of optional
 * fields: a platform string, an address, credentials, a room number and password, and an integer
 * status. This lets a single class carry every action.
 */
package com.ys7.ezm.entity;

/**
 * 操作
 */
public class MtAction {
    /**
     * 更新设备
     */
    public static final String ACTION_UPGRADE = "Upgrade";
    /**
     * 登录
     */
    public static final String ACTION_LOGIN = "Login";
    /**
     * 登出
     */
    public static final String ACTION_LOGOUT = "Logout";
    /**
     * 进房
     */
    public static final String ACTION_JOIN_ROOM = "JoinRoom";
    /**
     * 离房
     */
    public static final String ACTION_LEAVE_ROOM = "LeaveRoom";
    /**
     * 设置扬声器
     */
    public static final String ACTION_SET_SPEAKER = "SetSpeakerStatus";
    /**
     * 设置麦克风
     */
    public static final String ACTION_SET_AUDIO = "SetAudioStatus";
    /**
     * 设置摄像头
     */
    public static final String ACTION_SET_VIDEO = "SetVideoStatus";
    /**
     * 切换会议服务器
     */
    public static final String ACTION_SWITCH_SERVICE = "SwitchService";
    /**
     * 操作
     */
    public String action;
    /**
     * 参数
     */
    public Params args;

    /**
     * Static nested class, so it can be created without an MtAction instance; string fields stay
     * null until they are set.
     */
    public static class Params {
        /**
         * 安卓手机，安卓平板，苹果手机，苹果平板
         */
        public String android;
        public String address;
        public String username;
        public String password;
        public String roomNo;
        public String roomPwd;
        /**
         * A primitive int, so an unset status reads as 0, not null.
         */
        public int status;
    }
}
