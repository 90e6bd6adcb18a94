/*
 * Opens the help centre from the drawer's third item (index 2) and checks the article list. It
 * then taps the second article and checks that the detail screen loads that article's HTML into
 * its WebView, read back through Robolectric's shadow.
 */
package com.welnevo.mytd.ui.home.mine;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help centre, from the drawer's 帮助中心: the doctors' articles; a tap shows one. */
public class HelperAtyTest extends AppTestBase {

    @Test
    public void listsDoctorArticlesAndShowsTheOneTapped() throws Exception {
        MainActivity home = home("13800000001", "123456a");
        drawerItem(home, 2);
        HelperAty helper = next(home, HelperAty.class);
        final RecyclerView list = helper.findViewById(R.id.recyclerView);
        // The list holds three articles.
        until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("如何接单与上门", text(list.getChildAt(1), R.id.tv_helper_title));

        list.getChildAt(1).performClick();
        HelperDetailAty detail = next(helper, HelperDetailAty.class);
        // The row at position 1 carries article id "2", passed in the articleId extra.
        assertEquals("2", detail.getIntent().getStringExtra("articleId"));
        final WebView web = detail.findViewById(R.id.webView);
        // The shadow keeps the last loadDataWithBaseURL call, which stays null until the detail's
        // request returns.
        until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("在订单大厅选择需求订单参与"));
    }
}
