// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.frame.R;

/**
 * Spinner with an optional message, shown over the screen while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final TextView tvMessage;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frame_loading_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvMessage = (TextView) findViewById(R.id.tv_loading_message);
    }

    public void showLoadingDialog(String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
        show();
    }
}
