// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * Skeleton container whose content pulses (fades out and in) while the shimmer runs.
 */
public class ShimmerFrameLayout extends FrameLayout {

    private int duration = 1000;
    private int repeatMode = Animation.RESTART;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void startShimmerAnimation() {
        Animation pulse = new AlphaAnimation(1f, 0.3f);
        pulse.setDuration(duration);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(repeatMode);
        startAnimation(pulse);
    }

    public void stopShimmerAnimation() {
        clearAnimation();
    }
}
