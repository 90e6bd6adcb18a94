/*
 * Runs the splash screen. After a two-second delay it sends a logged-out user to LoginAty; for a
 * logged-in user it connects to the RongIM chat service with the stored token. Each connection
 * outcome (success, bad token or other error) opens MainTabFgtAty and closes the splash, and the
 * two failures also show a toast. The connect callbacks use runOnUiThread before touching views or
 * starting activities. The connection is tried only when getCurProcessName returns a name equal to
 * the app's package name.
 */
package com.welnevo.mytd.ui.login;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.ui.MainTabFgtAty;
import com.welnevo.mytd.util.PermissionDenialUtil;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class SplashAty extends BaseAty {



    @Override
    public int getLayoutId() {
        return R.layout.login_splash_aty;
    }

    @Override
    public void initData() {
        Logger.i("JPushInterface.getRegistrationID(this)=="+JPushInterface.getRegistrationID(this));
        // new Handler() binds to the looper of the thread that calls initData, so the Runnable
        // runs on that thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserManger.isLogin()) {
                    // The loading dialog stays up while connect waits for one of its callbacks,
                    // and each callback then leaves this screen.
                    showLoadingDialog("");
                    connect(UserManger.getUserInfo().getToken());
                } else {
                    startActivity(LoginAty.class, null);
                    finish();
                }
                // Storage permission is requested after either branch has already started the next
                // screen or the connection.
                new PermissionDenialUtil().verifyStoragePermissions(SplashAty.this);
            }
        }, 2000);
    }

    @Override
    public void requestData() {

    }

    /**
     * Connects RongIM with the given token when this process is the app's main process; otherwise
     * it returns without starting a connection or leaving the screen.
     */
    private void connect(String token) {

        // Calling equals on the package name means a null from getCurProcessName fails the check
        // instead of throwing.
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {

            /**
             * 建立与服务器的连接
             */
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("Token失效,聊天功能暂不可使用");
                            setHasAnimiation(false);
                            startActivity(MainTabFgtAty.class, null);
                            finish();
                        }
                    });
                }

                /**
                 * 连接融云成功
                 *
                 * @param userid
                 *         当前用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                    Logger.d("LoginActivity", "--onSuccess" + userid);

                    // The login flag is written again once the chat connection is confirmed.
                    UserManger.setIsLogin(true);
                    // The chat profile uses the id the server returned plus the stored member name
                    // and avatar; Uri.parse throws NullPointerException when the avatar string is
                    // null.
                    UserInfo userInfo = new UserInfo(userid, UserManger.getUserInfo().getMember_name(),
                            Uri.parse(UserManger.getUserInfo().getMember_avatar()));
                    RongIM.getInstance().setCurrentUserInfo(userInfo);
                    // The screen change is posted with runOnUiThread, so it runs on the main
                    // thread whatever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                setHasAnimiation(false);
                                startActivity(MainTabFgtAty.class, null);
                                finish();
                        }
                    });
                }

                /**
                 * 连接融云失败
                 *
                 * @param errorCode
                 *         错误码
                 */
                @Override
                public void onError(final RongIMClient.ErrorCode errorCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On any other error a toast is shown and the main tabs open with chat
                            // unavailable, as for a bad token.
                            showToast("登录失败" + errorCode.getMessage() + "/" + errorCode.getValue());
                            setHasAnimiation(false);
                            startActivity(MainTabFgtAty.class, null);
                            finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * 获得当前进程的名字
     *
     * @param context
     * @return 进程名
     */
    String getCurProcessName(Context context) {

        // Compares this process's pid with each running process that ActivityManager reports and
        // returns the name of the first match.
        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        // A null here makes the package-name check in connect fail, so no connection is attempted.
        return null;
    }

}
