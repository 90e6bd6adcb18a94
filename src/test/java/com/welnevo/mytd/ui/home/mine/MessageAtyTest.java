package com.welnevo.mytd.ui.home.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Message centre, from the drawer's 消息: newest first, a pull loads what came since. */
public class MessageAtyTest extends AppTestBase {

    @Test
    public void listsMessagesNewestFirstAndPullRefreshes() throws Exception {
        loginAs("13800000001", "123456a");
        final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(idleUntil(() -> ((TextView) home.findViewById(R.id.tv_mine_name)).length() > 0));
        home.findViewById(R.id.rl_mine_center_msg).performClick();
        MessageAty messages = Robolectric.buildActivity(MessageAty.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        final RecyclerView list = messages.findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("您有新的需求订单待接诊", text(list, 0, R.id.tv_message_content));
        assertEquals("2026-12-02 14:11", text(list, 0, R.id.tv_message_time));
        assertEquals("欢迎加入，请完善您的医生资料", text(list, 1, R.id.tv_message_content));

        addMessage("{\"message_id\":\"4\",\"member_id\":\"1\",\"message_body\":\"您的提现已到账\","
                + "\"message_time\":\"2026-12-05 09:00\",\"is_read\":\"0\"}");
        SwipeRefreshLayout swipe = messages.findViewById(R.id.swipeRefresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("您的提现已到账", text(list, 0, R.id.tv_message_content));
        assertFalse(swipe.isRefreshing());
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** A message the server sends meanwhile. */
    private static void addMessage(String json) throws Exception {
        ClassLoader sys = ClassLoader.getSystemClassLoader();
        Object table = sys.loadClass("backend.Backend").getMethod("table", String.class).invoke(null, "messages");
        Class<?> parser = sys.loadClass("com.google.gson.JsonParser");
        Object row = parser.getMethod("parse", String.class).invoke(parser.newInstance(), json);
        table.getClass().getMethod("add", sys.loadClass("com.google.gson.JsonElement")).invoke(table, row);
    }
}
