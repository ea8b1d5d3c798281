package com.selrovik.minimedicinebox.ui.beans.rxbusbeans;

/**
 * Login result on the bus (1002): code is the backend's code.
 */
public class RxBusLoginBean {
    public boolean isSuccess;
    public int code;

    public RxBusLoginBean(boolean isSuccess, int code) {
        this.isSuccess = isSuccess;
        this.code = code;
    }
}
