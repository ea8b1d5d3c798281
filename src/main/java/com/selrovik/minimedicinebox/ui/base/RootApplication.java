package com.selrovik.minimedicinebox.ui.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selrovik.cymvvm.utils.KLog;
import com.selrovik.cymvvm.utils.SPUtil;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.minimedicinebox.ui.beans.MedicineBoxDevice;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

/**
 * The application: the login state (token, user, current pill box) and the push registration.
 */
public class RootApplication extends Application {

    private static final String KEY_TOKEN = "token";
    private static final String KEY_MEDICINE_BOX = "medicine_box_device";

    private static Context sContext;

    public static String token;
    public static String userId;
    public static boolean isInitTpushSuccess;
    public static boolean isBindTpushAccountSuccess;
    /**
     * Set when the remind tab must reload on its next showing.
     */
    public static boolean isNeedRefreshRemind;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        SPUtil.init(this);
        ToastUtil.init(this);
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * The token of this run, else the stored one.
     */
    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = (String) SPUtil.get(KEY_TOKEN, "");
        }
        return token;
    }

    /**
     * Keeps the token across restarts; null or "" signs out.
     */
    public static void setToken(String newToken) {
        token = newToken == null ? "" : newToken;
        SPUtil.put(KEY_TOKEN, token);
    }

    public static MedicineBoxDevice getMedicineBoxDevice() {
        String json = (String) SPUtil.get(KEY_MEDICINE_BOX, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, MedicineBoxDevice.class);
    }

    /**
     * Keeps the current pill box across restarts; null clears it.
     */
    public static void setMedicineBoxDevice(MedicineBoxDevice device) {
        SPUtil.put(KEY_MEDICINE_BOX, device == null ? "" : new Gson().toJson(device));
    }

    /**
     * Registers this phone for push, then binds the account when a user id is given.
     */
    public static void initTPush(String account) {
        XGPushManager.registerPush(sContext, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                isInitTpushSuccess = true;
                if (!TextUtils.isEmpty(account)) {
                    doBindTpushAccount(account);
                }
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                isInitTpushSuccess = false;
                KLog.e("信鸽注册失败：" + errCode + " " + msg);
            }
        });
    }

    public static void doBindTpushAccount(String account) {
        XGPushManager.bindAccount(sContext, account, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                isBindTpushAccountSuccess = true;
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                isBindTpushAccountSuccess = false;
                KLog.e("信鸽绑定账号失败：" + errCode + " " + msg);
            }
        });
    }

    public static void unResigerTPush() {
        XGPushManager.unregisterPush(sContext);
        isInitTpushSuccess = false;
        isBindTpushAccountSuccess = false;
    }
}
