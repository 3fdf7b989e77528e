package com.ys7.ezm.entity;

/**
 * Plain holder; delay stays 0 until it is assigned.
 */
public class MtNetworkInfo {
    /**
     * CallKit 获取调试信息
     */
    public String debugInfo;
    /**
     * CallKit 获取服务器时延
     */
    public int delay;
}
