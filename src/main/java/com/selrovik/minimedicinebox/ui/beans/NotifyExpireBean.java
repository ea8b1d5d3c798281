package com.selrovik.minimedicinebox.ui.beans;

/**
 * Answer of HttpClient.getNotifyExpireDate; no screen reads its fields yet.
 */
public class NotifyExpireBean {
}
