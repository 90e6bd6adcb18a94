// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.util;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, so that one class or all of them can be closed.
 */
public class AppManger {

    private static final AppManger INSTANCE = new AppManger();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManger getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Removes the activity and finishes it unless it is already finishing or destroyed. */
    public void killActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public void killActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                killActivity(activity);
            }
        }
    }

    public void killAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            killActivity(activity);
        }
    }

    public void AppExit(Context context) {
        killAllActivity();
        Process.killProcess(Process.myPid());
    }
}
