package com.welnevo.mytd.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Follows StatusBarUtil's colouring: the screen's root view fits the system windows, so its
 * content starts below the coloured status bar.
 */
public class MyStatusBarUtil {

    public static void setAutoFitStatus(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(true);
        }
    }
}
