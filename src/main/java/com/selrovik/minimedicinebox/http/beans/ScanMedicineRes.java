/*
 * Payload of scanbarCode, carrying tymc and img as filled from the reply.
 */
package com.selrovik.minimedicinebox.http.beans;

public class ScanMedicineRes {
    /**
     * 药品名字
     */
    public String tymc;

    /**
     * 药品图片
     */
    public String img;
}
