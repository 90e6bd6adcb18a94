package com.welnevo.mytd.ui.tab.person;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certification: real-name step, qualification step, waiting for review; the verified read-only views. */
public class PersonRealNameSureAtyTest extends AppTestBase {

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static Intent status(String s) {
        return new Intent().putExtra("authenticationStatus", s);
    }

    private static void toast(String expected, View tap) {
        Ui.click(tap);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Picks a picture from the gallery for the photo slot. */
    private static void pickPhoto(PersonRealNameSureAty aty, int slot) throws Exception {
        Ui.click(aty.findViewById(slot));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_gallery));
        ShadowActivity.IntentForResult pick = shadowOf(aty).getNextStartedActivityForResult();
        File jpg = File.createTempFile("idcard", ".jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
    }

    @Test
    public void certificationIsSubmittedWithIdPhotosAndValidityThenWaitsForReview() throws Exception {
        loginAs("13800000002", "123456b");
        PersonRealNameSureAty realName = start(PersonRealNameSureAty.class, status("1"));
        Ui.type(realName, R.id.et_person_name, "张伟");
        Ui.click(realName.findViewById(R.id.rl_person_gender));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_person_gender_man));
        Ui.click(realName.findViewById(R.id.rl_person_birthDay));
        Ui.clickInDialog("确定");
        Ui.click(realName.findViewById(R.id.rl_person_idcard_yxq));
        Ui.clickInDialog("确定");
        String validity = Ui.text(realName, R.id.tv_person_idcard_yxq);
        assertTrue(validity, validity.matches("\\d{4}-\\d{2}-\\d{2}"));
        Ui.type(realName, R.id.et_person_idcardNumber, "500101199001011234");
        pickPhoto(realName, R.id.iv_person_uploadIDCard);
        pickPhoto(realName, R.id.iv_person_uploadIDCard1);
        Ui.click(realName.findViewById(R.id.tv_right_finish));

        Intent next = shadowOf(realName).getNextStartedActivity();
        assertEquals("real_name", next.getStringExtra("class_name"));
        final PersonInfoCommitAty commit = start(PersonInfoCommitAty.class, next);
        assertTrue(idleUntil(() -> commit.doctorMenuBean != null));
        for (int row : new int[]{R.id.rl_person_unit, R.id.rl_person_workDetail, R.id.rl_person_aptitude, R.id.rl_person_eh}) {
            Ui.click(commit.findViewById(row));
            Ui.clickInDialog("确定");
        }
        assertEquals("市第一人民医院", Ui.text(commit, R.id.tv_person_unit));
        assertEquals("心血管内科", Ui.text(commit, R.id.tv_person_workDetail));
        assertEquals("博士", Ui.text(commit, R.id.tv_person_eh));
        Ui.type(commit, R.id.et_person_pcNumber, "110500000999");
        Ui.type(commit, R.id.et_person_qcNumber, "220500000999");
        Ui.click(commit.findViewById(R.id.tv_right_finish));
        assertTrue(idleUntil(() -> shadowOf(commit).peekNextStartedActivity() != null));

        PersonWaitReview wait = start(PersonWaitReview.class, shadowOf(commit).getNextStartedActivity());
        assertTrue(commit.isFinishing());
        RecyclerView steps = (RecyclerView) wait.findViewById(R.id.rv_setpView_horizontal);
        String[] labels = {"上传资质", "提交审核", "等待结果"};
        for (int i = 0; i < 3; i++) {
            View step = steps.getChildAt(i);
            assertEquals(labels[i], ((android.widget.TextView) step.findViewById(R.id.tv_step_content)).getText().toString());
            assertEquals(i <= 1, step.findViewById(R.id.view_step_oval).isEnabled());
        }
        Ui.click(wait.findViewById(R.id.tv_call_service));
        assertEquals(PersonSetAty.class.getName(), shadowOf(wait).getNextStartedActivity().getComponent().getClassName());

        String record = Ui.stored("authentications", "2");
        assertTrue(record, record.contains("\"effective\":\"" + validity + "\"")
                && record.matches(".*\"picture1\":\"http[^\"]*/files/.*\"picture2\":\"http[^\"]*/files/.*")
                && record.contains("\"authentication_sex\":\"1\"") && record.contains("\"accession\":\"1\""));
        final PersonInfoAty info = start(PersonInfoAty.class, new Intent());
        assertTrue(idleUntil(() -> info.authenticationStatus.equals("10")));
    }

    @Test
    public void realNameChecksRunInOrder() {
        loginAs("13800000002", "123456b");
        PersonRealNameSureAty aty = start(PersonRealNameSureAty.class, status("1"));
        View submit = aty.findViewById(R.id.tv_right_finish);
        toast("请填写姓名", submit);
        Ui.type(aty, R.id.et_person_name, "张伟");
        toast("请选择性别", submit);
        Ui.click(aty.findViewById(R.id.rl_person_gender));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_person_gender_woman));
        toast("请选择出生日期", submit);
        Ui.click(aty.findViewById(R.id.rl_person_birthDay));
        Ui.clickInDialog("确定");
        toast("请输入身份证号", submit);
        Ui.type(aty, R.id.et_person_idcardNumber, "50010119900101");
        toast("身份证号码是18位", submit);
        assertNull(shadowOf(aty).getNextStartedActivity());

        // 资质提交 opened from the menu before the real-name step: the form is locked
        PersonInfoCommitAty commit = start(PersonInfoCommitAty.class, status("1"));
        toast("请先完成实名认证", commit.findViewById(R.id.tv_right_finish));
    }

    @Test
    public void serverRefusesQualificationWithoutIdPhotos() throws Exception {
        loginAs("13800000002", "123456b");
        Intent fromRealName = status("1").putExtra("name", "张伟").putExtra("cardnum", "500101199001011234")
                .putExtra("gender", "1").putExtra("birthday", "1990-01-01").putExtra("effective", "2035-01-01")
                .putExtra("class_name", "real_name");
        final PersonInfoCommitAty commit = start(PersonInfoCommitAty.class, fromRealName);
        assertTrue(idleUntil(() -> commit.doctorMenuBean != null));
        ShadowToast.reset();
        Ui.click(commit.findViewById(R.id.tv_right_finish));
        assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(commit).getNextStartedActivity());
        assertFalse(commit.isFinishing());
    }

    @Test
    public void verifiedDoctorSeesStoredCertificationReadOnly() throws Exception {
        loginAs("13800000001", "123456a");
        final PersonRealNameSureAty realName = start(PersonRealNameSureAty.class, status("40"));
        assertTrue(idleUntil(() -> Ui.text(realName, R.id.et_person_name).equals("王明")));
        assertEquals("男", Ui.text(realName, R.id.tv_sel_gender));
        assertEquals("1980-05-12", Ui.text(realName, R.id.tv_sel_birthDay));
        assertEquals("500101198005120011", Ui.text(realName, R.id.et_person_idcardNumber));
        assertEquals("2030-05-12", Ui.text(realName, R.id.tv_person_idcard_yxq));
        assertEquals(View.GONE, realName.findViewById(R.id.tv_right_finish).getVisibility());

        final PersonInfoCommitAty commit = start(PersonInfoCommitAty.class, status("40"));
        assertTrue(idleUntil(() -> Ui.text(commit, R.id.tv_person_unit).equals("市第一人民医院")));
        assertEquals("心血管内科", Ui.text(commit, R.id.tv_person_workDetail));
        assertEquals("主治医师", Ui.text(commit, R.id.tv_person_aptitude));
        assertEquals("硕士", Ui.text(commit, R.id.tv_person_eh));
        assertEquals("110500000123", Ui.text(commit, R.id.et_person_pcNumber));
        assertEquals(View.VISIBLE, commit.findViewById(R.id.ll_hint_frame).getVisibility());
        Ui.click(commit.findViewById(R.id.tv_call_service));
        assertEquals(PersonSetAty.class.getName(), shadowOf(commit).getNextStartedActivity().getComponent().getClassName());
    }
}
