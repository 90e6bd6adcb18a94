/*
 * Tests the message centre: newest-first order, a pull-to-refresh that picks up a message added on
 * the server meanwhile, and paging to the end with no message repeated. addMessage() reaches the
 * backend's messages table through backend() and appends a parsed JSON row. Messages added before
 * the screen opens are part of its first load; ones added later show up only after a refresh.
 */
package com.welnevo.mytd.ui.home.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Message centre, from the drawer's 消息: newest first, a pull loads what came since. */
public class MessageAtyTest extends AppTestBase {

    @Test
    public void listsMessagesNewestFirstAndPullRefreshes() throws Exception {
        MainActivity home = home("13800000001", "123456a");
        home.findViewById(R.id.rl_mine_center_msg).performClick();
        MessageAty messages = next(home, MessageAty.class);
        final RecyclerView list = messages.findViewById(R.id.recyclerView);
        // Two messages plus the load-more footer make 3.
        until(() -> list.getAdapter().getItemCount() == 3); // and the load-more footer
        assertEquals("您有新的需求订单待接诊", text(row(list, 0), R.id.tv_message_content));
        assertEquals("2026-12-02 14:11", text(row(list, 0), R.id.tv_message_time));
        assertEquals("欢迎加入，请完善您的医生资料", text(row(list, 1), R.id.tv_message_content));

        addMessage("{\"message_id\":\"4\",\"member_id\":\"1\",\"message_body\":\"您的提现已到账\","
                + "\"message_time\":\"2026-12-05 09:00\",\"is_read\":\"0\"}");
        SwipeRefreshLayout swipe = messages.findViewById(R.id.swipeRefresh);
        // SwipeRefreshLayout has no public getter for its listener. Reflection reads the private
        // mListener field, and the test calls onRefresh() as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The new message raises the count from 3 to 4 and appears first.
        until(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("您的提现已到账", text(row(list, 0), R.id.tv_message_content));
        // The spinner must be switched off once the refresh has loaded.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void scrollingToTheEndLoadsEachOlderMessageOnce() throws Exception {
        // Ids 10 to 21 add twelve messages timed 09:10 to 09:21, on top of the two already stored.
        for (int i = 10; i < 22; i++) {
            addMessage("{\"message_id\":\"" + i + "\",\"member_id\":\"1\",\"message_body\":\"消息" + i
                    + "\",\"message_time\":\"2026-12-10 09:" + i + "\",\"is_read\":\"0\"}");
        }
        MainActivity home = home("13800000001", "123456a");
        home.findViewById(R.id.rl_mine_center_msg).performClick();
        MessageAty messages = next(home, MessageAty.class);
        // The footer shows 没有更多了 only once every page has arrived.
        until(() -> rows(messages, R.id.recyclerView).contains("没有更多了"));
        List<String> shown = rows(messages, R.id.recyclerView);
        // 12 added plus 2 stored plus the footer make 15 rows, so no message was loaded twice.
        // Index 0 is 09:21, index 11 is 09:10, and index 13 is the oldest stored message.
        assertEquals(15, shown.size());
        assertEquals("消息21 2026-12-10 09:21", shown.get(0));
        assertEquals("消息10 2026-12-10 09:10", shown.get(11));
        assertEquals("欢迎加入，请完善您的医生资料 2026-11-20 09:00", shown.get(13));
        assertEquals("没有更多了", shown.get(14));
    }

    /** A message the server sends meanwhile. */
    private static void addMessage(String json) throws Exception {
        // Gson's classes are looked up through the system class loader, so the parsed element and
        // the table's add(JsonElement) signature come from the same loader.
        ClassLoader sys = ClassLoader.getSystemClassLoader();
        Object table = backend("table", "messages");
        Class<?> parser = sys.loadClass("com.google.gson.JsonParser");
        // JsonParser.parse(String) is called on a new instance and returns the JsonElement to
        // append.
        Object row = parser.getMethod("parse", String.class).invoke(parser.newInstance(), json);
        table.getClass().getMethod("add", sys.loadClass("com.google.gson.JsonElement")).invoke(table, row);
    }
}
