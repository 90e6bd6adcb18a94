/*
 * Shows a splash screen that counts down five seconds with the remaining whole seconds on a skip
 * label. When the countdown ends, it opens MainActivity if the user is logged in with a non-empty
 * id, or LoginAty otherwise, and closes itself. Tapping the label ends the countdown at once
 * through the same onFinish path.
 */
package com.welnevo.mytd.ui.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;

public class FlashAty extends BaseAty {


    @Bind(R.id.tv_time)
    TextView tvTime;

    private MyCount myCount;

    @Override
    protected int getLayoutID() {
        return R.layout.login_flash_aty;
    }

    @Override
    protected void initData() {
        // The timer runs 5000 ms in 1000 ms steps. onTick uses integer division, so 4600 ms left
        // shows 4.
        myCount = new MyCount(5000, 1000);
        myCount.start();
    }


    @Override
    public void requestData() {

    }

    @Override
    protected void initMultiClick() {
        tvTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Skipping cancels the timer and calls onFinish directly.
                myCount.cancel();
                myCount.onFinish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks or onFinish from touching the view or starting an activity
        // after the screen is destroyed.
        myCount.cancel();
        super.onDestroy();
    }


    private void checkUserLogin() {
        Logger.i("isLogin" , UserManger.isLogin()+"---");
        Logger.i("getId" , UserManger.getId()+"---");
        // Both the login flag and a non-empty id are needed to go to the main screen; either one
        // missing leads to login.
        if (UserManger.isLogin()&&!Toolkit.isEmpty(UserManger.getId())) {
            startActivity(MainActivity.class, null);
            finish();
        } else {
            startActivity(LoginAty.class, null);
            finish();
        }
    }

    /**
     * It is an inner class so its callbacks can reach tvTime and checkUserLogin.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvTime.setText("跳过" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            tvTime.setText("跳过0");
            checkUserLogin();
        }
    }
}
