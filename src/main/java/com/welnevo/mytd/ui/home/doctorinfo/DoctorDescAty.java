/*
 * Edits the current doctor's self-description. initData sets up the toolbar and the presenter.
 * requestData asks the presenter for the stored text by user id, and the presenter hands it back
 * through initDoctorDesc into the edit box. Tapping the toolbar's right menu sends the edited text
 * to be saved, and the save callback closes the screen. The progress callbacks use a full-content
 * loader for the first load and a dialog after that.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.DoctorDescInfo;
import com.welnevo.mytd.mvp.contract.DoctorDescContract;
import com.welnevo.mytd.mvp.presenter.DoctorDescPresenter;
import com.welnevo.mytd.util.UserManger;

public class DoctorDescAty extends BaseAty implements DoctorDescContract.View {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_desc_content)
    EditText editDescContent;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    /**
     * Stays true until the first hideProgress, and decides which loading indicator the progress
     * callbacks use.
     */
    private boolean firstLoad = true;
    private DoctorDescPresenter mDoctorDescPresenter;

    @Override
    protected int getLayoutID() {
        return R.layout.home_doctor_desc_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "个人描述修改", "保存");
        // requestData and the right-menu click both dereference the presenter, so it must be
        // created here before either runs.
        mDoctorDescPresenter = new DoctorDescPresenter(this);
    }

    @Override
    public void requestData() {
        mDoctorDescPresenter.getDoctorDesc(UserManger.getId());
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                // trim drops leading and trailing whitespace, so text made only of spaces is saved
                // as an empty string.
                mDoctorDescPresenter.saveDoctorDesc(UserManger.getId(), editDescContent.getText().toString().trim());
            }
        });
    }

    @Override
    public void initDoctorDesc(DoctorDescInfo doctorDescInfo) {
        // Shows the member_service field of the loaded info as the editable description.
        editDescContent.setText(doctorDescInfo.getMember_service());
    }

    @Override
    public void saveDoctorDesc() {
        // Runs once the presenter reports a finished save, leaving the screen.
        finish();
    }

    @Override
    public void showProgress(String msg) {
        if (firstLoad){
            showLoadingContent();
        }else {
            showLoadingDialog(msg);
        }
    }

    @Override
    public void hideProgress() {
        if (firstLoad){
            dismissLoadingContent();
        }else {
            dismissLoadingDialog();
        }
        // Example: the initial load shows the content loader, and hiding it sets this to false, so
        // a later save shows a dialog instead.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
