/*
 * Tests certification end to end against the test backend. The real-name screen collects identity
 * data and two ID photos, then starts the qualification screen. Submitting that screen opens the
 * waiting-for-review screen. The stored record and the status that follows are then checked. Other
 * tests check the order of the real-name checks, a qualification submission without ID photos, and
 * the read-only view shown to an already verified doctor. The authenticationStatus extra picks the
 * mode: "1" edits, "40" shows stored data.
 */
package com.welnevo.mytd.ui.tab.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certification: real-name step, qualification step, waiting for review; the verified read-only views. */
public class PersonRealNameSureAtyTest extends AppTestBase {

    @Test
    public void certificationIsSubmittedWithIdPhotosAndValidityThenWaitsForReview() throws Exception {
        loginAs("13800000002", "123456b");
        // The extra authenticationStatus "1" opens the form for a member who has not yet been
        // certified.
        PersonRealNameSureAty realName = start(PersonRealNameSureAty.class, "authenticationStatus", "1");
        type(realName, R.id.et_person_name, "张伟");
        click(realName, R.id.rl_person_gender);
        click(dialog(), R.id.tv_person_gender_man);
        // Each confirmPicker accepts the picker's default choice; the test does not choose a date.
        confirmPicker(realName, R.id.rl_person_birthDay);
        confirmPicker(realName, R.id.rl_person_idcard_yxq);
        String validity = text(realName, R.id.tv_person_idcard_yxq);
        // The validity date is whatever the picker defaulted to, so it is captured in yyyy-MM-dd
        // form and later compared with the stored record.
        assertTrue(validity, validity.matches("\\d{4}-\\d{2}-\\d{2}"));
        type(realName, R.id.et_person_idcardNumber, "500101199001011234");
        // Each upload tap is followed by pickPhoto, first for the front of the ID card and then
        // for the back; both pictures must reach the server.
        click(realName, R.id.iv_person_uploadIDCard);
        pickPhoto(realName);
        click(realName, R.id.iv_person_uploadIDCard1);
        pickPhoto(realName);
        click(realName, R.id.tv_right_finish);

        final PersonInfoCommitAty commit = next(realName, PersonInfoCommitAty.class);
        // The real-name screen passes class_name "real_name" to the qualification screen, along
        // with the data entered so far.
        assertEquals("real_name", commit.getIntent().getStringExtra("class_name"));
        // The qualification pickers draw their choices from doctorMenuBean, which loads
        // asynchronously; picking before it arrives would have nothing to confirm.
        until(() -> commit.doctorMenuBean != null);
        for (int row : new int[]{R.id.rl_person_unit, R.id.rl_person_workDetail, R.id.rl_person_aptitude, R.id.rl_person_eh}) {
            confirmPicker(commit, row);
        }
        assertEquals("市第一人民医院", text(commit, R.id.tv_person_unit));
        assertEquals("心血管内科", text(commit, R.id.tv_person_workDetail));
        assertEquals("博士", text(commit, R.id.tv_person_eh));
        type(commit, R.id.et_person_pcNumber, "110500000999");
        type(commit, R.id.et_person_qcNumber, "220500000999");
        click(commit, R.id.tv_right_finish);
        until(() -> shadowOf(commit).peekNextStartedActivity() != null);

        PersonWaitReview wait = next(commit, PersonWaitReview.class);
        assertTrue(commit.isFinishing());
        RecyclerView steps = (RecyclerView) wait.findViewById(R.id.rv_setpView_horizontal);
        String[] labels = {"上传资质", "提交审核", "等待结果"};
        for (int i = 0; i < 3; i++) {
            View step = steps.getChildAt(i);
            assertEquals(labels[i], text(step, R.id.tv_step_content));
            // Only the first two steps are marked: for i = 0 and 1, i <= 1 gives an enabled oval,
            // and for the third step (waiting for the result) it gives false.
            assertEquals(i <= 1, step.findViewById(R.id.view_step_oval).isEnabled());
        }
        assertEquals(PersonSetAty.class.getName(), opens(wait, R.id.tv_call_service));

        String record = "" + backend("row", "authentications", "member_id", "2");
        // Checks that the stored record carries the picked validity, two uploaded picture URLs
        // under /files/, and authentication_sex "1" (the "man" choice). It also needs accession
        // "1".
        assertTrue(record, record.contains("\"effective\":\"" + validity + "\"")
                && record.matches(".*\"picture1\":\"http[^\"]*/files/.*\"picture2\":\"http[^\"]*/files/.*")
                && record.contains("\"authentication_sex\":\"1\"") && record.contains("\"accession\":\"1\""));
        final PersonInfoAty info = start(PersonInfoAty.class);
        // After submission the member's status becomes "10", which the info screen reads back
        // asynchronously.
        until(() -> info.authenticationStatus.equals("10"));
    }

