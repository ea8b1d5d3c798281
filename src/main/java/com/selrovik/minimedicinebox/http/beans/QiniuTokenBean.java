/*
 * Payload of getQiniuToken; token belongs to each response, while the static qiniuToken is one
 * value shared by all instances.
 */
package com.selrovik.minimedicinebox.http.beans;

public class QiniuTokenBean {

    public String token;

    public static String qiniuToken;
}
