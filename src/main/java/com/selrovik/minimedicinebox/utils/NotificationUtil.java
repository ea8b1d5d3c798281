/*
 * Static shortcuts to NotificationHelper. One reports whether the app's notifications are enabled,
 * and the other returns an Intent for opening the notification settings.
 */
package com.selrovik.minimedicinebox.utils;

import android.content.Context;
import android.content.Intent;

import com.selrovik.cymvvm.helper.NotificationHelper;

public class NotificationUtil {

    /**
     * 判断通知是否开启
     * @param appContext 全局Context
     * @return 是否开启
     */
    public static boolean isOpen(Context appContext) {
        return NotificationHelper.isAreNotificationEnable(appContext);
    }

    public static Intent gotoSetting(Context appContext) {
        return NotificationHelper.getGotoSettingIntent(appContext);
    }
}
