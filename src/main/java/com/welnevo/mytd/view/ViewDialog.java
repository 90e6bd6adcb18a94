package com.welnevo.mytd.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog that shows the given view. A width or height above 0 sizes its window; 0 leaves the
 * window to wrap its content.
 */
public class ViewDialog extends Dialog {

    public ViewDialog(Context context, View view, int themeResId) {
        this(context, 0, 0, view, themeResId);
    }

    public ViewDialog(Context context, int width, int height, View view, int themeResId) {
        super(context, themeResId);
        setContentView(view);
        if (width > 0 || height > 0) {
            Window window = getWindow();
            window.setLayout(width > 0 ? width : window.getAttributes().width,
                    height > 0 ? height : window.getAttributes().height);
        }
    }
}
