/*
 * Wraps the list of per-link receive statistics, one MtRecvInfo per entry.
 */
package com.ys7.ezm.entity;

import java.util.List;

public class MtRecvInfoList {
    public List<MtRecvInfo> recvinfo;
}
