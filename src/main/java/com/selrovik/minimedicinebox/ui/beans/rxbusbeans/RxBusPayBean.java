package com.selrovik.minimedicinebox.ui.beans.rxbusbeans;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Pay result on the bus (1009): WeChat's response, whatever its errCode.
 */
public class RxBusPayBean {
    public int type;
    public BaseResp resp;

    public RxBusPayBean(int type, BaseResp resp) {
        this.type = type;
        this.resp = resp;
    }
}
