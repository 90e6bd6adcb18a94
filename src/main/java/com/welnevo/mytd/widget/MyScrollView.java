/*
 * A ScrollView built from layout XML through the attribute constructor, with nothing added.
 */
package com.welnevo.mytd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The profile screens' scroll container.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
