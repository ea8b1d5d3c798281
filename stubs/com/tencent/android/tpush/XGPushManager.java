/*
 * Stand-in for the Tencent push SDK, which no public registry serves. A push service cannot be
 * reached here: registering gives this phone a local device token, binding an account needs that
 * token, and nothing is ever pushed.
 */
package com.tencent.android.tpush;

import android.content.Context;

import java.util.UUID;

public class XGPushManager {

    private static String sDeviceToken;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (sDeviceToken == null) {
            sDeviceToken = UUID.randomUUID().toString();
        }
        callback.onSuccess(sDeviceToken, 0);
    }

    /**
     * Binding needs a registered phone.
     */
    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        if (sDeviceToken == null) {
            callback.onFail(account, -1, "push is not registered");
            return;
        }
        callback.onSuccess(sDeviceToken, 0);
    }

    public static void unregisterPush(Context context) {
        sDeviceToken = null;
    }
}
