package com.welnevo.mytd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the profile edit form, the part that stays above the soft keyboard.
 */
public class KeyBoardLayout extends LinearLayout {

    public KeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
