/*
 * Payload of getVersion: a version string and a download address.
 */
package com.selrovik.minimedicinebox.http.beans;

public class VersionResBean {

    /**
     * 版本号
     */
    public String version;

    /**
     * 下载连接
     */
    public String downloadUrl;
}
