/*
 * Request body for phoneLogin. The constructor sets msgcode and phone, while platform "android"
 * and source 5 are fixed defaults, the same source value getSmsCode documents for Android.
 */
package com.selrovik.minimedicinebox.http.beans;

import com.selrovik.cymvvm.http.HttpUtils;

public class PhoneLoginRequest {

    @HttpUtils.ParamNames("msgcode")
    public String msgcode;

    public String phone;

    public String platform = "android";

    public int source = 5;

    public PhoneLoginRequest(String msgcode, String phone) {
        this.msgcode = msgcode;
        this.phone = phone;
    }
}
