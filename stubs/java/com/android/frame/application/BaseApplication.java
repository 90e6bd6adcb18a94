// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.application;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Keeps the application context for the framework's static helpers and starts Fresco.
 */
public class BaseApplication extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // Fresco's native loader reads nativeLibraryDir, which some hosts (Robolectric) leave null.
        if (getApplicationInfo().nativeLibraryDir == null) {
            getApplicationInfo().nativeLibraryDir = getFilesDir().getAbsolutePath();
        }
        Fresco.initialize(this);
    }
}
