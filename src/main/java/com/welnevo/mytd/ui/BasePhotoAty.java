package com.welnevo.mytd.ui;

import android.content.Intent;

import com.android.frame.crop.CropHandler;
import com.android.frame.crop.CropHelper;

/**
 * Screen that takes pictures from the gallery or camera: results go through CropHelper, and the
 * subclass supplies the CropParams and receives the picture (as TabPersonFgt does inline).
 */
public abstract class BasePhotoAty extends BaseAty implements CropHandler {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CropHelper.handleResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailed(String message) {

    }

    @Override
    public void handleIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
