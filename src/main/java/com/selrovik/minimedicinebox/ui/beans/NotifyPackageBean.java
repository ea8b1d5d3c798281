package com.selrovik.minimedicinebox.ui.beans;

/**
 * Answer of HttpClient.getNotifyPackage; no screen reads its fields yet.
 */
public class NotifyPackageBean {
}
