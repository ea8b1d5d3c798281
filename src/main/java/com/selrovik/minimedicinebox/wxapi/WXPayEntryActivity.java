/*
 * Receives WeChat SDK callbacks and shows the payment result. onCreate and onNewIntent each pass
 * the incoming intent to the SDK's handleIntent, which calls back onReq or onResp on this
 * activity. onResp logs every response. For pay-type responses it sets the result text and icon
 * from the error code, writes failures to the local log, and posts an RxBusPayBean under
 * PAY_RESULT_CODE. The finish button closes the screen.
 */
package com.selrovik.minimedicinebox.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.selrovik.cymvvm.base.BaseActivity;
import com.selrovik.cymvvm.bus.rxbus.RxBus;
import com.selrovik.cymvvm.bus.rxbus.RxCodeConstants;
import com.selrovik.cymvvm.utils.KLog;
import com.selrovik.cymvvm.utils.LocalLogUtil;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.ActivityWxPayResultBinding;
import com.selrovik.minimedicinebox.ui.beans.rxbusbeans.RxBusPayBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调Activity
 */
public class WXPayEntryActivity extends BaseActivity<ActivityWxPayResultBinding, PayViewModel>
        implements IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent relies on it already existing.
     */
    private IWXAPI api;
@Override
public int getLayoutId() {
    return R.layout.activity_wx_pay_result;
}

@Override
public void initData() {

}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is a separate API instance from WXManager's, made with the same id string but
        // without a registerApp call here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are only logged; nothing on screen changes.
        String result = "onReq, openId = " + baseReq.openId + "\n";
        result += "onReq, transaction = " + baseReq.transaction;
        KLog.d("WechatPay", "发起微信支付请求");
        KLog.d("WechatPay", result);
    }

    /**
     * 微信支付结果
     */
    @Override
    public void onResp(BaseResp resp) {
        StringBuilder result = new StringBuilder();
        result.append("onPayFinish, errCode = " + resp.errCode + "\n");
        result.append("onPayFinish, errStr = " + resp.errStr + "\n");
        result.append("onPayFinish, transaction = " + resp.transaction + "\n");
        result.append("onPayFinish, openId = " + resp.openId);
        // Logging happens before the type check, so responses of other types are logged and then
        // ignored.
        KLog.e(result.toString());

        // Only pay responses update the screen and reach the bus.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    mBinding.tvResult.setText(getString(R.string.pay_success));
                    mBinding.ivSucc.setImageResource(R.drawable.icon_pay_succ);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    mBinding.tvResult.setText(getString(R.string.pay_cancel));
                    mBinding.ivSucc.setImageResource(R.drawable.icon_pay_fail);
                    break;
                // Any code other than ERR_OK or ERR_USER_CANCEL counts as failure. Only this
                // branch also writes the full response text to the local log.
                default:
                    mBinding.tvResult.setText(getString(R.string.pay_failed));
                    mBinding.ivSucc.setImageResource(R.drawable.icon_pay_fail);
                    LocalLogUtil.writeLogs(getString(R.string.pay_failed));
                    LocalLogUtil.writeLogs(result.toString());
                    break;
            }

            // Posted for success, cancel and failure alike. The raw response goes along so
            // subscribers can read errCode themselves.
            RxBus.getDefault().post(
                    RxCodeConstants.PAY_RESULT_CODE, new RxBusPayBean(11, resp));

        }
    }
    @Override
    public void setListener() {
        super.setListener();
        // Closing is left to the user; onResp never finishes the activity itself.
        mBinding.btFinish.setOnClickListener(v -> {
            finish();
        });

    }
}
