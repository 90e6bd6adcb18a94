/*
 * Implements the user settings screen: cache size, sound and vibration switches, password change,
 * update check, a support call and logout. initData fills in the cache size and wires the two
 * switches so that each toggle posts its new value to the server. requestData then loads the saved
 * settings. onSuccess dispatches replies by request code: 0 for the settings load, 10 for the
 * update check, and 1 and 2 from the switch posts go straight to the base class. Clicks reach
 * onClick, which opens a shared confirm dialog for clearing the cache or dialing, starts the
 * update check, or logs the user out. The phone number shown by the settings reply is the same
 * text later read back for the dial check and the tel: URI.
 */
package com.welnevo.mytd.ui.tab.person;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.frame.util.AppJsonUtil;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.LoginUserBean;
import com.welnevo.mytd.bean.UserSetBean;
import com.welnevo.mytd.http.Base;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.ui.login.AlterLoginPwAty;
import com.welnevo.mytd.ui.login.LoginAty;
import com.welnevo.mytd.util.DownloaderUtil;
import com.welnevo.mytd.util.CacheUtil;
import com.welnevo.mytd.util.UserManger;
import com.welnevo.mytd.view.ViewDialog;
import com.suke.widget.SwitchButton;

import io.rong.imkit.RongIM;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Function:设置
 */

