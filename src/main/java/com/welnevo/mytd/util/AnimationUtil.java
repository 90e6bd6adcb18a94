/*
 * Fades a view in, from fully transparent to fully opaque, over three seconds using a view
 * animation.
 */
package com.welnevo.mytd.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimationUtil {
    public void setAlphaAnimation(View view) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(3000);

        view.startAnimation(animation);
    }
}
