package com.welnevo.mytd.ui.home.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help centre, from the drawer's 帮助中心: the doctors' articles; a tap shows one. */
public class HelperAtyTest extends AppTestBase {

    @Test
    public void listsDoctorArticlesAndShowsTheOneTapped() throws Exception {
        loginAs("13800000001", "123456a");
        final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> ((TextView) home.findViewById(R.id.tv_mine_name)).length() > 0));
        ((RecyclerView) home.findViewById(R.id.recyclerView_mine_center)).getChildAt(2).performClick();
        HelperAty helper = Robolectric.buildActivity(HelperAty.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        final RecyclerView list = helper.findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("如何接单与上门",
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_helper_title)).getText().toString());

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(helper).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("articleId"));
        HelperDetailAty detail = Robolectric.buildActivity(HelperDetailAty.class, intent).setup().get();
        final WebView web = detail.findViewById(R.id.webView);
        assertTrue(idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("在订单大厅选择需求订单参与"));
    }
}
