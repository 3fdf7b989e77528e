/*
 * Holds a nickname and a role for one entry.
 */
package com.ys7.ezm.http.response.bean;

/**
 * 搜索历史记录
 */
public class MtSearchLog {

    public String nickname;
    public int role;
}
