/*
 * Sets the toolbar title and loads the image at the "uri" extra into a zoomable PhotoDraweeView.
 * It has no click handling and no data request.
 */
package com.welnevo.mytd.ui.home.order;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class LookPicAty extends BaseAty {

    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.photoview)
    PhotoDraweeView photoview;


    @Override
    protected int getLayoutID() {
        return R.layout.home_look_pic_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "查看大图");
        // Without a "uri" extra, the photo view stays empty.
        if (getIntent().hasExtra("uri")) {
            photoview.setPhotoUri(Uri.parse(getIntent().getExtras().getString("uri")));
        }
    }

    @Override
    protected void initMultiClick() {

    }

    @Override
    public void requestData() {

    }
}
