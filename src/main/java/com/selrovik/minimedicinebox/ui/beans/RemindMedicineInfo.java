package com.selrovik.minimedicinebox.ui.beans;

/**
 * A medication reminder (a plan): what to take and when.
 */
public class RemindMedicineInfo {
    public String id;
    public String medicineName;
    public String remindTime;
}
