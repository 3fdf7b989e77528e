/*
 * Wraps the list of upload statistics, one MtUploadInfo per entry.
 */
package com.ys7.ezm.entity;

import java.util.List;

public class MtSendInfo {
    public List<MtUploadInfo> uploadinfo;
}
