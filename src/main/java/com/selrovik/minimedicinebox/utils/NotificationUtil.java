package com.selrovik.minimedicinebox.utils;

import android.content.Context;
import android.content.Intent;

import com.selrovik.cymvvm.helper.NotificationHelper;

/**
 * Thin wrappers over NotificationHelper for checking and opening the app's notification settings.
 */
public class NotificationUtil {

    /**
     * 判断通知是否开启
     * @param appContent 全局Context
     * @return 是否开启
     */
    public static boolean isOpen(Context appContent) {
        return NotificationHelper.isAreNotificationEnable(appContent);
    }

    /**
     * Only builds the intent; the caller has to start it.
     */
    public static Intent gotoSetting(Context appContent) {
        return NotificationHelper.getGotoSettingIntent(appContent);
    }
}
