package com.selrovik.cymvvm.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens, added and removed by BaseActivity, so they can all be closed at once.
 */
public class AppManagerUtil {

    private static final AppManagerUtil sInstance = new AppManagerUtil();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManagerUtil getInstance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
