package com.pellalio.vcs.interfaces;

/**
 * @Description: MQTT 透传消息监听
 */

public interface VcsPassThroughListener {
    /**
     * Receives a pass-through message as a numeric code and its text.
     */
    void onMsgEvent(int code,String msg);
}
