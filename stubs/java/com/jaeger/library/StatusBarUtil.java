package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for jaeger's StatusBarUtil: colours the window's status bar, plain or shaded darker.
 */
public class StatusBarUtil {

    private static final int DEFAULT_ALPHA = 112;

    /** The colour darkened by the default shade. */
    public static void setColor(Activity activity, int color) {
        float keep = 1 - DEFAULT_ALPHA / 255f;
        paint(activity, Color.rgb((int) (Color.red(color) * keep + .5), (int) (Color.green(color) * keep + .5), (int) (Color.blue(color) * keep + .5)));
    }

    public static void setColorNoTranslucent(Activity activity, int color) {
        paint(activity, color);
    }

    /** The drawer draws the colour behind the status bar, over content and drawer alike. */
    public static void setColorNoTranslucentForDrawerLayout(Activity activity, DrawerLayout drawerLayout, int color) {
        paint(activity, color);
        drawerLayout.setStatusBarBackgroundColor(color);
    }

    private static void paint(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
