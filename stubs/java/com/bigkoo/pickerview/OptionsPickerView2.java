package com.bigkoo.pickerview;

import android.content.Context;

/**
 * Stand-in for the app's copy of Android-PickerView's options picker, variant 2: the same picker as
 * OptionsPickerView.
 */
public class OptionsPickerView2<T> extends OptionsPickerView<T> {

    public OptionsPickerView2(Context context) {
        super(context);
    }
}
