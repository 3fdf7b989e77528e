package com.pellalio.vcs.menu;

import java.io.Serializable;

/**
 * Enum serialization uses the constant name, so renaming a constant breaks values already stored
 * or sent.
 */
public enum StreamFilter implements Serializable {
    FILTER_CLOSE,      // 关   闭  过滤   显示全部流
    FILTER_VIDEO,      // 过滤   视频流   只显示音频流
    FILTER_AUDIO,      // 过滤   音频流   只显视频流
    FILTER_AUDIO_VIDEO // 过滤   音视频流  只显示没有音视频的流

}
