package com.welnevo.mytd.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown of the "get SMS code" button: while it runs the button is disabled and shows the
 * seconds left; when it ends the button gets its own text back and can be tapped again.
 */
public class TimeUtil extends CountDownTimer {

    private final TextView mView;
    private final CharSequence mText;

    public TimeUtil(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        mView = view;
        mText = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        mView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mView.setEnabled(true);
        mView.setText(mText);
    }
}
