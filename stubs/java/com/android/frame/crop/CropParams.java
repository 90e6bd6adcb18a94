// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.crop;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Settings of one pick: output size, whether to crop and compress, and the file (uri) it goes to.
 */
public class CropParams {

    public int outputX;
    public int outputY;
    public boolean enable;
    public boolean compress;
    public Uri uri;
    final Context context;

    public CropParams(Context context) {
        this.context = context.getApplicationContext();
        refreshUri();
    }

    /** Points uri at a new file in the crop cache folder. */
    public void refreshUri() {
        uri = Uri.fromFile(new File(cacheDir(context), "crop_" + System.currentTimeMillis() + ".jpg"));
    }

    static File cacheDir(Context context) {
        File base = context.getExternalCacheDir();
        File dir = new File(base != null ? base : context.getCacheDir(), "crop");
        dir.mkdirs();
        return dir;
    }
}
