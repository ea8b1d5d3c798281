package com.selrovik.minimedicinebox.ui.beans;

/**
 * One medication record: what was taken and when.
 */
public class RecordInfo {
    public String medicineName;
    public String takeTime;
}
