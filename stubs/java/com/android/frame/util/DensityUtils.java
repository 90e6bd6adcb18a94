// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.util;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
