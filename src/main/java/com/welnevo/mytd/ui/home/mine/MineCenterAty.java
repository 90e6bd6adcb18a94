/*
 * Shows the signed-in user's profile and lets the user change the avatar. requestData asks the
 * presenter for the profile. The presenter answers through initMineCenterInfo, which fills the
 * text fields, sets the avatar and shows exactly one of three status views. Tapping the avatar
 * edit icon opens the photo picker; takeSuccess uploads the compressed image, and
 * uploadFaceSuccess then displays that local file. The toolbar's right menu and the verification
 * prompt both open MineCenterEditAty. Progress shows as a content loader on the first load and as
 * a dialog after that.
 */
package com.welnevo.mytd.ui.home.mine;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.BasePhotoActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.ChooseAptitudeInfo;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.MineCenterContract;
import com.welnevo.mytd.mvp.presenter.MineCenterPresenterImp;
import com.welnevo.mytd.util.UserManger;
import com.welnevo.mytd.widget.MyScrollView;

import java.io.File;

public class MineCenterAty extends BasePhotoActivity implements MineCenterContract.View {

    @Override
    protected int getLayoutID() {
        return R.layout.mine_center_aty;
    }

    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.sdv_mine_face)
    SimpleDraweeView sdvMineFace;
    @Bind(R.id.imgv_mine_face_edit)
    ImageView imgvMineFaceEdit;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_mine_name)
    TextView tvMineName;
    @Bind(R.id.tv_mine_office)
    TextView tvMineOffice;
    @Bind(R.id.tv_mine_job_name)
    TextView tvMineJobName;
    @Bind(R.id.tv_mine_hospital)
    TextView tvMineHospital;
    @Bind(R.id.tv_aptitude_identification)
    TextView tvAptitudeIdentification;
    @Bind(R.id.scrollView)
    MyScrollView scrollView;
    @Bind(R.id.tv_sign_complete)
    TextView tvSignComplete;
    @Bind(R.id.tv_sign_loading)
    TextView tvSignLoading;

    private MineCenterPresenterImp mMineCenterPresenterImp;
    /**
     * Path of the compressed photo being uploaded; uploadFaceSuccess reads it back, so it must
     * still hold the same path when the upload succeeds.
     */
    private String uploadFaceUrl = "";
    /**
     * Overwritten by each profile load with whatever state came back, including an empty value,
     * and handed to the edit screen.
     */
    private String storeState = "0";
    /**
     * Stays true until the first hideProgress call.
     */
    private boolean firstLoad = true;
    private String type = "1";
    @Override
    protected void initData() {
        // The right-hand menu text, "编辑" (edit), gets its click handler in initMultiClick.
        initToolbar(mToolbar, "个人资料", "编辑");
        mMineCenterPresenterImp = new MineCenterPresenterImp(this);
    }

    @Override
    public void requestData() {
        mMineCenterPresenterImp.getMineCenterInfo(UserManger.getId(),type);
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new BaseAty.ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                // The current state goes to the edit screen, while the verification prompt below
                // opens the same screen with no bundle.
                Bundle bundle = new Bundle();
                bundle.putString("storeState",storeState);
                startActivity(MineCenterEditAty.class, bundle);
            }
        });

        imgvMineFaceEdit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The chosen photo comes back through takeSuccess, takeFail or takeCancel.
                initPhotoDialog();
            }
        });

        tvAptitudeIdentification.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                startActivity(MineCenterEditAty.class, null);
            }
        });
    }

    @Override
    public void initMineCenterInfo(UserInfo userInfo) {
        // The avatar is always set, but each text field changes only when its value is non-empty,
        // so an empty value leaves the old text on screen.
        sdvMineFace.setImageURI(userInfo.getStore_avatar());
        if (!Toolkit.isEmpty(userInfo.getMember_names()))
            tvMineName.setText(userInfo.getMember_names());
        if (!Toolkit.isEmpty(userInfo.getMember_ks()))
            tvMineOffice.setText(userInfo.getMember_ks());
        if (!Toolkit.isEmpty(userInfo.getMember_aptitude()))
            tvMineJobName.setText(userInfo.getMember_aptitude());
        if (!Toolkit.isEmpty(userInfo.getMember_occupation()))
            tvMineHospital.setText(userInfo.getMember_occupation());

        //隐藏开启认证
        tvAptitudeIdentification.setVisibility(View.GONE);
        // All three status views are hidden first, so that a reload cannot leave a stale label
        // showing next to the new one.
        tvSignLoading.setVisibility(View.GONE);
        tvSignComplete.setVisibility(View.GONE);

        // "1" shows the complete label and "2" shows the pending label; any other value, such as
        // "0", or an empty value shows the verification prompt.
        if (!Toolkit.isEmpty(userInfo.getStore_state())) {
            if (userInfo.getStore_state().equals("1"))
                tvSignComplete.setVisibility(View.VISIBLE);
            else if (userInfo.getStore_state().equals("2"))
                tvSignLoading.setVisibility(View.VISIBLE);
            else {
                tvAptitudeIdentification.setVisibility(View.VISIBLE);
            }
        }else {
            tvAptitudeIdentification.setVisibility(View.VISIBLE);
        }
        storeState = userInfo.getStore_state();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only a non-empty compressed path is uploaded; an empty path shows a toast and sends
        // nothing.
        uploadFaceUrl = result.getImage().getCompressPath();
        if (!Toolkit.isEmpty(uploadFaceUrl)){
            mMineCenterPresenterImp.uploadFaceUrl(UserManger.getId(), new File(uploadFaceUrl));
        } else {
            showToast(AppConfig.INVALIDIN_EXITS_FILE);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void uploadFaceSuccess(String msg) {
        // The success message is ignored, and the local file is displayed instead of fetching the
        // avatar again from the server.
        sdvMineFace.setImageURI(Uri.fromFile(new File(uploadFaceUrl)));
    }

    @Override
    public void initAptitudeInfo(ChooseAptitudeInfo chooseAptitudeInfo) {

    }

    @Override
    public void alterMineCenterInfoSuccess(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's pending work after the base teardown.
        mMineCenterPresenterImp.onUnsubscribe();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress(String loadMsg) {
        // The first profile load covers the content area; later calls, such as an avatar upload,
        // show a dialog with loadMsg instead.
        if (firstLoad){
            showLoadingContent();
        } else {
            showLoadingDialog(loadMsg);
        }
    }

    @Override
    public void hideProgress() {
        if (firstLoad){
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        // Cleared after the first load finishes, so every later progress call uses the dialog.
        firstLoad = false;
    }
}
