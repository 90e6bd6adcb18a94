/*
 * Robolectric tests drive the doctor's home page through the AppTestBase helpers. They check the
 * profile header, the hire service fragment's prices and comments, the light inquiry tab, the
 * price dialog's input checks, and the notice shown to a member who is not yet certified. Each
 * test logs in first, opens the page through open(), and destroys the controller at the end.
 * open() returns only after the doctor's name has loaded. tag() reads a skill tag's text, and
 * DoctorSkillAtyTest reuses both helpers.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.mine.ShareAty;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The doctor's home page (医生主页 on the home screen) with its two tabs. */
public class DoctorInfoAtyTest extends AppTestBase {

    /** The home page once loaded; destroy its controller at the end (it listens on EventBus). */
    static ActivityController<DoctorInfoAty> open() throws Exception {
        // Waiting for the name means the caller's assertions see loaded data rather than racing
        // the profile request.
        ActivityController<DoctorInfoAty> controller = controller(DoctorInfoAty.class);
        until(() -> text(controller.get(), R.id.tv_doctor_name).equals("王明"));
        return controller;
    }

    static String tag(TagFlowLayout tags, int i) {
        View tag = tags.getChildAt(i);
        // A tag is either a bare TextView or a layout that holds tv_content_edit, so callers need
        // not know which one the adapter inflated.
        return text(tag instanceof TextView ? tag : tag.findViewById(R.id.tv_content_edit));
    }

    @Test
    public void profilePricesCommentsAndInquiries() throws Exception {
        // 13800000001 is the certified doctor; the second test also logs in as 13800000003, a
        // member not yet certified.
        loginAs("13800000001", "123456a");
        ActivityController<DoctorInfoAty> controller = open();
        DoctorInfoAty home = controller.get();
        assertEquals("副主任医师", text(home, R.id.tv_doctor_aptitude));
        assertEquals("市第一人民医院", text(home, R.id.tv_doctor_hospital));
        assertEquals("4.7", text(home, R.id.tv_doctor_score));
        assertTrue(text(home, R.id.tv_doctor_desc).startsWith("从事儿科临床工作十五年"));
        TagFlowLayout tags = (TagFlowLayout) home.findViewById(R.id.tagflow_skill);
        // The doctor starts with two skills; DoctorSkillAtyTest expects a third after adding one.
        assertEquals(2, tags.getChildCount());
        assertEquals("感冒", tag(tags, 0));

        View hire = fragment(home, HireServiceFgt.class).getView();
        assertEquals("200.00", text(hire, R.id.tv_look_doctor_money));
        assertEquals("500.00", text(hire, R.id.tv_activity_money));
        assertEquals("服务评价(11)", text(hire, R.id.tv_comment_number));
        RecyclerView comments = (RecyclerView) hire.findViewById(R.id.recyclerView_service);
        // Reaching position 10 drives the list to its end. After that it must hold all 11 comments
        // the header counts, plus the footer.
        row(comments, 10);
        until(() -> comments.getAdapter().getItemCount() == 11 + 1); // rows and the load-more footer

        // tv_alter_price edits the visit price shown in tv_look_doctor_money; tv_alter_price1 in
        // the next test opens the same dialog for the freelance price.
        hire.findViewById(R.id.tv_alter_price).performClick();
        Dialog price = dialog();
        type(price, R.id.edit_alter_price, "260");
        price.findViewById(R.id.tv_save_price).performClick();
        // The saved input is shown with two decimals, so "260" reads back as "260.00".
        until(() -> text(hire, R.id.tv_look_doctor_money).equals("260.00"));
        assertEquals("价格修改成功", toast());
        // The dialog closes only after a successful save; the failed saves in the next test leave
        // it open.
        assertFalse(price.isShowing());

        ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(1).select();
        LightInquiryFgt inquiries = fragment(home, LightInquiryFgt.class);
        RecyclerView list = (RecyclerView) inquiries.getView().findViewById(R.id.recyclerView_inquiry);
        // At least ten rows must exist before position 10 can be reached to load the rest.
        until(() -> list.getAdapter().getItemCount() >= 10);
        assertEquals("皮肤瘙痒起红疹是什么原因？", text(row(list, 0), R.id.tv_inquiry_title));
        row(list, 10);
        until(() -> list.getAdapter().getItemCount() == 11 + 1);

        assertEquals(ShareAty.class.getName(), opens(home, R.id.imgv_share));
        controller.destroy();
    }

    @Test
    public void priceChecksAndAMemberNotYetCertified() throws Exception {
        loginAs("13800000001", "123456a");
        ActivityController<DoctorInfoAty> controller = open();
        View hire = fragment(controller.get(), HireServiceFgt.class).getView();
        hire.findViewById(R.id.tv_alter_price1).performClick();
        Dialog price = dialog();
        // An empty field is refused with a toast before anything is sent.
        price.findViewById(R.id.tv_save_price).performClick();
        assertEquals("请输入价格", toast());
        type(price, R.id.edit_alter_price, "0");
        // Without this pause the next tap would be ignored, and toast() would still return the
        // first message.
        later(); // a second tap within 1 s is dropped
        price.findViewById(R.id.tv_save_price).performClick();
        // Zero counts as too low, and the freelance price stays at its saved 300.00.
        assertEquals("出诊价格低于0元", toast());
        assertEquals("300.00", text(hire, R.id.tv_freelance_work_money));
        // The failed save left the dialog showing, so it is dismissed by hand.
        price.dismiss();
        controller.destroy();

        loginAs("13800000003", "123456c");
        ActivityController<DoctorInfoAty> review = controller(DoctorInfoAty.class);
        // No wait for the name here: this member gets a MaterialDialog notice instead of a loaded
        // profile.
        until(() -> dialog() instanceof MaterialDialog);
        MaterialDialog notice = (MaterialDialog) dialog();
        assertEquals("您还未认证医生资格,请及时认证", notice.getContentView().getText().toString());
        notice.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the notice finishes the home page.
        assertTrue(review.get().isFinishing());
        review.destroy();
    }
}
