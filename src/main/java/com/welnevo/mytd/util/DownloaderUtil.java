/*
 * Reads the app's version, and downloads an update apk and starts its install. downLoader runs the
 * request on OkHttp's thread and writes the body to a fixed file. It posts both the failure toast
 * and the install back to the main thread through a Handler. install exposes the file through a
 * FileProvider content URI.
 */
package com.welnevo.mytd.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's version, and the update download: downLoader fetches the apk in the background and
 * then hands it to the system installer.
 */
public class DownloaderUtil {

    private final Context mContext;

    public DownloaderUtil(Context context) {
        // Only the application context is kept, so the instance holds no activity while the
        // download runs.
        mContext = context.getApplicationContext();
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /**
     * Looks up the app's own package and rethrows the checked NameNotFoundException as an
     * unchecked exception.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void downLoader(String apkUrl) {
        // One fixed file name in the app's external files folder, so each download overwrites the
        // last one.
        final File apk = new File(mContext.getExternalFilesDir(null), "update.apk");
        final Handler main = new Handler(Looper.getMainLooper());
        // A new OkHttpClient is made for each call; enqueue runs the request off the calling
        // thread.
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so the toast is posted to the main
                // looper.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "下载失败,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // Non-2xx replies close the response and then take the same failure path, for
                    // example "HTTP 404".
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(apk);
                try {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // Runs even if the copy throws. Closing the response also releases its body
                    // stream.
                    out.close();
                    response.close();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        install(apk);
                    }
                });
            }
        });
    }

    private void install(File apk) {
        // The authority is the package name plus ".fileprovider" and has to match the FileProvider
        // the app declares.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from the application context. The read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }
}
