package com.ys7.ezm.entity;

/**
 * Only videoState and audioState use the 0 poor, 1 good encoding.
 */
public class MtMediaState {

    /**
     * 视频网络状态 0:差 1:好
     */
    public int videoState;
    /**
     * 音频网络状态 0:差 1:好
     */
    public int audioState;

    /**
     * 实时速率 kb/s
     */
    public int up_rate;
}
