/*
 * Application class that at startup keeps a static reference to itself, registers Umeng sharing,
 * sets QQ Zone and WeChat app ids and keys read through Toolkit.getConfigProperties, and installs
 * MultiDex.
 */
package com.welnevo.mytd.application;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.android.frame.application.BaseApplication;
import com.android.frame.util.Toolkit;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class ApiManager extends BaseApplication {

    public static final boolean ENCRYPTED = true;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext= this;
        UMShareAPI.get(this);
        //umeng
        PlatformConfig.setQQZone(Toolkit.getConfigProperties("QQ_ID"),
                Toolkit.getConfigProperties("QQ_KEY"));
        PlatformConfig.setWeixin(Toolkit.getConfigProperties("WX_ID"),
                Toolkit.getConfigProperties("WX_KEY"));
    }

    /**
     * 应用分包
     * @param base
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // startup code needs them.
        MultiDex.install(this);
    }

    /**
     * Needs onCreate to have run first; before that mContext is null and this call throws
     * NullPointerException.
     */
    public static Context getApplicationCotext(){
        return mContext.getApplicationContext();
    }
}
