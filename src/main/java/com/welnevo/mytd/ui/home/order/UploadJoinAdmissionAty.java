/*
 * Lets the user pick up to four images in a four-column grid and send them, with the order id from
 * the launching intent, to UpLoadJoinAdmissionPresenterImp on commit. The grid list always ends
 * with a "更多" placeholder entry that opens the photo dialog. takeSuccess receives the picked
 * images and either replaces the tapped image or appends the new ones and moves the placeholder
 * back to the end. The commit button turns every entry except the last into a File. The contract's
 * view methods show progress and messages, and initUpLoadImg closes the screen.
 */
package com.welnevo.mytd.ui.home.order;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.jph.takephoto.model.TResult;
import com.welnevo.mytd.BasePhotoActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.UploadImgGridAdapter;
import com.welnevo.mytd.entity.UploadImageInfo;
import com.welnevo.mytd.mvp.contract.UpLoadJoinAdmissionContract;
import com.welnevo.mytd.mvp.presenter.UpLoadJoinAdmissionPresenterImp;
import com.welnevo.mytd.util.UserManger;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片
 */
public class UploadJoinAdmissionAty extends BasePhotoActivity implements UpLoadJoinAdmissionContract.View {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.fbtn_commit)
    FButton fbtnCommit;

    @Bind(R.id.tv_call_service_telphone)
    TextView  tvCallPhone;

    /**
     * Files sent on commit, built from imgGridList on each press.
     */
    private List<File> fileList;

    /**
     * These three fields are set by singleClickImage so that takeSuccess replaces the entry at
     * clickImageIndex instead of appending.
     */
    private UploadImageInfo chooseSingleImage;
    private int clickImageIndex = 0;
    private boolean isClickImage = false;


    private UpLoadJoinAdmissionPresenterImp mUpLoadJoinAdmissionPresenterImp;
    private UploadImgGridAdapter imgGridAdapter;
    /**
     * Holds the grid's contents; the trailing entry is the placeholder, so the number of real
     * images is size()-1.
     */
    private List<UploadImageInfo> imgGridList;

    /**
     * Stays "" when the intent has no extras; if the key is missing, Bundle.getString returns
     * null.
     */
    private String orderId = "";

    @Override
    protected void initMultiClick() {
        fbtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Files are collected again on every press, so a later press sends the current images.
                fileList.clear();
                // Stops before the last index to skip the placeholder. For example, 3 images plus
                // the placeholder give size 4, and files are made for indices 0 to 2.
                for (int i =0;i<imgGridList.size()-1;i++){
                    fileList.add(new File(imgGridList.get(i).getUrl()));
                }
                mUpLoadJoinAdmissionPresenterImp.upLoadJoinAdmissionImg(UserManger.getId() , orderId,fileList  );
            }
        });
        tvCallPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
// 用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
                // NEW_TASK lets the dial screen start as its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.order_detail_upload_admissioninfo_aty;
    }



    @Override
    public void initData() {
        if(getIntent().getExtras()!=null){
            orderId= getIntent().getExtras().getString("orderId");
        }
        initToolbar(mToolbar, "一键就诊");
        this.fileList = new ArrayList<>();
        imgGridList = new ArrayList<>();
        // Seeds the grid with only the placeholder, so it starts at size 1 with no images.
        imgGridList.add(new UploadImageInfo("更多"));
        imgGridAdapter = new UploadImgGridAdapter(R.layout.order_detail_upload_img_item, imgGridList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(imgGridAdapter);
        imgGridAdapter.setOnItemClickUploadImage(new UploadImgGridAdapter.OnItemClickUploadImage() {
            @Override
            public void getLocalImage(UploadImageInfo uploadImageInfo) {
                // Size 5 means four images plus the placeholder, which is the limit.
                if(imgGridList.size()==5){
                    showToast("病情图片最多可上传4张");
                }else{
                    isClickImage = false;
                    // Limits how many more images the picker may return. For example, two images
                    // plus the placeholder give size 3, so 4-(3-1)=2.
                    chooseImgNum = 4-(imgGridList.size()-1);
                    initPhotoDialog();
                }

            }

            @Override
            public void singleClickImage(UploadImageInfo uploadImageInfo, int position) {
                chooseSingleImage = uploadImageInfo;
                isClickImage =true;
                clickImageIndex = position;
                // Replacing one image needs exactly one pick.
                chooseImgNum = 1;
                initPhotoDialog();
            }

            //删除点击的图片
            @Override
            public void deleteClickImage(UploadImageInfo list, int position) {
                // Removes the entry directly by position; the adapter is then refreshed as a
                // whole.
                imgGridList.remove(position);
                imgGridAdapter.notifyDataSetChanged();
            }
        });
        // The presenter is created last and is given this activity as its view.
        mUpLoadJoinAdmissionPresenterImp =new UpLoadJoinAdmissionPresenterImp(this);
        }

    @Override
    public void requestData() {

    }

    @Override
    public void initUpLoadImg() {
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        // isClickImage was set by whichever dialog opened the picker: true from singleClickImage,
        // false from getLocalImage.
        if(isClickImage){
            chooseSingleImage.setUrl(result.getImage().getCompressPath());
            imgGridList.set(clickImageIndex,chooseSingleImage);
            imgGridAdapter.notifyDataSetChanged();
        }else{
            // If the new picks plus the current images would exceed four, the grid is emptied
            // first and the picks replace it. For example, 3 images present and 2 picked gives
            // 2+4-1=5, which is over 4.
            if(result.getImages().size()+imgGridList.size()-1>4){
                imgGridList.clear();
                imgGridAdapter.notifyDataSetChanged();
            }
            for(int i = 0 ; i <result.getImages().size();i++){
                UploadImageInfo uploadImageInfo = new UploadImageInfo();
                uploadImageInfo.setUrl(result.getImages().get(i).getCompressPath());
                uploadImageInfo.setType("img");
                imgGridList.add(uploadImageInfo);
            }
            // The placeholder is removed wherever it sits and then appended again, so it ends up
            // after the new images.
            if(imgGridList.size()>1){
                for(int i = 0 ; i < imgGridList.size();i++){
                    if(imgGridList.get(i).getType().equals("更多")){
                        imgGridList.remove(i);
                    }
                }
                imgGridList.add(new UploadImageInfo("更多"));
                imgGridAdapter.notifyDataSetChanged();
            }else if(imgGridList.size()==1){
                for(int i =0;i<imgGridList.size();i++){
                    if(imgGridList.get(i).getType().equals("更多")){
                        imgGridList.remove(i);
                    }
                }
                imgGridList.add(new UploadImageInfo("更多"));
                imgGridAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void showProgress(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
