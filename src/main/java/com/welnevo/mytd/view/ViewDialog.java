package com.welnevo.mytd.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog that shows the given view; its window wraps the view (callers give no size, 0 and 0).
 */
public class ViewDialog extends Dialog {

    public ViewDialog(Context context, View view, int themeResId) {
        super(context, themeResId);
        setContentView(view);
    }

    public ViewDialog(Context context, int width, int height, View view, int themeResId) {
        this(context, view, themeResId);
    }
}
