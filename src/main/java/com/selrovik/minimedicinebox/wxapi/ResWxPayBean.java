/*
 * Holds the fields of a WeChat Pay request as public strings with no checks. WXManager.wxPayInfo
 * copies each field one to one into a PayReq. toString lists every field for logging, under the
 * label ResPayBean.
 */
package com.selrovik.minimedicinebox.wxapi;

public class ResWxPayBean {
    public String appId;
    public String nonceStr;
    public String packageValue;
    public String partnerId;
    public String prepayId;
    public String timeStamp;
    public String sign;

    public ResWxPayBean() {
    }

    /**
     * Arguments are positional in this exact order, which differs from the order WXManager copies
     * them; swapping two strings still compiles.
     */
    public ResWxPayBean(String appId, String nonceStr, String packageValue, String partnerId, String prepayId, String timeStamp, String sign) {
        this.appId = appId;
        this.nonceStr = nonceStr;
        this.packageValue = packageValue;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.timeStamp = timeStamp;
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "ResPayBean{" +
                "appId='" + appId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