public class PersonSetAty extends BaseAty {
    @Bind(R.id.rl_person_alterPW)
    RelativeLayout rlPersonAlterPW;
    @Bind(R.id.rl_person_soundMSG)
    RelativeLayout rlPersonSoundMSG;
    @Bind(R.id.rl_person_shakeMSG)
    RelativeLayout rlPersonShakeMSG;
    @Bind(R.id.rl_person_updateVersions)
    RelativeLayout rlPersonUpdateVersions;
    @Bind(R.id.sb_person_set_sound)
    SwitchButton sbPersonSetSound;
    @Bind(R.id.sb_person_set_shake)
    SwitchButton sbPersonSetShake;
    @Bind(R.id.tv_person_set_callPhone)
    TextView tvPersonSetCallPhone;
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_set_cacheSize)
    TextView tvSetCacheSize;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_set_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "设置");
        // Any failure while measuring the cache is printed, and the label keeps its layout
        // default.
        try {
            tvSetCacheSize.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A toggle sends "1" for on and "2" for off, under request code 1 for sound and 2 for
        // vibration. onSuccess has no case for either code, so only the base class sees those
        // replies.
        sbPersonSetSound.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    new TabPersonReg().pUserSetSound(UserManger.getUserInfo().getMember_id(), "1", PersonSetAty.this, 1);
                    sbPersonSetSound.setChecked(isChecked);
                } else {
                    new TabPersonReg().pUserSetSound(UserManger.getUserInfo().getMember_id(), "2", PersonSetAty.this, 1);
                    sbPersonSetSound.setChecked(isChecked);
                }
            }
        });
        sbPersonSetShake.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    new TabPersonReg().pUserSetVibrates(UserManger.getUserInfo().getMember_id(), "1", PersonSetAty.this, 2);
                    sbPersonSetShake.setChecked(isChecked);
                } else {
                    new TabPersonReg().pUserSetVibrates(UserManger.getUserInfo().getMember_id(), "2", PersonSetAty.this, 2);
                    sbPersonSetShake.setChecked(isChecked);
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The member id comes from the stored login user. The reply comes back as request code 0
        // and sets both switches and the phone number.
        new TabPersonReg().pUserSet(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    @OnClick({R.id.rl_person_alterPW, R.id.tv_set_cacheSize, R.id.rl_person_updateVersions, R.id.tv_person_set_callPhone, R.id.btn_person_exit_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_person_alterPW:
                startActivity(AlterLoginPwAty.class, null);
                break;
            case R.id.tv_set_cacheSize:
                clearCacheDialog(0);
                break;
            case R.id.rl_person_updateVersions:
                showLoadingDialog("");
                // The installed version code is sent as a string under request code 10, and
                // updateApp handles the reply. For example, version code 7 is sent as "7".
                new Base().upDataApp(UserManger.getId(), "1", DownloaderUtil.getVersionCode(this) + "", PersonSetAty.this, 10);
                break;
            case R.id.tv_person_set_callPhone:
                // Dialing is offered only after the settings reply has filled in a non-empty
                // number. Before that, the tap does nothing.
                if (tvPersonSetCallPhone.getText().toString() != null && !tvPersonSetCallPhone.getText().toString().equals("")) {
                    clearCacheDialog(1);
                }
                break;
            case R.id.btn_person_exit_login:
                // Logout runs in this order: replace the stored user with an empty bean and clear
                // the login flag, reset the push alias and tags to empty, log out of the chat
                // session, then start LoginAty.
                UserManger.setUserInfo(new LoginUserBean());
                UserManger.setIsLogin(false);
                //清除推送设置
                Set<String> tags = new HashSet<>();
                JPushInterface.setAliasAndTags(this, "", tags, null);
                //登出融云
                RongIM.getInstance().logout();
                // NEW_TASK together with CLEAR_TASK removes every activity in the task. Back from
                // the login screen therefore cannot return to the signed-in screens.
                Intent intent = new Intent(this, LoginAty.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                UserSetBean userSetBean = AppJsonUtil.getObject(result, UserSetBean.class);
                // The server sends "1" for on and "2" for off. Any other value leaves the switch
                // as it was.
                if (userSetBean.getSound().equals("1")) {
                    sbPersonSetSound.setChecked(true);
                } else if (userSetBean.getSound().equals("2")) {
                    sbPersonSetSound.setChecked(false);
                }

                if (userSetBean.getVibrates().equals("1")) {
                    sbPersonSetShake.setChecked(true);
                } else if (userSetBean.getVibrates().equals("2")) {
                    sbPersonSetShake.setChecked(false);
                }

                tvPersonSetCallPhone.setText(userSetBean.getMobile() + "");
                break;
            case 10:
                updateApp(result);
                break;
        }
        // Runs after the screen-specific handling for every request code, including 1 and 2, which
        // have no case above.
        super.onSuccess(result, call, response, what);
    }

    /**
     * A status of "0" in the reply means no newer version exists. Otherwise a type of "2" gives an
     * optional dialog: later, update, or ignore this version. Any other type gives the blocking
     * dialog below. For example, status "1" with type "3" shows the dialog that cannot be
     * dismissed with Back.
     */
    private void updateApp(final String result) {
        if (AppJsonUtil.getString(result, "status").equals("0")) {
            showToast("已是最新版本!");
        } else {
            // versionCode is captured as final so that the ignore listener can still read bbh
            // after updateApp has returned.
            final String versionCode = AppJsonUtil.getString(result, "bbh");
            if (AppJsonUtil.getString(result, "type").equals("2")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("有新的版本")
                        .setMessage(Html.fromHtml(AppJsonUtil.getString(result, "gxnr")))
                        .setNegativeButton("以后再说", null)
                        .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DownloaderUtil downloaderUtil = new DownloaderUtil(PersonSetAty.this);
                                // Downloads the package at the reply's apk field through a new
                                // DownloaderUtil bound to this activity.
                                downloaderUtil.downLoader(AppJsonUtil.getString(result, "apk"));
                            }
                        })
                        .setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Saves the offered bbh value through UserManger. This button only
                                // stores that value; it starts no download.
                                UserManger.setIgnoreVersion(versionCode);
                            }
                        });
                builder.create().show();
            } else {
                // setCancelable(false) stops Back and outside taps from closing this dialog. The
                // user must either update or press cancel, and cancel finishes this screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("有新的版本")
                        .setMessage(Html.fromHtml(AppJsonUtil.getString(result, "gxnr")))
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).setCancelable(false)
                        .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DownloaderUtil downloaderUtil = new DownloaderUtil(PersonSetAty.this);
                                downloaderUtil.downLoader(AppJsonUtil.getString(result, "apk"));
                            }
                        });
                builder.show();
            }
        }
    }

    //清理缓存 拨打电话
    private void clearCacheDialog(final int index) {
        // One dialog layout serves two prompts: index 0 asks to clear the cache and index 1 asks
        // to dial the shown number. Any other index leaves the content text unset and makes
        // confirm only dismiss the dialog.
        View inflate = LayoutInflater.from(this).inflate(R.layout.person_common_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, inflate, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(true);
        viewDialog.show();
        TextView tvContent = (TextView) viewDialog.findViewById(R.id.tv_content);
        if (index == 0) {
            tvContent.setText("是否清理缓存");
        } else if (index == 1) {
            tvContent.setText("呼叫:" + tvPersonSetCallPhone.getText().toString());
        }


        inflate.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 0) {
                    // After clearing, the label is set to the literal "0.0B" instead of being
                    // measured again.
                    CacheUtil.clearAllCache(PersonSetAty.this);
                    tvSetCacheSize.setText("0.0B");
                    showToast("缓存清理完毕");
                } else if (index == 1) {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // places the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPersonSetCallPhone.getText().toString()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                viewDialog.dismiss();
            }
        });

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });
    }


}
