// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.frame.application.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Gallery (request 127) and camera (request 128) picks: the result is read, cropped from the
 * centre to outputX x outputY when enable is set, saved as JPEG to the params' uri and handed on.
 */
public class CropHelper {

    private static final int REQUEST_GALLERY = 127;
    private static final int REQUEST_CAMERA = 128;

    public static Intent buildGalleryIntent(CropParams params) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    public static Intent buildCameraIntent(CropParams params) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
    }

    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data) {
        if (handler == null || (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA)) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCancel();
            return;
        }
        CropParams params = handler.getCropParams();
        Uri source = requestCode == REQUEST_CAMERA ? (params == null ? null : params.uri) : (data == null ? null : data.getData());
        if (resultCode != Activity.RESULT_OK || params == null || source == null) {
            handler.onFailed("没有获取到图片");
            return;
        }
        try {
            Bitmap bitmap = decode(params, source);
            if (bitmap == null) {
                handler.onFailed("图片读取失败");
                return;
            }
            if (params.enable && params.outputX > 0 && params.outputY > 0) {
                bitmap = centerCrop(bitmap, params.outputX, params.outputY);
            }
            FileOutputStream out = new FileOutputStream(new File(params.uri.getPath()));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, params.compress ? 80 : 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            handler.onFailed(e.getMessage());
            return;
        }
        if (params.compress) {
            handler.onCompressed(params.uri);
        } else {
            handler.onPhotoCropped(params.uri);
        }
    }

    /** Deletes the pictures kept in the crop cache folder. */
    public static boolean clearCacheDir() {
        boolean ok = true;
        File[] files = CropParams.cacheDir(BaseApplication.getAppContext()).listFiles();
        if (files != null) {
            for (File file : files) {
                ok &= file.delete();
            }
        }
        return ok;
    }

    private static Bitmap decode(CropParams params, Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeStream(params, source, options);
        // Sample large pictures down, keeping at least the output size.
        int want = Math.max(Math.max(params.outputX, params.outputY), 1280);
        options.inSampleSize = 1;
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= want) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decodeStream(params, source, options);
    }

    private static Bitmap decodeStream(CropParams params, Uri source, BitmapFactory.Options options) throws IOException {
        InputStream in = params.context.getContentResolver().openInputStream(source);
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    private static Bitmap centerCrop(Bitmap src, int outX, int outY) {
        float scale = Math.max(outX / (float) src.getWidth(), outY / (float) src.getHeight());
        int w = Math.min(src.getWidth(), Math.round(outX / scale));
        int h = Math.min(src.getHeight(), Math.round(outY / scale));
        Bitmap cropped = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        return Bitmap.createScaledBitmap(cropped, outX, outY, true);
    }
}
