package com.selrovik.minimedicinebox.ui.beans.rxbusbeans;

/**
 * Reminder event on the bus (1101): isRefresh asks the remind tab to reload.
 */
public class RxBusRemindBean {
    public int type;
    public boolean isRefresh;

    public RxBusRemindBean(int type, boolean isRefresh) {
        this.type = type;
        this.isRefresh = isRefresh;
    }
}
