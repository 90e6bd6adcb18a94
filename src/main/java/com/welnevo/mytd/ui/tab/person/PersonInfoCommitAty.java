/*
 * Screen where a doctor enters workplace, department, qualification, education and certificate
 * numbers, then submits them together with identity data received in the launching Intent.
 * initData picks a mode from the authenticationStatus extra. For status 1 or 30 coming from the
 * real-name step, it requests the menu of choices; for status 1 or 30 from elsewhere, the form is
 * read-only; for status 40, it loads and shows the stored data. Network results arrive in
 * onSuccess, keyed by request code 0 (menu), 1 (submit) or 2 (stored data). Row clicks are wired
 * only after the menu arrives, and selWorkDetail fills the selected ids that the submit request
 * reads.
 */
package com.welnevo.mytd.ui.tab.person;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.bigkoo.pickerview.OptionsPickerView1;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.DoctorMenuBean;
import com.welnevo.mytd.bean.DoctorZZBean;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PersonInfoCommitAty extends BaseAty {
    @Bind(R.id.iv_back)
    ImageView ivOrderBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.tv_person_unit)
    TextView tvPersonUnit;
    @Bind(R.id.rl_person_unit)
    RelativeLayout rlPersonUnit;
    @Bind(R.id.tv_person_workDetail)
    TextView tvPersonWorkDetail;
    @Bind(R.id.rl_person_workDetail)
    RelativeLayout rlPersonWorkDetail;
    @Bind(R.id.rl_person_aptitude)
    RelativeLayout rlPersonAptitude;
    @Bind(R.id.tv_person_eh)
    TextView tvPersonEh;
    @Bind(R.id.rl_person_eh)
    RelativeLayout rlPersonEh;
    @Bind(R.id.et_person_pcNumber)
    EditText etPersonPcNumber;
    @Bind(R.id.et_person_qcNumber)
    EditText etPersonQcNumber;
    @Bind(R.id.tv_person_aptitude)
    TextView tvPersonAptitude;
    @Bind(R.id.ll_hint_frame)
    LinearLayout llHintFrame;
    @Bind(R.id.tv_call_service)
    TextView tvCallService;
    /**
     * Parsed menu from request code 0. The item lists below are filled from it.
     */
    DoctorMenuBean doctorMenuBean;

    /**
     * pvOptions1 serves the single-column pickers (hospital, qualification, education) and
     * pvOptions2 the two-level department picker. Both are created at the end of initData.
     */
    OptionsPickerView1 pvOptions1, pvOptions2;
    ArrayList<DoctorMenuBean.HospitalTypeBean> item1;
    ArrayList<DoctorMenuBean.DepartmentsBean> item2;
    /**
     * Parallel to item2: entry i holds the child departments of item2 entry i, and the second
     * picker column reads them.
     */
    ArrayList<List<DoctorMenuBean.DepartmentsBean.ChildBean>> item2_0;
    /**
     * Only used as a loop variable in onSuccess case 0. Afterwards it holds the last department's
     * child list.
     */
    List<DoctorMenuBean.DepartmentsBean.ChildBean> item2_01;
    ArrayList<DoctorMenuBean.DoctorTypeBean> item3;
    ArrayList<String> item4;//学历
    /**
     * These five values start empty and are sent as they are if the user never picks the matching
     * option. The selection listeners in selWorkDetail overwrite them.
     */
    String authentication_bm = "";
    String authentication_ks = "";
    String authentication_education = "";//学历
    String accession = "";//医院
    String member_aptitude = "";//医生资质

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_info_commit_aty;
    }

    @Override
    public void initData() {
        // Everything below needs the launching Intent to carry extras. Without them the form stays
        // as laid out and only the pickers are created.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.getString("authenticationStatus").equals("1") || bundle.getString("authenticationStatus").equals("30")) {
                if (getIntent().getStringExtra("class_name") != null && getIntent().getStringExtra("class_name").equals("real_name")) {
                    // The menu request uses code 0. Its success handler is what calls
                    // initListener, so until then the selection rows do nothing.
                    showLoadingContent();
                    new TabPersonReg().pDoctorMenu(this, 0);
                } else {
                    // Removing the key listeners stops the certificate fields from accepting typed
                    // input. The submit button only shows a toast asking for real-name
                    // verification first.
                    etPersonQcNumber.setKeyListener(null);
                    etPersonPcNumber.setKeyListener(null);
                    tvRightFinish.setOnClickListener(new View.OnClickListener() {//信息提交
                        @Override
                        public void onClick(View v) {
                            showToast("请先完成实名认证");
                        }
                    });
                }

            } else if (bundle.getString("authenticationStatus").equals("40")) {
                // Status 40 does four things: it shows the hint frame with a service link that
                // opens PersonSetAty, hides the submit button, locks the certificate fields, and
                // fetches the stored data under code 2 to display it.
                llHintFrame.setVisibility(View.VISIBLE);
                String web = "<a href='https://support.example'>联系客服</a>";
                tvCallService.setText(Html.fromHtml(web));
                tvCallService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(PersonSetAty.class, null);
                    }
                });
                tvRightFinish.setVisibility(View.GONE);
                etPersonQcNumber.setKeyListener(null);
                etPersonPcNumber.setKeyListener(null);
                showLoadingContent();
                new TabPersonReg().pDoctorZZ(UserManger.getUserInfo().getStore_id(), this, 2);
            }
        }
        // Pickers are created last on every path, because selWorkDetail and onKeyDown use them.
        pvOptions1 = new OptionsPickerView1(this);
        pvOptions2 = new OptionsPickerView1(this);
    }

    @Override
    public void requestData() {

    }

    /**
     * The view binder attaches this only to the back arrow, and it just closes the screen.
     */
    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }

    /**
     * One listener serves six views and dispatches on the view id. Setting it on ivOrderBack
     * replaces the binder's debounced handler, with the same result of finishing.
     */
    public void initListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //提交个人信息
                    case R.id.tv_right_finish:
                        if (getIntent().getExtras() != null) {
                            Bundle bundle = getIntent().getExtras();
                            // Identity values, ID validity and ID photos come from the extras
                            // passed by the previous step.
                            String authentication_name = bundle.getString("name");
                            String authentication_sex = bundle.getString("gender");
                            String authentication_age = bundle.getString("birthday");
                            String authentication_sid = bundle.getString("cardnum");
                            // Certificate numbers are trimmed. Every other value goes to the
                            // request unchanged, including the selected ids, which may still be
                            // empty strings.
                            String certificate_zy = etPersonPcNumber.getText().toString().trim();
                            String certificate_zg = etPersonQcNumber.getText().toString().trim();
                            showLoadingDialog("");
                            // Request code 1 routes the reply to onSuccess case 1.
                            new TabPersonReg().pDoctorInfo(UserManger.getUserInfo().getMember_id(), authentication_name, authentication_sex, authentication_age, authentication_sid, bundle.getString("effective"), bundle.getString("picture"), bundle.getString("pictures"), certificate_zy, certificate_zg, authentication_bm, authentication_ks, authentication_education, accession, member_aptitude, PersonInfoCommitAty.this, 1);
                        }
                        break;
                    case R.id.rl_person_unit://所在单位
                        selWorkDetail(0);
                        break;
                    case R.id.rl_person_workDetail://工作科室
                        selWorkDetail(1);
                        break;
                    case R.id.rl_person_aptitude://医生资质
                        selWorkDetail(2);
                        break;
                    case R.id.rl_person_eh://最高学历
                        selWorkDetail(3);
                        break;
                    case R.id.iv_back:
                        finish();
                        break;
                }
            }
        };
        ivOrderBack.setOnClickListener(onClickListener);
        tvRightFinish.setOnClickListener(onClickListener);
        rlPersonUnit.setOnClickListener(onClickListener);
        rlPersonWorkDetail.setOnClickListener(onClickListener);
        rlPersonAptitude.setOnClickListener(onClickListener);
        rlPersonEh.setOnClickListener(onClickListener);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int ResquestCoder) {
        switch (ResquestCoder) {
            case 1:
                // After a successful submit, the waiting-for-review screen opens, the real-name
                // confirmation screen is closed through AppManger, and this screen finishes, so
                // back navigation does not return to the form.
                startActivity(PersonWaitReview.class, null);
                AppManger.getInstance().killActivity(PersonRealNameSureAty.class);
                finish();
                break;
            case 0:
                // Copies the menu into the picker lists. The education list is instead the four
                // fixed entries added below, whose positions map to codes in selWorkDetail.
                doctorMenuBean = AppJsonUtil.getObject(json, DoctorMenuBean.class);
                item1 = new ArrayList<>();
                item1.clear();
                item1.addAll(doctorMenuBean.getHospital_type());
                item2 = new ArrayList<DoctorMenuBean.DepartmentsBean>();
                item2.clear();
                item2.addAll(doctorMenuBean.getDepartments());
                item2_0 = new ArrayList<List<DoctorMenuBean.DepartmentsBean.ChildBean>>();
                item2_0.clear();
                // Builds item2_0 so that item2_0.get(i) is item2.get(i)'s child list, which gives
                // the department picker its second column. An empty department list leaves both
                // lists empty.
                for (int i = 0; i < item2.size(); i++) {
                    item2_01 = item2.get(i).get_child();
                    item2_0.add(item2_01);
                }
                item3 = new ArrayList<DoctorMenuBean.DoctorTypeBean>();
                item3.clear();
                item3.addAll(doctorMenuBean.getDoctor_type());
                item4 = new ArrayList<String>();
                item4.clear();
                item4.add("博士");
                item4.add("硕士");
                item4.add("大学本科");
                item4.add("专科");
                // Row clicks are enabled only now, once every list the pickers read exists.
                initListener();
                break;
            case 2://读取数据
                // Displays the stored values. The certificate fields were already locked in
                // initData on this path.
                DoctorZZBean doctorZZBean = AppJsonUtil.getObject(json, DoctorZZBean.class);
                tvPersonUnit.setText(doctorZZBean.getAccession());
                tvPersonWorkDetail.setText(doctorZZBean.getAuthentication_ks());
                tvPersonAptitude.setText(doctorZZBean.getMember_aptitude());
                tvPersonEh.setText(doctorZZBean.getAuthentication_education());
                etPersonPcNumber.setText(doctorZZBean.getCertificate_zy());
                etPersonQcNumber.setText(doctorZZBean.getCertificate_zg());
                break;
        }
        // The base class handling runs after each case.
        super.onSuccess(json, call, response, ResquestCoder);
    }


    /**
     * type 0 to 3 selects hospital, department, qualification or education. Each call shows a
     * picker, loads its list and resets the selection to the first entry.
     */
    private void selWorkDetail(final int type) {
        if (type == 0) {
            pvOptions1.show();
            pvOptions1.setPicker(item1);
            pvOptions1.setTitle("选择就职医院");
            pvOptions1.setLabels("");
            pvOptions1.setCyclic(false, false, false);
            pvOptions1.setSelectOptions(0);
        } else if (type == 1) {
            pvOptions2.show();
            // item2_0 supplies the second column, indexed by the position chosen in the first
            // column, and both columns start at position 0.
            pvOptions2.setPicker(item2, item2_0, true);
            pvOptions2.setTitle("选择科室");
            pvOptions2.setCyclic(true, true, true);
            pvOptions2.setSelectOptions(0, 0);
        } else if (type == 2) {
            pvOptions1.show();
            pvOptions1.setPicker(item3);
            pvOptions1.setTitle("选择医生资质");
            pvOptions1.setLabels("");
            pvOptions1.setCyclic(false, false, false);
            pvOptions1.setSelectOptions(0);
        } else if (type == 3) {
            pvOptions1.show();
            pvOptions1.setPicker(item4);
            pvOptions1.setTitle("选择最高学历");
            pvOptions1.setLabels("");
            pvOptions1.setCyclic(false, false, false);
            pvOptions1.setSelectOptions(0);
        }
        // Both selection listeners are replaced on every call and capture this call's type, so a
        // pick is applied to the field that opened the picker. pvOptions1's listener ignores type
        // 1, and pvOptions2's listener acts only on type 1.
        pvOptions1.setOnoptionsSelectListener(new OptionsPickerView1.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (type == 0) {
                    tvPersonUnit.setText(item1.get(options1).getPickerViewText());
                    // Stores the hospital id, not the label, as the value submitted for accession.
                    accession = item1.get(options1).getHospital_id() + "";
                } else if (type == 2) {
                    tvPersonAptitude.setText(item3.get(options1).getPickerViewText());
                    // For qualification, the submitted value is the chosen entry's disorder
                    // number.
                    member_aptitude = item3.get(options1).getDisorder() + "";
                } else if (type == 3) {
                    tvPersonEh.setText(item4.get(options1));
                    // Education is stored as position plus one: the first entry gives "1" and the
                    // fourth gives "4".
                    authentication_education = (options1 + 1) + "";
                }
            }
        });
        pvOptions2.setOnoptionsSelectListener(new OptionsPickerView1.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (type == 1) {
                    // The label shown is the child department's, but two values are kept: the
                    // parent's disorder as authentication_bm and the child's as authentication_ks.
                    // For example, options1 = 2 and option2 = 0 take them from item2 entry 2 and
                    // its first child.
                    tvPersonWorkDetail.setText(item2_0.get(options1).get(option2).getPickerViewText());
                    authentication_bm = item2.get(options1).getDisorder() + "";
                    authentication_ks = item2_0.get(options1).get(option2).getDisorder() + "";
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下返回键且有选择器显示时，先关闭选择器
        if (keyCode == KeyEvent.KEYCODE_BACK && (pvOptions1.isShowing() || pvOptions2.isShowing())) {
            // Both pickers are dismissed whichever one is open, and returning true consumes the
            // key so the activity does not finish.
            pvOptions1.dismiss();
            pvOptions2.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
