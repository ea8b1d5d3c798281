package com.selrovik.minimedicinebox.ui.beans;

/**
 * A pill box bound to the user, known by its SN.
 */
public class MedicineBoxDevice {
    public String sn;

    public MedicineBoxDevice(String sn) {
        this.sn = sn;
    }
}
