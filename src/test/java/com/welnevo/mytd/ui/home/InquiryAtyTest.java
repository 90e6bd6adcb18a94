package com.welnevo.mytd.ui.home;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welnevo.mytd.ui.home.HallListAtyTest.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Inquiries (问诊 on the home screen): reply to an open one, which then shows in the history. */
public class InquiryAtyTest extends AppTestBase {

    private static InquiryAty open() throws Exception {
        loginAs("13800000001", "123456a");
        InquiryAty inquiry = Robolectric.buildActivity(InquiryAty.class).setup().get();
        RecyclerView mine = (RecyclerView) inquiry.findViewById(R.id.recyclerView_mine);
        assertTrue(idleUntil(() -> mine.getAdapter().getItemCount() == 10 + 1)); // rows and the load-more footer
        return inquiry;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) rowView(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void repliedInquiryMovesToHistory() throws Exception {
        InquiryAty inquiry = open();
        RecyclerView mine = (RecyclerView) inquiry.findViewById(R.id.recyclerView_mine);
        assertEquals("颈椎不舒服头晕怎么回事？", text(mine, 0, R.id.tv_inquiry_desc));
        rowView(mine, 0).findViewById(R.id.tv_inquiry_reply).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edit_input_content)).setText("多为颈椎劳损，注意休息，可做颈部拉伸。");
        sheet.findViewById(R.id.fbtn_commit_appeal).performClick();
        assertTrue(idleUntil(() -> !sheet.isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_sure).performClick();
        assertTrue(idleUntil(() -> text(mine, 0, R.id.tv_inquiry_desc).equals("经常口腔溃疡是缺什么？")));

        inquiry.findViewById(R.id.tv_all_inquiry).performClick();
        RecyclerView all = (RecyclerView) inquiry.findViewById(R.id.recyclerView_all);
        assertTrue(idleUntil(() -> all.getAdapter().getItemCount() == 10 + 1));
        assertEquals("颈椎不舒服头晕怎么回事？", text(all, 0, R.id.tv_inquiry_title));
        assertEquals("多为颈椎劳损，注意休息，可做颈部拉伸。", text(all, 0, R.id.tv_inquiry_desc));
        rowView(all, 10);
        assertTrue(idleUntil(() -> all.getAdapter().getItemCount() == 12 + 1));
    }

    @Test
    public void replyRulesAndPaging() throws Exception {
        InquiryAty inquiry = open();
        RecyclerView mine = (RecyclerView) inquiry.findViewById(R.id.recyclerView_mine);
        rowView(mine, 0).findViewById(R.id.tv_inquiry_reply).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.fbtn_commit_appeal).performClick();
        assertEquals("请输入问诊内容", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
        assertTrue(sheet.isShowing());

        EditText input = (EditText) sheet.findViewById(R.id.edit_input_content);
        input.setText(new String(new char[130]).replace('\0', '问'));
        assertEquals(120, input.length());
        assertEquals("120/120", ((TextView) sheet.findViewById(R.id.tv_content_length)).getText().toString());
        sheet.dismiss();

        rowView(mine, 10);
        assertTrue(idleUntil(() -> mine.getAdapter().getItemCount() == 12 + 1));
        assertEquals("最近总是头痛，需要做什么检查？", text(mine, 11, R.id.tv_inquiry_desc));
    }
}