    @Test
    public void realNameChecksRunInOrder() throws Exception {
        loginAs("13800000002", "123456b");
        PersonRealNameSureAty aty = start(PersonRealNameSureAty.class, "authenticationStatus", "1");
        View submit = aty.findViewById(R.id.tv_right_finish);
        // Each submit shows only the first failing check, so filling one field at a time walks
        // through the order: name, gender, birth date, ID number, ID length.
        assertEquals("请填写姓名", toastAfter(submit));
        type(aty, R.id.et_person_name, "张伟");
        assertEquals("请选择性别", toastAfter(submit));
        click(aty, R.id.rl_person_gender);
        click(dialog(), R.id.tv_person_gender_woman);
        assertEquals("请选择出生日期", toastAfter(submit));
        confirmPicker(aty, R.id.rl_person_birthDay);
        assertEquals("请输入身份证号", toastAfter(submit));
        // A 14-digit number is rejected by the 18-digit length check.
        type(aty, R.id.et_person_idcardNumber, "50010119900101");
        assertEquals("身份证号码是18位", toastAfter(submit));
        // No activity is started while any check fails.
        assertNull(next(aty));

        // 资质提交 opened from the menu before the real-name step: the form is locked
        PersonInfoCommitAty commit = start(PersonInfoCommitAty.class, "authenticationStatus", "1");
        assertEquals("请先完成实名认证", toastAfter(commit, R.id.tv_right_finish));
    }

    @Test
    public void serverRefusesQualificationWithoutIdPhotos() throws Exception {
        loginAs("13800000002", "123456b");
        // The extras stand in for the real-name step, supplying its identity data but no ID
        // photos. This lets the qualification screen be submitted directly.
        final PersonInfoCommitAty commit = start(PersonInfoCommitAty.class, "authenticationStatus", "1", "name", "张伟",
                "cardnum", "500101199001011234", "gender", "1", "birthday", "1990-01-01", "effective", "2035-01-01",
                "class_name", "real_name");
        until(() -> commit.doctorMenuBean != null);
        // With the menu loaded and the fields prefilled, submission goes ahead, and the refusal
        // about missing ID card photos is shown instead of moving on.
        assertEquals("请上传身份证正反面照片", toastAfter(commit, R.id.tv_right_finish));
        assertNull(next(commit));
        assertFalse(commit.isFinishing());
    }

    @Test
    public void verifiedDoctorSeesStoredCertificationReadOnly() throws Exception {
        loginAs("13800000001", "123456a");
        // Status "40" loads the stored certification into the fields. The wait is for the name,
        // which arrives asynchronously.
        final PersonRealNameSureAty realName = start(PersonRealNameSureAty.class, "authenticationStatus", "40");
        until(() -> text(realName, R.id.et_person_name).equals("王明"));
        assertEquals("男", text(realName, R.id.tv_sel_gender));
        assertEquals("1980-05-12", text(realName, R.id.tv_sel_birthDay));
        assertEquals("500101198005120011", text(realName, R.id.et_person_idcardNumber));
        assertEquals("2030-05-12", text(realName, R.id.tv_person_idcard_yxq));
        // In this mode the submit button is hidden, so the data cannot be resubmitted.
        assertEquals(View.GONE, realName.findViewById(R.id.tv_right_finish).getVisibility());

        final PersonInfoCommitAty commit = start(PersonInfoCommitAty.class, "authenticationStatus", "40");
        until(() -> text(commit, R.id.tv_person_unit).equals("市第一人民医院"));
        assertEquals("心血管内科", text(commit, R.id.tv_person_workDetail));
        assertEquals("主治医师", text(commit, R.id.tv_person_aptitude));
        assertEquals("硕士", text(commit, R.id.tv_person_eh));
        assertEquals("110500000123", text(commit, R.id.et_person_pcNumber));
        // The verified qualification view shows the hint frame, and its service link opens the
        // settings screen.
        assertEquals(View.VISIBLE, commit.findViewById(R.id.ll_hint_frame).getVisibility());
        assertEquals(PersonSetAty.class.getName(), opens(commit, R.id.tv_call_service));
    }
}
