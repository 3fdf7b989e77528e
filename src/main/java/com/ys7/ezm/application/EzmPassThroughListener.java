/*
 * Receives raw pass-through messages as a command code plus content.
 */
package com.ys7.ezm.application;

public interface EzmPassThroughListener {

    void onMsgEvent(int command, String content);
}
