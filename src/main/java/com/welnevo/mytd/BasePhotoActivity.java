/*
 * Lets a screen take one photo with the camera or pick pictures from a document picker, then
 * compresses each into a JPEG in the cache dir and reports the file paths through the three
 * abstract callbacks. initPhotoDialog starts the flow. The camera choice may first go through a
 * permission request, which resumes in onRequestPermissionsResult. The chosen app's reply arrives
 * in onActivityResult, which collects the URIs, caps them at chooseImgNum and calls compress for
 * each one. cameraFile links openCamera to that reply, and it is saved and restored so it survives
 * the activity being recreated while the camera app runs.
 */
package com.welnevo.mytd;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that pick pictures. initPhotoDialog offers the camera or the album (up to
 * chooseImgNum pictures); each picture is compressed to a file in the cache and handed to
 * takeSuccess by that path, the way TakePhoto reports its results.
 */
public abstract class BasePhotoActivity extends BaseAty {

    /**
     * Request codes must differ from each other and from any code a subclass uses, because
     * onActivityResult picks its branch by them and ignores all other codes.
     */
    private static final int REQUEST_CAMERA = 201;
    private static final int REQUEST_ALBUM = 202;
    private static final int REQUEST_CAMERA_PERMISSION = 203;
    /**
     * Longest side, in pixels, that compress lets the decoded bitmap keep before it halves the
     * size again.
     */
    private static final int MAX_SIDE = 1280;

    /** The most pictures one album pick may return. */
    protected int chooseImgNum = 1;
    /**
     * Target file of the current camera shot; openCamera sets it and onActivityResult reads it
     * when the camera's result comes back.
     */
    private File cameraFile;

    /**
     * Receives at least one image, each carrying the path of a compressed cache file.
     */
    public abstract void takeSuccess(TResult result);

    /**
     * Also gets any images compressed before the failure, so the list may be empty or partial.
     */
    public abstract void takeFail(TResult result, String msg);

    /**
     * Called when the camera or picker returns without RESULT_OK.
     */
    public abstract void takeCancel();

    protected void initPhotoDialog() {
        final FormBotomDialogBuilder photoDialog = new FormBotomDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.tab_person_upload_dialog, null);
        photoDialog.setFB_AddCustomView(view);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means every button closes the dialog; the cancel button has no
                // case below, so closing is all it does.
                photoDialog.dismiss();
                switch (v.getId()) {
                    case R.id.tv_dialog_camera:
                        // The camera opens only once CAMERA is granted; otherwise the answer to
                        // the request resumes the flow in onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(BasePhotoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            openCamera();
                        } else {
                            ActivityCompat.requestPermissions(BasePhotoActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                        }
                        break;
                    case R.id.tv_dialog_gallery:
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // Multiple selection is requested only when more than one picture is
                        // allowed; extra picks are still dropped in onActivityResult.
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, chooseImgNum > 1);
                        start(intent, REQUEST_ALBUM);
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_dialog_camera).setOnClickListener(listener);
        view.findViewById(R.id.tv_dialog_gallery).setOnClickListener(listener);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(listener);
        photoDialog.show();
    }

    private void openCamera() {
        // Each shot gets a fresh timestamped name, so an earlier capture is not overwritten.
        cameraFile = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for the app whose paths cover the cache
        // dir, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.welnevo.mytd.fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app needs write access to the content URI to store the shot in cameraFile.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAMERA);
    }

    /**
     * Turns a missing handler app into a takeFail with an empty result instead of a crash.
     */
    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            takeFail(new TResult(new ArrayList<TImage>()), "没有可用的拍照或相册应用");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // grantResults can be empty if the request was interrupted, and that case is treated
            // as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showToast("请允许使用相机");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may run long enough for this activity to be destroyed; saving the path
        // lets the returning result still find the shot.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("cameraFile");
        if (path != null) {
            cameraFile = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes belong to subclasses or to super and are left alone.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return;
        }
        // Any result other than OK, including the user backing out, counts as a cancel.
        if (resultCode != RESULT_OK) {
            takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            if (cameraFile != null) {
                // A file URI is enough here because compress reads it through the ContentResolver,
                // which also opens file URIs.
                uris.add(Uri.fromFile(cameraFile));
            }
        } else if (data != null) {
            // With multiple selection the picker returns its items in ClipData; a single pick
            // comes back through getData.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            // Caps the count at chooseImgNum: with chooseImgNum 3 and five URIs returned, only the
            // first three are compressed.
            for (int i = 0; i < uris.size() && i < chooseImgNum; i++) {
                images.add(new TImage(compress(uris.get(i), i)));
            }
        } catch (IOException e) {
            takeFail(new TResult(images), "图片读取失败");
            return;
        }
        // The list is empty when the camera file was lost or the picker returned no URI.
        if (images.isEmpty()) {
            takeFail(new TResult(images), "没有选择图片");
        } else {
            takeSuccess(new TResult(images));
        }
    }

    /** Writes the picture, scaled down to at most MAX_SIDE pixels, as a JPEG file in the cache. */
    private String compress(Uri uri, int index) throws IOException {
        // A null stream means the provider could not be opened; it becomes an IOException so
        // onActivityResult reports it as a failure.
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        // The whole picture is buffered because it is decoded twice, once for bounds and once for
        // pixels, and a stream cannot be rewound.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        byte[] data = bytes.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions into outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the power-of-two sample until the longest side fits: for 4000x3000 the test sees
        // 4000, then 2000, then 1000, so inSampleSize ends at 4 and the bitmap decodes at about
        // 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Timestamp plus index keeps the files from one multi-pick distinct even when they are
        // written in the same millisecond.
        File out = new File(getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            if (bitmap != null) {
                // Writes the JPEG at quality 80, then recycles the bitmap to free its pixels at
                // once, since only the file is kept.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                bitmap.recycle();
            } else {
                // Not decodable here: keep the picture's own bytes.
                os.write(data);
            }
        } finally {
            // Closed in finally so the file handle is released even if writing fails.
            os.close();
        }
        return out.getAbsolutePath();
    }
}
