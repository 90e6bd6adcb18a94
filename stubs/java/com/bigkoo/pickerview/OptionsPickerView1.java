package com.bigkoo.pickerview;

import android.content.Context;

/**
 * Stand-in for the app's copy of Android-PickerView's options picker, variant 1: the same picker as
 * OptionsPickerView.
 */
public class OptionsPickerView1<T> extends OptionsPickerView<T> {

    public OptionsPickerView1(Context context) {
        super(context);
    }
}
