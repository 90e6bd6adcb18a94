/*
 * Tests the certification form. A member not yet certified fills it in and goes under review.
 * Fields are checked one at a time in a fixed order, and then the server checks the ID number. A
 * member already under review is refused. choose() confirms a picker's preselected row, and
 * submit() waits out the one-second repeat guard, taps save and waits for the toast.
 */
package com.welnevo.mytd.ui.home.mine;

import android.app.Activity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineCenterEditAtyTest extends AppTestBase {

    /** The form as the drawer's header opens it for a member not yet certified. */
    private static MineCenterEditAty form() throws Exception {
        MainActivity main = home("13800000002", "123456b");
        main.findViewById(R.id.relative_mine_frame).performClick();
        final MineCenterEditAty aty = next(main, MineCenterEditAty.class);
        // For a member not yet certified, the name field starts out holding the phone number.
        until(() -> text(aty, R.id.edit_mine_name).equals("13800000002"));
        return aty;
    }

    /** Opens a picker and confirms its preselected row, once the choices have arrived. */
    private static void choose(final Activity a, final int id) throws Exception {
        // The picker's choices arrive asynchronously. Each try waits, confirms, and reports
        // whether the field got text, and until() repeats until it does.
        until(() -> {
            later();
            confirmPicker(a, id);
            return text(a, id).length() > 0;
        });
    }

    private static void submit(Activity a, String expected) throws Exception {
        // The pause keeps this tap from being dropped as a repeat within one second of the last
        // one.
        later();
        rightMenu(a).performClick();
        untilToast(expected);
    }

    @Test
    public void certificationPutsDoctorUnderReview() throws Exception {
        MineCenterEditAty aty = form();
        type(aty, R.id.edit_mine_name, "张华");
        choose(aty, R.id.tv_mine_gender);
        type(aty, R.id.edit_mine_id_card, "110101199003030035");
        choose(aty, R.id.tv_mine_office);
        choose(aty, R.id.tv_mine_job_name);
        choose(aty, R.id.tv_mine_hospital);
        type(aty, R.id.edit_mine_practice, "110110000000009");
        aty.findViewById(R.id.tv_mine_upload_face).performClick();
        pickPhoto(aty);
        // The preselected rows give 男, 内科,心血管内科, 副主任医师 and 市中医院.
        assertEquals("男", text(aty, R.id.tv_mine_gender));
        assertEquals("内科,心血管内科", text(aty, R.id.tv_mine_office));
        assertEquals("副主任医师", text(aty, R.id.tv_mine_job_name));
        assertEquals("市中医院", text(aty, R.id.tv_mine_hospital));
        submit(aty, "提交成功,请等待审核");
        // The avatar upload reports its own toast after the form is accepted.
        untilToast("头像上传成功");

        // The gate opens the account for the doctor under review; the profile shows the review.
        MainActivity main = home("13800000002", "123456b");
        // For a doctor under review, drawer item 0 opens AccountAty.
        drawerItem(main, 0);
        assertEquals(AccountAty.class.getName(), started(main));
        MineCenterAty profile = MineCenterAtyTest.profile("13800000002", "123456b");
        assertEquals("张华", text(profile, R.id.tv_mine_name));
        assertEquals("市中医院", text(profile, R.id.tv_mine_hospital));
        // tv_sign_loading marks the profile as under review.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_sign_loading).getVisibility());
        // The avatar now points at the server's "/files/" path instead of the local file.
        assertTrue(MineCenterAtyTest.shown((SimpleDraweeView) profile.findViewById(R.id.sdv_mine_face)).contains("/files/"));
    }

    @Test
    public void formIsCheckedInOrderThenByServer() throws Exception {
        MineCenterEditAty aty = form();
        // Each submit fixes the field the previous toast named, which shows the order: name,
        // gender, ID format, office, title, hospital.
        type(aty, R.id.edit_mine_name, "");
        submit(aty, "姓名为空，请输入");
        type(aty, R.id.edit_mine_name, "张华");
        submit(aty, "性别为空，请输入");
        choose(aty, R.id.tv_mine_gender);
        // An empty ID number fails the format check, while "12345" gets past it. Only the server
        // rejects it, as the last step shows.
        submit(aty, "身份证格式错误，请检查");
        type(aty, R.id.edit_mine_id_card, "12345");
        submit(aty, "请选择科室");
        choose(aty, R.id.tv_mine_office);
        submit(aty, "请选择职称");
        choose(aty, R.id.tv_mine_job_name);
        submit(aty, "请选择医院");
        choose(aty, R.id.tv_mine_hospital);
        submit(aty, "身份证号码有误,请核对");
    }

    @Test
    public void doctorUnderReviewCannotResubmit() throws Exception {
        // 13800000003 is already under review; its saved name is 李青.
        MineCenterAty profile = MineCenterAtyTest.profile("13800000003", "123456c");
        rightMenu(profile).performClick();
        final MineCenterEditAty aty = next(profile, MineCenterEditAty.class);
        until(() -> text(aty, R.id.edit_mine_name).equals("李青"));
        submit(aty, "医生信息审核中,暂不能修改");
    }
}
