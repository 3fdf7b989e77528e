/*
 * Simple XML mapping of the AppInfo element. strict = false ignores unknown elements. ID,
 * VersionCode, VersionName, Address and UpdateInfo lack required = false, so they must be present
 * or parsing fails.
 */
package com.ys7.enterprise.core.http.response.app;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 版本信息
 */
@Root(name = "AppInfo", strict = false)
public class VersionAppInfo {
    @Element(name = "ID")
    public int id;

    @Element(name = "PackageName", required = false)
    public String packageName;

    @Element(name = "VersionCode")
    public int versionCode;

    /**
     * If minVersionCode is absent, the int stays 0.
     */
    @Element(name = "minVersionCode", required = false)
    public int minVersionCode;

    @Element(name = "VersionName")
    public String versionName;

    @Element(name = "DisplayName", required = false)
    public String displayName;

    @Element(name = "Desc", required = false)
    public String desc;

    @Element(name = "Address")
    public String address;

    @Element(name = "UpdateInfo")
    public String updateInfo;
}
