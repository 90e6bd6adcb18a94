package com.welnevo.mytd.ui.home.doctorinfo;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.mine.ShareAty;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.welnevo.mytd.ui.home.HallListAtyTest.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The doctor's home page (医生主页 on the home screen) with its two tabs. */
public class DoctorInfoAtyTest extends AppTestBase {

    /** The home page once loaded; destroy its controller at the end (it listens on EventBus). */
    static ActivityController<DoctorInfoAty> open() throws Exception {
        ActivityController<DoctorInfoAty> controller = Robolectric.buildActivity(DoctorInfoAty.class).setup();
        assertTrue(idleUntil(() -> text(controller.get(), R.id.tv_doctor_name).equals("王明")));
        return controller;
    }

    static String text(Object screen, int id) {
        View root = screen instanceof Fragment ? ((Fragment) screen).getView() : ((DoctorInfoAty) screen).getWindow().getDecorView();
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String tag(TagFlowLayout tags, int i) {
        View tag = tags.getChildAt(i);
        return ((TextView) (tag instanceof TextView ? tag : tag.findViewById(R.id.tv_content_edit))).getText().toString();
    }

    static <T extends Fragment> T fragment(DoctorInfoAty home, Class<T> type) {
        shadowOf(getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void profilePricesCommentsAndInquiries() throws Exception {
        loginAs("13800000001", "123456a");
        ActivityController<DoctorInfoAty> controller = open();
        DoctorInfoAty home = controller.get();
        assertEquals("副主任医师", text(home, R.id.tv_doctor_aptitude));
        assertEquals("市第一人民医院", text(home, R.id.tv_doctor_hospital));
        assertEquals("4.7", text(home, R.id.tv_doctor_score));
        assertTrue(text(home, R.id.tv_doctor_desc).startsWith("从事儿科临床工作十五年"));
        TagFlowLayout tags = (TagFlowLayout) home.findViewById(R.id.tagflow_skill);
        assertEquals(2, tags.getChildCount());
        assertEquals("感冒", tag(tags, 0));

        HireServiceFgt hire = fragment(home, HireServiceFgt.class);
        assertEquals("200.00", text(hire, R.id.tv_look_doctor_money));
        assertEquals("500.00", text(hire, R.id.tv_activity_money));
        assertEquals("服务评价(11)", text(hire, R.id.tv_comment_number));
        RecyclerView comments = (RecyclerView) hire.getView().findViewById(R.id.recyclerView_service);
        rowView(comments, 10);
        assertTrue(idleUntil(() -> comments.getAdapter().getItemCount() == 11 + 1)); // rows and the load-more footer

        hire.getView().findViewById(R.id.tv_alter_price).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.edit_alter_price)).setText("260");
        price.findViewById(R.id.tv_save_price).performClick();
        assertTrue(idleUntil(() -> text(hire, R.id.tv_look_doctor_money).equals("260.00")));
        assertEquals("价格修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(price.isShowing());

        ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(1).select();
        LightInquiryFgt inquiries = fragment(home, LightInquiryFgt.class);
        RecyclerView list = (RecyclerView) inquiries.getView().findViewById(R.id.recyclerView_inquiry);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() >= 10));
        assertEquals("皮肤瘙痒起红疹是什么原因？", ((TextView) rowView(list, 0).findViewById(R.id.tv_inquiry_title)).getText().toString());
        rowView(list, 10);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 11 + 1));

        home.findViewById(R.id.imgv_share).performClick();
        assertEquals(ShareAty.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void priceChecksAndAMemberNotYetCertified() throws Exception {
        loginAs("13800000001", "123456a");
        ActivityController<DoctorInfoAty> controller = open();
        HireServiceFgt hire = fragment(controller.get(), HireServiceFgt.class);
        hire.getView().findViewById(R.id.tv_alter_price1).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        price.findViewById(R.id.tv_save_price).performClick();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) price.findViewById(R.id.edit_alter_price)).setText("0");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // a second tap within 1 s is dropped
        price.findViewById(R.id.tv_save_price).performClick();
        assertEquals("出诊价格低于0元", ShadowToast.getTextOfLatestToast());
        assertEquals("300.00", text(hire, R.id.tv_freelance_work_money));
        price.dismiss();
        controller.destroy();

        loginAs("13800000003", "123456c");
        ActivityController<DoctorInfoAty> review = Robolectric.buildActivity(DoctorInfoAty.class).setup();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog));
        MaterialDialog notice = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未认证医生资格,请及时认证", notice.getContentView().getText().toString());
        notice.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(review.get().isFinishing());
        review.destroy();
    }
}
