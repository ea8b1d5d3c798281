/*
 * Checks whether the app may post notifications, and builds the intent that opens its notification
 * settings.
 */
package com.selrovik.cymvvm.helper;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {

    public static boolean isAreNotificationEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The app's notification settings page.
     */
    public static Intent getGotoSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The settings page reads this extra to choose the app it shows.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // The flag lets the intent be started from any context, including one that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
