/*
 * Shows a real-name verification form with name, gender, birth date, ID number, ID validity date
 * and two ID photos. initData reads authenticationStatus from the launching Intent. For 1 or 30 it
 * sets up the shared date picker, the field listeners and the crop parameters so the form can be
 * filled. For 40 it locks the name, hides the finish button and asks TabPersonReg for the saved
 * data, which onSuccess writes into the fields. Tapping finish validates the fields and passes
 * them, with the photo paths, in a Bundle to PersonInfoCommitAty, while the flags mShowTime and
 * isIDCard record which field the shared picker and photo dialog are serving when their results
 * arrive.
 */
package com.welnevo.mytd.ui.tab.person;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.crop.CropHelper;
import com.android.frame.crop.CropParams;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.bigkoo.pickerview.TimePickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.RealNameBean;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BasePhotoAty;
import com.welnevo.mytd.util.EditTextUtil;
import com.welnevo.mytd.util.UserManger;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class PersonRealNameSureAty extends BasePhotoAty {
    /**
     * True while the picker is choosing the birth date and false while it is choosing the ID
     * validity date; it is set just before each show() and read in onTimeSelect.
     */
    boolean mShowTime = false;
    /**
     * One picker instance serves both date fields; initData creates it and onKeyDown dismisses it
     * on back.
     */
    TimePickerView timePickerView;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.tv_sel_gender)
    TextView tvSelGender;
    @Bind(R.id.rl_person_gender)
    RelativeLayout rlPersonGender;
    @Bind(R.id.tv_sel_birthDay)
    TextView tvSelBirthDay;
    @Bind(R.id.rl_person_birthDay)
    RelativeLayout rlPersonBirthDay;
    @Bind(R.id.tv_person_idcard_yxq)
    TextView tvPersonIdCardYXQ;
    @Bind(R.id.rl_person_idcard_yxq)
    RelativeLayout rlPersonIdcardYxq;
    @Bind(R.id.et_person_idcardNumber)
    EditText etPersonIdcardNumber;
    @Bind(R.id.et_person_name)
    EditText etPersonName;
    @Bind(R.id.iv_person_uploadIDCard)
    SimpleDraweeView draweeView;
    @Bind(R.id.iv_person_uploadIDCard1)
    SimpleDraweeView draweeView1;
    @Bind(R.id.iv_back)
    ImageView ivOrderBack;

    /**
     * Created only in the status 1 or 30 branch of initData, the same branch that gives the photo
     * views their listeners, so the photo dialog is only reachable when this is set.
     */
    CropParams cropParams;
    /**
     * Path of the image for draweeView; it stays null until a photo is cropped or compressed and
     * is sent as it is.
     */
    String picture;
    /**
     * Path of the image for draweeView1, with the same rules as picture.
     */
    String pictures;
    /**
     * Chooses which photo view, path and index the crop callbacks update: true for draweeView,
     * false for draweeView1.
     */
    boolean isIDCard = false;


    private FormBotomDialogBuilder photoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_info_intro_realname;
    }

    @Override
    public void initData() {
        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Status 1 or 30 makes the form editable and status 40 shows saved data; any other
            // status leaves the form without listeners, crop parameters or a request.
            if (bundle.getString("authenticationStatus").equals("1") || bundle.getString("authenticationStatus").equals("30")) {
                setBirthDay();
                initListener();
                tvRightFinish.setVisibility(View.VISIBLE);
                cropParams = new CropParams(this);
                cropParams.outputX = 300;    //裁剪生成去的宽
                cropParams.outputY = 300;
            } else if (bundle.getString("authenticationStatus").equals("40")) {
                // Removing the key listener stops typing into the name field while it still shows
                // its text.
                etPersonName.setKeyListener(null);
                tvRightFinish.setVisibility(View.GONE);
                showLoadingContent();
                // The last argument 0 is the request code that onSuccess receives as what.
                new TabPersonReg().pQuerySureInfo(UserManger.getUserInfo().getStore_id(), this, 0);
            }
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        switch (what) {
            case 0:
                // Concatenating with "" turns each getter's value into text whatever its type; the
                // two photo views load the stored picture1 and picture2 URIs.
                RealNameBean mRealNameBean = AppJsonUtil.getObject(result, RealNameBean.class);
                etPersonName.setText("" + mRealNameBean.getAuthentication_name());
                tvSelGender.setText("" + mRealNameBean.getAuthentication_sex());
                tvSelBirthDay.setText("" + mRealNameBean.getAuthentication_age());
                etPersonIdcardNumber.setText("" + mRealNameBean.getAuthentication_sid());
                tvPersonIdCardYXQ.setText("" + mRealNameBean.getEffective());
                draweeView.setImageURI(mRealNameBean.getPicture1());
                draweeView1.setImageURI(mRealNameBean.getPicture2());


                break;


        }


        // The base handler runs for every what value, after this class has filled the fields.
        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    @OnClick({R.id.tv_right_finish, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_finish:
                String name = etPersonName.getText().toString().trim();
                String IDCardNum = etPersonIdcardNumber.getText().toString().trim();
                String gender = "";
                // Maps the shown gender to a code: "男" gives "1" and "女" gives "2"; any other text
                // leaves gender empty and stops at the gender check.
                if (tvSelGender.getText().toString().trim().equals("男")) {
                    gender = "1";
                } else if (tvSelGender.getText().toString().trim().equals("女")) {
                    gender = "2";
                }
                String birthDay = tvSelBirthDay.getText().toString().trim();
                String yxq = tvPersonIdCardYXQ.getText().toString().trim();
                // Checks run in the order name, gender, birth date, ID number, then ID length; the
                // first failure shows a toast and returns, and the validity date and photo paths
                // are not checked.
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(gender)) {
                    showToast("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(birthDay)) {
                    showToast("请选择出生日期");
                    return;
                }

                if (TextUtils.isEmpty(IDCardNum)) {

                    showToast("请输入身份证号");
                    return;
                }
                // Only a length below 18 is rejected: 17 characters shows the toast, while 18 or
                // more goes on.
                if (IDCardNum.length()<18) {
                    showToast("身份证号码是18位");
                    return;
                }
                // Sends status "1" with the checked values; picture and pictures may still be null
                // when no photo was chosen.
                Bundle bundle =new Bundle();
                bundle.putString("authenticationStatus","1");
                bundle.putString("name", name);
                bundle.putString("cardnum",IDCardNum);
                bundle.putString("gender",gender);
                bundle.putString("birthday",birthDay);
                bundle.putString("effective",yxq);
                bundle.putString("picture",picture);
                bundle.putString("pictures",pictures);
              Intent intent = new Intent(this, PersonInfoCommitAty.class);
                intent.putExtras(bundle);
                // class_name is put straight on the Intent, beside the values copied from the
                // bundle.
                intent.putExtra("class_name","real_name");
                startActivity(intent);



                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * One listener serves five views and dispatches by id; the gender and date rows first hide the
     * keyboard through etPersonName.
     */
    public void initListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.rl_person_gender:
                        EditTextUtil.closeKeybord(etPersonName, PersonRealNameSureAty.this);
                        selGender();
                        break;
                    case R.id.rl_person_birthDay:
                        EditTextUtil.closeKeybord(etPersonName, PersonRealNameSureAty.this);
                        // The flag must be set before show() so that onTimeSelect writes the
                        // chosen date into the right field.
                        mShowTime = true;
                        timePickerView.show();
                        break;
                    case R.id.rl_person_idcard_yxq:
                        EditTextUtil.closeKeybord(etPersonName, PersonRealNameSureAty.this);
                        mShowTime = false;
                        timePickerView.show();
                        break;
                    case R.id.iv_person_uploadIDCard:
                        // The flag is set before the dialog opens and read when the photo result
                        // returns; opening the other photo's dialog first changes which view
                        // receives the image.
                        isIDCard = true;
                        initPhotoDialog();
                        break;
                    case R.id.iv_person_uploadIDCard1:
                        isIDCard = false;
                        initPhotoDialog();
                        break;
                }
            }

        };
        rlPersonGender.setOnClickListener(listener);
        rlPersonBirthDay.setOnClickListener(listener);
        rlPersonIdcardYxq.setOnClickListener(listener);
        draweeView.setOnClickListener(listener);
        draweeView1.setOnClickListener(listener);
    }

    private void selGender() {
        // Each option in the dialog writes its gender text to tvSelGender and then dismisses the
        // dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getWindow().getContext());
        final AlertDialog alert = alertDialog.create();
        View view = LayoutInflater.from(this).inflate(R.layout.tab_person_gender_dialog, null);
        view.findViewById(R.id.tv_person_gender_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelGender.setText("男");
                alert.dismiss();
            }
        });
        view.findViewById(R.id.tv_person_gender_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelGender.setText("女");
                alert.dismiss();
            }
        });
        alert.setView(view);
        alert.show();

    }

    /**
     * 从几年到几年
     */
    private void setBirthDay() {
        //设置年份范围
        timePickerView.setRange(1900, 2100);
        //设置时间
        timePickerView.setTime(new Date());
        // The picker is set up once: years 1900 to 2100, starting at the current time, wheels that
        // don't wrap, and dismissible by tapping outside.
        timePickerView.setCyclic(false);
        //设置点击外界可以隐藏
        timePickerView.setCancelable(true);
        //设置response接口
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                System.out.println("data==" + getTime(date));
                // The same selection goes to the birth date or to the validity date, depending on
                // mShowTime at the last show().
                if (mShowTime) {
                    tvSelBirthDay.setText(getTime(date));
                } else {
                    tvPersonIdCardYXQ.setText(getTime(date));
                }
            }
        });
    }

    public String getTime(Date date) {
        // Formats the date as a four-digit year, two-digit month and two-digit day joined by
        // hyphens, with a new formatter on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 组装上传照片Dialog 获取照片的方式 相册和相机
     */
    private void initPhotoDialog() {
        // Builds a new dialog on each call and replaces photoDialog with it.
        photoDialog = new FormBotomDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.tab_person_upload_dialog, null);
        photoDialog.setFB_AddCustomView(view);
        View.OnClickListener listenrer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_dialog_gallery:
                        // Gallery and camera both turn on cropping and compression and refresh the
                        // output Uri before building the intent; they use request codes 127 and
                        // 128.
                        cropParams.enable = true;
                        cropParams.compress = true;
                        cropParams.refreshUri();
                        Intent galleryIntent = CropHelper.buildGalleryIntent(cropParams);
                        startActivityForResult(galleryIntent, 127);
                        photoDialog.dismiss();
                        break;
                    case R.id.tv_dialog_camera:
                        cropParams.enable = true;
                        cropParams.compress = true;
                        cropParams.refreshUri();
                        Intent cameraInten = CropHelper.buildCameraIntent(cropParams);
                        startActivityForResult(cameraInten, 128);
                        photoDialog.dismiss();
                        break;
                    case R.id.tv_dialog_cancel:
                        photoDialog.dismiss();
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_dialog_camera).setOnClickListener(listenrer);
        view.findViewById(R.id.tv_dialog_gallery).setOnClickListener(listenrer);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(listenrer);
        photoDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Back while the picker is showing resets its time to null, dismisses it and consumes the
        // key so the activity stays open; any other key press gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && timePickerView.isShowing()) {
            timePickerView.setTime(null);
            timePickerView.dismiss();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void onPhotoCropped(Uri uri) {

        // Crop results set the photo view, its path and an index of 1; onCompressed later sets the
        // index to 2 and overwrites the path.
        if (isIDCard) {
            draweeView.setImageURI(uri);
            index = 1;
            picture = uri.getPath();
            System.out.println("file==" + uri.getPath());
        } else {
            draweeView1.setImageURI(uri);
            index1 = 1;
            pictures = uri.getPath();
            System.out.println("file1==" + uri.getPath());
        }
    }

    @Override
    public void onCompressed(Uri uri) {

        if (isIDCard) {
            draweeView.setImageURI(uri);
            index = 2;
            picture = uri.getPath();
        } else {
            draweeView1.setImageURI(uri);
            index1 = 2;
            pictures = uri.getPath();
        }
    }

    /**
     * 0 until a photo for that view is processed, 1 after onPhotoCropped and 2 after onCompressed.
     */
    int index = 0;
    int index1 = 0;

    /**
     * Gives BasePhotoAty the crop settings; this is null unless the status was 1 or 30.
     */
    @Override
    public CropParams getCropParams() {
        return cropParams;
    }
}
