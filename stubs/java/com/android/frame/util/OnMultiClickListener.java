// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops clicks coming within a second of the last one it passed on.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000;
    private long lastClick = -MIN_INTERVAL;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            onMultiClick(v);
        }
    }
}
