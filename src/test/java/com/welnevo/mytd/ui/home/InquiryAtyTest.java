/*
 * Tests the inquiry screen's two lists: open inquiries awaiting this doctor's reply, and the full
 * history. open() logs in and waits until the first page of open inquiries is in. A reply is typed
 * into a sheet dialog and committed, and a confirmation dialog follows; the replied inquiry then
 * leaves the open list and heads the history list with the reply as its text. The second test
 * covers the empty-reply check, the 120-character cap and paging.
 */
package com.welnevo.mytd.ui.home;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Inquiries (问诊 on the home screen): reply to an open one, which then shows in the history. */
public class InquiryAtyTest extends AppTestBase {

    private static InquiryAty open() throws Exception {
        loginAs("13800000001", "123456a");
        InquiryAty inquiry = start(InquiryAty.class);
        RecyclerView mine = (RecyclerView) inquiry.findViewById(R.id.recyclerView_mine);
        // Ten open inquiries plus the footer mark the first page as loaded.
        until(() -> mine.getAdapter().getItemCount() == 10 + 1); // rows and the load-more footer
        return inquiry;
    }

    @Test
    public void repliedInquiryMovesToHistory() throws Exception {
        InquiryAty inquiry = open();
        RecyclerView mine = (RecyclerView) inquiry.findViewById(R.id.recyclerView_mine);
        assertEquals("颈椎不舒服头晕怎么回事？", text(row(mine, 0), R.id.tv_inquiry_desc));
        row(mine, 0).findViewById(R.id.tv_inquiry_reply).performClick();
        Dialog sheet = dialog();
        type(sheet, R.id.edit_input_content, "多为颈椎劳损，注意休息，可做颈部拉伸。");
        sheet.findViewById(R.id.fbtn_commit_appeal).performClick();
        // The sheet closes only after the reply is accepted; a confirmation dialog then appears
        // and must be dismissed.
        until(() -> !sheet.isShowing());
        dialog().findViewById(R.id.fbtn_sure).performClick();
        // The answered inquiry leaves the open list, so the second one moves up to row 0.
        until(() -> text(row(mine, 0), R.id.tv_inquiry_desc).equals("经常口腔溃疡是缺什么？"));

        inquiry.findViewById(R.id.tv_all_inquiry).performClick();
        RecyclerView all = (RecyclerView) inquiry.findViewById(R.id.recyclerView_all);
        until(() -> all.getAdapter().getItemCount() == 10 + 1);
        // In the history list the question moves into the title and the reply becomes the text
        // line.
        assertEquals("颈椎不舒服头晕怎么回事？", text(row(all, 0), R.id.tv_inquiry_title));
        assertEquals("多为颈椎劳损，注意休息，可做颈部拉伸。", text(row(all, 0), R.id.tv_inquiry_desc));
        // Reaching the footer loads the next page: 10 rows become 12.
        row(all, 10);
        until(() -> all.getAdapter().getItemCount() == 12 + 1);
    }

    @Test
    public void replyRulesAndPaging() throws Exception {
        InquiryAty inquiry = open();
        RecyclerView mine = (RecyclerView) inquiry.findViewById(R.id.recyclerView_mine);
        row(mine, 0).findViewById(R.id.tv_inquiry_reply).performClick();
        Dialog sheet = dialog();
        // Committing with no text only shows a toast; the sheet stays open and the loading dialog
        // is never shown.
        sheet.findViewById(R.id.fbtn_commit_appeal).performClick();
        assertEquals("请输入问诊内容", toast());
        assertFalse(dialog().isShowing()); // the loading dialog
        assertTrue(sheet.isShowing());

        EditText input = (EditText) sheet.findViewById(R.id.edit_input_content);
        // 130 characters are typed, but the field keeps 120 and the counter reads 120/120.
        input.setText(new String(new char[130]).replace('\0', '问'));
        assertEquals(120, input.length());
        assertEquals("120/120", text(sheet, R.id.tv_content_length));
        sheet.dismiss();

        // Paging the open list brings 12 rows; row 11 is the last inquiry of the second page.
        row(mine, 10);
        until(() -> mine.getAdapter().getItemCount() == 12 + 1);
        assertEquals("最近总是头痛，需要做什么检查？", text(row(mine, 11), R.id.tv_inquiry_desc));
    }
}
