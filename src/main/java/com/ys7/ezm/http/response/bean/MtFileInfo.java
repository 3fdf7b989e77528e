/*
 * Describes a stored file: key, name, url, path, size, and creation, update and expiry times.
 */
package com.ys7.ezm.http.response.bean;

public class MtFileInfo {

    public String id;
    public String key;
    public String name;
    public String account_id;
    public String url;
    public String path;
    public long created_at;
    public long updated_at;
    public int size;
    public long expire_at;

}
