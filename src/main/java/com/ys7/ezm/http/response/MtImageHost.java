/*
 * Holds the base address used to reach uploaded files.
 */
package com.ys7.ezm.http.response;

/**
 * @Description: 获取完整访问文件根地址
 */

public class MtImageHost {

    public String file_host;
}
