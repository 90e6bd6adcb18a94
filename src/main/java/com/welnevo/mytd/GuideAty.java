/*
 * Shows four guide pages by stacking each one on top of the last inside BaseAty's content frame,
 * and marks the app as no longer first-opened as soon as the guide starts. Each page's next button
 * adds the following page, which slides in from the right, and is then disabled so repeat taps do
 * not stack extra pages. The last page's start button opens MainActivity without a transition and
 * finishes the guide. Back must be pressed twice within two seconds to close all activities
 * through AppManger.
 */
package com.welnevo.mytd;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.android.frame.util.AppManger;
import com.welnevo.mytd.util.UserManger;

public class GuideAty extends BaseAty {

    @Override
    public int getLayoutID() {
        return R.layout.guide_layout_1;
    }

    @Override
    public void initData() {
        // Cleared when the guide starts, even if the user leaves before the last page.
        UserManger.setFirstOpen(false);
        findViewById(R.id.imgv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextView(R.layout.guide_layout_2);
                findViewById(R.id.imgv_next).setEnabled(false);

            }
        });
    }

    /**
     * The new page starts 2000 px to the right and slides to x 0 over 500 ms. Its buttons are
     * found inside the new view, so only this page's buttons get listeners. Page 4 wires start,
     * page 3 wires next to page 4, and any other id (page 2 here) wires next to page 3.
     */
    private void setNextView(final int layout_id) {
        final View view = getLayoutInflater().inflate(layout_id, null);
        getContent().addView(view);
        TranslateAnimation animation = new TranslateAnimation(2000,
                0, 0, 0);
        animation.setDuration(500);
        view.startAnimation(animation);
        switch (layout_id) {
            case R.layout.guide_layout_4:
                view.findViewById(R.id.imgv_start).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setHasAnimiation(false);
                        startActivity(MainActivity.class, null);
                        finish();
                    }
                });
                break;
            case R.layout.guide_layout_3:
                view.findViewById(R.id.imgv_next).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setNextView(R.layout.guide_layout_4);
                        view.findViewById(R.id.imgv_next).setEnabled(false);
                    }
                });
                break;
            default:
                view.findViewById(R.id.imgv_next).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setNextView(R.layout.guide_layout_3);
                        view.findViewById(R.id.imgv_next).setEnabled(false);
                    }
                });
                break;
        }
    }

    @Override
    public void requestData() {

    }


    @Override
    protected void initMultiClick() {

    }


    /**
     * Time of the last accepted click, used by isFastClick.
     */
    private long lastClickTime;
    /**
     * 是否快速点击
     *
     * @return true表示在两次点击之间的时间间隔小于500毫秒,
     * 间隔太短,所以本次点击忽略, false表示有效点击
     */
    private boolean isFastClick() {
        // Example: clicks at 1000 ms and 1300 ms give 300 < 500, so the second counts as fast and
        // lastClickTime stays 1000.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    /**
     * Time of the previous back press; onBackPressed updates it on every press.
     */
    private long lastTimes;
    @Override
    public void onBackPressed() {
        // super is never called, so back never just closes the guide. Example: presses at 5000 ms
        // and 6500 ms give 1500 < 2000, so all activities are closed.
        long nowTimes=System.currentTimeMillis();
        if(nowTimes-lastTimes<2000){
            AppManger.getInstance().killAllActivity();
        }else{
            showToast("连按两次返回桌面");
        }
        lastTimes=nowTimes;
    }
}
