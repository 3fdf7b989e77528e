/*
 * Holds send-side statistics for one stream: loss and congestion rates, queue sizes, speed, status
 * and delay.
 */
package com.ys7.ezm.entity;

public class MtUploadInfo {
    /**
     * 丢包率
     */
    public double loss_r;
    /**
     * 拥塞率
     */
    public double loss_c;
    /**
     * 状态
     */
    public int status;
    /**
     * overflow:发送队列溢出字节数
     */
    public int overflow;
    /**
     * buffer:发送队列缓存字节数
     */
    public String buffer;
    /**
     * speed:平均发送码率，单位：kb/s
     */
    public String speed;
    /**
     * 平均时延
     */
    public int delay;


    /**
     * Absolute value to two decimals, e.g. -0.5 gives "0.50".
     */
    public String getLossR() {
        return String.format("%.2f", loss_r < 0 ? loss_r * -1 : loss_r);
    }

    public String getLossC() {
        return String.format("%.2f", loss_c < 0 ? loss_c * -1 : loss_c);
    }

    /**
     * A negative delay is shown as "--", e.g. -1 gives "--" and 35 gives "35".
     */
    public String getDelay() {
        return delay < 0 ? "--" : String.valueOf(delay);
    }

}
