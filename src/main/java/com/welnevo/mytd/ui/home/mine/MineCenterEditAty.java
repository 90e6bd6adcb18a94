/*
 * Lets a user view, edit and submit a doctor profile: name, gender, ID card, department, title,
 * hospital, certificate numbers and avatar. requestData asks MineCenterPresenterImp for the saved
 * profile and for the option lists. The presenter answers through initMineCenterInfo, which fills
 * the form and captures the stored ids and review state, and through initAptitudeInfo, which loads
 * the picker data. Picker selections update both the visible text and the id fields that the
 * toolbar's submit action sends. A newly taken avatar is kept locally and is uploaded as a
 * separate request only after the profile update succeeds.
 */
package com.welnevo.mytd.ui.home.mine;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.OptionsPickerView2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.BasePhotoActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.ChooseAptitudeInfo;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.contract.MineCenterContract;
import com.welnevo.mytd.mvp.presenter.MineCenterPresenterImp;
import com.welnevo.mytd.util.EditTextUtils;
import com.welnevo.mytd.util.UserManger;
import com.welnevo.mytd.widget.KeyBoardLayout;
import com.welnevo.mytd.widget.MyScrollView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineCenterEditAty extends BasePhotoActivity implements MineCenterContract.View {

    @Bind(R.id.tv_center_title)
    TextView           tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar            mToolbar;
    @Bind(R.id.sdv_mine_face)
    SimpleDraweeView   sdvMineFace;
    @Bind(R.id.tv_mine_upload_face)
    TextView           tvMineUploadFace;
    @Bind(R.id.edit_mine_name)
    EditText           editMineName;
    @Bind(R.id.tv_mine_gender)
    TextView           tvMineGender;
    @Bind(R.id.edit_mine_id_card)
    EditText           editMineIdCard;
    @Bind(R.id.tv_mine_office)
    TextView           tvMineOffice;
    @Bind(R.id.tv_mine_job_name)
    TextView           tvMineJobName;
    @Bind(R.id.tv_mine_hospital)
    TextView           tvMineHospital;
    @Bind(R.id.edit_mine_practice)
    EditText           editMinePractice;
    @Bind(R.id.edit_mine_aptitude)
    EditText           editMineAptitude;
    @Bind(R.id.scrollView)
    MyScrollView       scrollView;
    @Bind(R.id.keyboard_layout)
    KeyBoardLayout     keyboardLayout;

    private MineCenterPresenterImp mMineCenterPresenterImp;

    /**
     * Gender picker, built on first use in chooseGender and reused after that.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * Pickers for department (two levels), title and hospital, matching the what codes 0, 1 and 2
     * in chooseAptitudeDialog.
     */
    private OptionsPickerView2 pvOptions1;
    private OptionsPickerView2 pvOptions2;
    private OptionsPickerView2 pvOptions3;

    /**
     * ksChildData runs parallel to ksParentData: entry i holds the child departments of parent i.
     * A picker selection (i, j) therefore maps to ksParentData.get(i) and
     * ksChildData.get(i).get(j).
     */
    private ArrayList<ChooseAptitudeInfo.SysEnumBean> ksParentData;
    private ArrayList<List<ChooseAptitudeInfo.SysEnumBean.ChildBean>> ksChildData;
    private ArrayList<ChooseAptitudeInfo.AptitudeBean> aptitudeData;
    private ArrayList<ChooseAptitudeInfo.HospitalBean> hospitalData;
    private List<ChooseAptitudeInfo.SysEnumBean.ChildBean> childBeanList;


    /**
     * Local path of the last compressed photo. While it is empty, no avatar upload follows a
     * successful save.
     */
    private String uploadFaceUrl = "";
    /**
     * Ids sent on submit. They are seeded from the saved profile in initMineCenterInfo and
     * overwritten by picker selections.
     */
    private String memberKs = "";
    private String memberBm = "";
    private String memberAptitude = "";
    private String memberOccupation = "";
    /**
     * Passed with the profile request in requestData.
     */
    private String type = "2";
    /**
     * Review state from the server. "1" blocks submit as already certified and "2" blocks it as
     * under review. Any other value lets submit go through, including the empty starting value
     * before the profile arrives.
     */
    private String storeState = "";

    /**
     * Stays true until the first hideProgress, so the initial load shows a full-content loader and
     * later requests show a dialog.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutID() {

        return R.layout.mine_center_edit_aty;
    }


    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new BaseAty.ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {

                if ("2".equals(storeState)) {
                    showToast("医生信息审核中,暂不能修改");
                } else if ("1".equals(storeState)) {
                    showToast("已完成医生认证,如需修改请联系客服");
                } else {
                    // Text inputs are trimmed before sending. Gender goes as its displayed text,
                    // while department, title and hospital go as the stored ids.
                    mMineCenterPresenterImp.alterMineCenterInfo(UserManger.getId(), editMineName.getText().toString().trim(), tvMineGender.getText().toString().trim(), editMineIdCard.getText().toString().trim(),
                            memberKs, memberBm, memberAptitude, memberOccupation, editMinePractice.getText().toString().trim(), editMineAptitude.getText().toString().trim());
                }
            }
        });

        tvMineUploadFace.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                initPhotoDialog();
            }
        });

        tvMineGender.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseGender();
            }
        });

        // The codes 0, 1 and 2 choose which picker chooseAptitudeDialog opens and which result
        // fields its listener may write.
        tvMineOffice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseAptitudeDialog(0);
            }
        });

        tvMineJobName.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseAptitudeDialog(1);
            }
        });

        tvMineHospital.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseAptitudeDialog(2);
            }
        });

    }

    @Override
    protected void initData() {
        // When the caller passes storeState "1", the toolbar gets no submit button. With no
        // extras, or with any other value, it shows 提交.
        if (getIntent().getExtras() != null) {
            if ("1".equals(getIntent().getExtras().getString("storeState"))) {
                initToolbar(mToolbar, "编辑资料");
            } else {
                initToolbar(mToolbar, "编辑资料", "提交");
            }
        } else {
            initToolbar(mToolbar, "编辑资料", "提交");
        }

        chooseImgNum = 1;

        // The lists are created here so they are never null before initAptitudeInfo, which refills
        // these same instances.
        ksParentData = new ArrayList<>();
        ksChildData = new ArrayList<>();
        childBeanList = new ArrayList<>();
        aptitudeData = new ArrayList<>();
        hospitalData = new ArrayList<>();

        pvOptions1 = new OptionsPickerView2(this);
        pvOptions2 = new OptionsPickerView2(this);
        pvOptions3 = new OptionsPickerView2(this);

        mMineCenterPresenterImp = new MineCenterPresenterImp(this);

        // Editing starts enabled. initMineCenterInfo disables it once it sees review state "1".
        setEnableAllView(true);
    }

    @Override
    public void requestData() {
        // Two separate requests. Their results come back through initMineCenterInfo and
        // initAptitudeInfo.
        mMineCenterPresenterImp.getMineCenterInfo(UserManger.getId(), type);
        mMineCenterPresenterImp.getChooseAptitudeInfo();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only stores the path and shows a preview. The upload waits for
        // alterMineCenterInfoSuccess, so the avatar goes up after the profile save.
        uploadFaceUrl = result.getImage().getCompressPath();
        sdvMineFace.setImageURI(Uri.fromFile(new File(uploadFaceUrl)));
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }


    @Override
    public void initMineCenterInfo(UserInfo userInfo) {
        sdvMineFace.setImageURI(userInfo.getStore_avatar());

        // Empty server values leave the view as laid out instead of writing an empty string into
        // it.
        if (!Toolkit.isEmpty(userInfo.getMember_names())) {
            editMineName.setText(userInfo.getMember_names());
        }

        if (!Toolkit.isEmpty(userInfo.getMember_ks())) {
            tvMineOffice.setText(userInfo.getMember_ks());
        }

        if (!Toolkit.isEmpty(userInfo.getMember_aptitude())) {
            tvMineJobName.setText(userInfo.getMember_aptitude());
        }

        if (!Toolkit.isEmpty(userInfo.getMember_occupation())) {
            tvMineHospital.setText(userInfo.getMember_occupation());
        }


        // Store state "1" locks every editable view. Any other value, including empty, keeps them
        // editable.
        if (!Toolkit.isEmpty(userInfo.getStore_state())) {
            if (userInfo.getStore_state().equals("1")) {
                setEnableAllView(false);
            } else {
                setEnableAllView(true);
            }
        } else {
            setEnableAllView(true);
        }



        // A value of "0" means no number is on record, so the input shows a prompt hint instead of
        // the digit.
        if (!Toolkit.isEmpty(userInfo.getProfessional_number())) {
            if (!userInfo.getProfessional_number().equals("0")) {
                editMinePractice.setText(userInfo.getProfessional_number());
            } else {
                editMinePractice.setHint("请填写您的执业证书编号");
            }
        }

        if (!Toolkit.isEmpty(userInfo.getQualification_number())) {
            if (!userInfo.getQualification_number().equals("0")) {
                editMineAptitude.setText(userInfo.getQualification_number());
            } else {
                editMineAptitude.setHint("请填写您的资质证书编号");
            }
        }

        if (!Toolkit.isEmpty(userInfo.getMember_card())) {
            if (!userInfo.getMember_card().equals("0")) {
                editMineIdCard.setText(userInfo.getMember_card());
            } else {
                editMineIdCard.setHint("请填写您的身份证号码");
            }
        }

        // These are copied unconditionally, so a submit made without touching the pickers resends
        // the saved ids. The storeState set here drives the submit check.
        memberKs = userInfo.getDepartment_id();
        memberBm = userInfo.getDepart_id();
        memberAptitude = userInfo.getAptitude_id();
        memberOccupation = userInfo.getOccupation_id();
        storeState = userInfo.getStore_state();
    }

    @Override
    public void initAptitudeInfo(ChooseAptitudeInfo chooseAptitudeInfo) {
        // Clearing first means a repeat call replaces the options rather than appending
        // duplicates.
        ksParentData.clear();
        ksChildData.clear();
        aptitudeData.clear();
        hospitalData.clear();

        ksParentData.addAll(chooseAptitudeInfo.getSysEnum());
        // Adds one child list per parent, in the same order as the parents just added, which keeps
        // ksChildData aligned with ksParentData. childBeanList ends up referencing the last
        // parent's children.
        for (int i = 0; i < chooseAptitudeInfo.getSysEnum().size(); i++) {
            childBeanList = ksParentData.get(i).get_child();
            ksChildData.add(childBeanList);
        }

        aptitudeData.addAll(chooseAptitudeInfo.getAptitude());
        hospitalData.addAll(chooseAptitudeInfo.getHospital());

    }

    @Override
    public void alterMineCenterInfoSuccess(String msg) {
        showToast(msg);
        // The avatar upload is chained after a successful profile save, and happens only when a
        // new photo was taken on this screen.
        if (!Toolkit.isEmpty(uploadFaceUrl)) {
            mMineCenterPresenterImp.uploadFaceUrl(UserManger.getId(), new File(uploadFaceUrl));
        }
    }

    @Override
    public void uploadFaceSuccess(String msg) {
        showMsg(msg);
        sdvMineFace.setImageURI(Uri.fromFile(new File(uploadFaceUrl)));
    }

    void chooseGender() {
        // Closes the soft keyboard for all four text inputs before any picker is shown.
        EditTextUtils.closeKeybord(editMineIdCard, this);
        EditTextUtils.closeKeybord(editMineName, this);
        EditTextUtils.closeKeybord(editMinePractice, this);
        EditTextUtils.closeKeybord(editMineAptitude, this);
        if (optionsPickerView != null) {
            optionsPickerView.show();
        } else {
            // Built once. Index 0 is 男 and index 1 is 女, and the listener writes the chosen label
            // into tvMineGender, so later calls only need show().
            final ArrayList<String> timeData = new ArrayList<>();
            timeData.add("男");
            timeData.add("女");

            optionsPickerView = new OptionsPickerView(this);
            optionsPickerView.show();

            optionsPickerView.setPicker(timeData);
            optionsPickerView.setLabels("");
            optionsPickerView.setCyclic(false, false, false);
            optionsPickerView.setSelectOptions(0);

            // 监听确定选择按钮
            optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    tvMineGender.setText(timeData.get(options1));
                }
            });
        }
    }

    void chooseAptitudeDialog(final int what) {
        EditTextUtils.closeKeybord(editMineIdCard, this);
        EditTextUtils.closeKeybord(editMineName, this);
        EditTextUtils.closeKeybord(editMinePractice, this);
        EditTextUtils.closeKeybord(editMineAptitude, this);
        if (what == 0) {
            pvOptions1.show();
            pvOptions1.setPicker(ksParentData, ksChildData, true);
            pvOptions1.setLabels("");
            pvOptions1.setCyclic(false, false, false);
            pvOptions1.setCancelable(true);
            // ksChildData always has as many entries as ksParentData, so this really tests the
            // parent count. With 5 parents the picker opens at (3, 3); with 2 parents it opens at
            // (0, 0).
            if (ksParentData.size() > 3 || ksChildData.size() > 3) {
                pvOptions1.setSelectOptions(3, 3);
            } else {
                pvOptions1.setSelectOptions(0, 0);
            }
        } else if (what == 1) {
            pvOptions2.show();
            pvOptions2.setPicker(aptitudeData);
            pvOptions2.setCyclic(false);
            pvOptions2.setCancelable(true);
            // Opens on index 2 when there are at least three entries. For example, 4 titles open
            // on the third and 2 titles open on the first.
            if (aptitudeData.size() > 2) {
                pvOptions2.setSelectOptions(2);
            } else {
                pvOptions2.setSelectOptions(0);
            }
        } else if (what == 2) {
            pvOptions3.show();
            pvOptions3.setPicker(hospitalData);
            pvOptions3.setLabels("");
            pvOptions3.setCyclic(false);
            pvOptions3.setCancelable(true);
            if (hospitalData.size() > 2) {
                pvOptions3.setSelectOptions(2);
            } else {
                pvOptions3.setSelectOptions(0);
            }
        }
        // All three listeners are replaced on every call and capture this call's what. Each one
        // writes only when what matches its own picker, so only the picker opened by this call can
        // change its field.
        pvOptions1.setOnoptionsSelectListener(new OptionsPickerView2.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (what == 0) {
                    // memberKs takes the child's disorder and memberBm takes the parent's. The
                    // label joins the names, so parent A with child B displays "A,B".
                    memberKs = ksChildData.get(options1).get(option2).getDisorder();
                    memberBm = ksParentData.get(options1).getDisorder();
                    tvMineOffice.setText(ksParentData.get(options1).getEname() + "," + ksChildData.get(options1).get(option2).getEname());
                }
            }
        });

        pvOptions2.setOnoptionsSelectListener(new OptionsPickerView2.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (what == 1) {
                    // The title stores evalue as its id, while the hospital stores hospital_id.
                    // Both display the name.
                    memberAptitude = aptitudeData.get(options1).getEvalue();
                    tvMineJobName.setText(aptitudeData.get(options1).getEname());
                    Logger.i("aptitudeData", aptitudeData.get(options1).getEname());
                }
            }
        });

        pvOptions3.setOnoptionsSelectListener(new OptionsPickerView2.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (what == 2) {
                    memberOccupation = hospitalData.get(options1).getHospital_id();
                    tvMineHospital.setText(hospitalData.get(options1).getHospital_name());
                    Logger.i("hospitalData", hospitalData.get(options1).getHospital_name());
                }
            }
        });
    }

    /**
     * Covers the text inputs, the picker labels and the avatar upload label. The toolbar submit is
     * governed separately by storeState.
     */
    void setEnableAllView(boolean isEnable) {
        editMineName.setEnabled(isEnable);
        editMineIdCard.setEnabled(isEnable);
        editMinePractice.setEnabled(isEnable);
        editMineAptitude.setEnabled(isEnable);
        tvMineGender.setEnabled(isEnable);
        tvMineOffice.setEnabled(isEnable);
        tvMineJobName.setEnabled(isEnable);
        tvMineUploadFace.setEnabled(isEnable);
        tvMineHospital.setEnabled(isEnable);
    }

    @Override
    public void showProgress(String loadMsg) {
        // The initial requests use the full-content loader; later ones use a loading dialog
        // carrying loadMsg.
        if (firstLoad) {
            showLoadingContent();
        } else {
            showLoadingDialog(loadMsg);
        }
    }

    @Override
    public void hideProgress() {
        if (firstLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        // Cleared after the first hide, so every later request, such as a submit or an avatar
        // upload, uses the dialog.
        firstLoad = false;

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
