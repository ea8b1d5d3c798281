/*
 * Payload of getOrder; the single order string is read from the reply.
 */
package com.selrovik.minimedicinebox.http.beans;

public class PayResBean {
    /**
     * 订单信息
     */
    public String order;
}
