package com.pellalio.vcs.menu;

import java.io.Serializable;

/**
 * @Description: 选流  只显示  有音频流  有视频流  有音视频流  或者关闭
 */
public enum StreamPicker implements Serializable {
    /**
     * Enum serialization uses the constant name, so renaming a constant breaks values already
     * stored or sent.
     */
    PICKER_CLOSE,      // 关   闭
    PICKER_AUDIO,      // 播放  只节播放音频流
    PICKER_VIDEO,      // 显示  只需显示视频流
    PICKER_AUDIO_VIDEO, // 只显示   音视频流
    PICKER_WITHOUT_ACC // 除去 账号流

}
