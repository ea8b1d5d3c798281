/*
 * Lazily created singleton that owns the WeChat SDK API object, created and registered with the
 * app id in its constructor. It checks whether the WeChat app is installed and launches payments.
 * wxPayInfo copies a ResWxPayBean into a PayReq and sends it. The payment outcome comes back
 * separately through WXPayEntryActivity.onResp, not through the return value.
 */
package com.selrovik.minimedicinebox.wxapi;

import android.content.Context;
import android.util.Log;

import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.minimedicinebox.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXManager {
    private Context mContext;
    private IWXAPI wxApi;//微信API

    /**
     * Built on the first getInstance call. Later calls ignore their context, so mContext stays the
     * one passed first.
     */
    private static WXManager wxManager;

    private WXManager(Context context) {
        this.mContext = context;
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public IWXAPI API(){
        return wxApi;
    }

    public static WXManager getInstance(Context context) {
        if (wxManager == null) {
            wxManager = new WXManager(context);
        }
        return wxManager;
    }

    /**
     * 判断微信是否安装
     *
     * @return 微信是否安装
     */
    public boolean isWxAppInstalled() {
        return  wxApi.isWXAppInstalled();
    }

    /**
     * 微信支付
     * @param wxPayBean 微信支付实体类
     * @return 支付情况
     */
    public boolean wxPayInfo(ResWxPayBean wxPayBean) {
        // Without WeChat it shows a toast and returns false before any request is built.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showToast(mContext.getString(R.string.wechat_uninstalled_str));
            return false;
        }

        PayReq mPayReq = new PayReq();
        mPayReq.appId = wxPayBean.appId;

        mPayReq.partnerId = wxPayBean.partnerId;
        mPayReq.prepayId = wxPayBean.prepayId;

        mPayReq.packageValue = wxPayBean.packageValue;
        mPayReq.nonceStr = wxPayBean.nonceStr;

        mPayReq.timeStamp = wxPayBean.timeStamp;
        mPayReq.sign = wxPayBean.sign;

        // Returns true once the request is handed to sendReq; sendReq's own result is only logged,
        // so true does not mean the payment succeeded.
        Log.i("WechatPay", "sendReq " + wxApi.sendReq(mPayReq));
        return true;
    }
}
