/*
 * Shows one toast at a time. Each call cancels the previous toast and builds a new ToastCompat
 * from the application context that init stores, so init must run before any show call. Null or
 * empty text is ignored.
 */
package com.selrovik.cymvvm.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import me.drakeet.support.toast.ToastCompat;

/**
 * 封装的 单例吐司，提供两个方法，直接调用即可
 */
public class ToastUtil {

    /**
     * Keeps the last toast shown so the next call can cancel it.
     */
    private static ToastCompat mToast;

    private static Context mContext;
    public static void init(Context context){
        // Storing the application context keeps an Activity out of this static field.
        mContext = context.getApplicationContext();
    }

    /**
     * 短时间显示吐司
     *
     * @param text 显示的内容
     */
    public static void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (mToast == null) {
                mToast = ToastCompat.makeText(mContext, text, Toast.LENGTH_SHORT);
            } else {
                // Cancelling before replacing makes the new text appear at once instead of waiting
                // behind the old toast.
                mToast.getBaseToast().cancel();
                mToast = ToastCompat.makeText(mContext, text, Toast.LENGTH_SHORT);
            }
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setText(text);
            mToast.show();
        }
    }

    /**
     * 长时间显示吐司
     *
     * @param text 内容
     */
    public static void showToastLong(String text) {
        // Same flow as showToast, with the long duration.
        if (!TextUtils.isEmpty(text)) {
            if (mToast == null) {
                mToast = ToastCompat.makeText(mContext, text, Toast.LENGTH_LONG);
            } else {
                mToast.getBaseToast().cancel();
                mToast = ToastCompat.makeText(mContext, text, Toast.LENGTH_LONG);
            }
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setText(text);
            mToast.show();
        }
    }
}
