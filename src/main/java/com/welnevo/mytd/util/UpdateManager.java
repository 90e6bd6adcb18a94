package com.welnevo.mytd.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Downloads the new version's apk (DownloaderUtil, which then opens the installer) and tells the
 * user so in a dialog.
 */
public class UpdateManager {

    private final Context mContext;
    private final String apkUrl;

    public UpdateManager(Context context, String apkUrl) {
        this.mContext = context;
        this.apkUrl = apkUrl;
    }

    public void showDownloadDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("正在下载新版本")
                .setMessage("下载完成后将打开安装")
                .setPositiveButton("后台下载", null)
                .show();
        new DownloaderUtil(mContext).downLoader(apkUrl);
    }
}
