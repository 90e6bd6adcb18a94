package com.welnevo.mytd.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.order.OrderDemandDetailAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order hall, opened from the home screen's 接诊大厅 shortcut. */
public class HallListAtyTest extends AppTestBase {

    /** Logs in, lets the home screen load the user, taps 接诊大厅 and waits for the first page. */
    public static HallListAty openHall(String phone, String password) throws Exception {
        loginAs(phone, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView hint = (TextView) main.findViewById(R.id.tv_hint_content);
        assertTrue(idleUntil(() -> hint.getText().toString().startsWith("尊敬的")));
        main.findViewById(R.id.tv_main_hall).performClick();
        HallListAty hall = Robolectric.buildActivity(HallListAty.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) hall.findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() > 1));
        return hall;
    }

    @Test
    public void pagesThroughDemandsAndOpensOne() throws Exception {
        HallListAty hall = openHall("13800000001", "123456a");
        RecyclerView list = (RecyclerView) hall.findViewById(R.id.recyclerView);
        assertEquals(10 + 1, list.getAdapter().getItemCount()); // rows and the load-more footer
        TextView state = (TextView) rowView(list, 0).findViewById(R.id.tv_hall_order_state);
        assertEquals("可参与", state.getText().toString());
        View paid = rowView(list, 5);
        assertEquals("已支付", ((TextView) paid.findViewById(R.id.tv_hall_order_state)).getText().toString());
        assertEquals(R.drawable.shape_round_orange_10,
                shadowOf(paid.findViewById(R.id.rl_order_state).getBackground()).getCreatedFromResId());

        rowView(list, 10);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 14 + 1));

        rowView(list, 0).performClick();
        Intent detail = shadowOf(hall).getNextStartedActivity();
        assertEquals(OrderDemandDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("demandId"));
        assertEquals("1", detail.getStringExtra("type"));
        assertEquals("1", detail.getStringExtra("isJoin"));
    }

    @Test
    public void memberUnderReviewGetsTheReviewDialog() throws Exception {
        HallListAty hall = openHall("13800000003", "123456c");
        rowView((RecyclerView) hall.findViewById(R.id.recyclerView), 0).performClick();
        assertNull(shadowOf(hall).getNextStartedActivity());
        TextView desc = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_center_desc);
        assertEquals("您的医生资格还在审核中,暂无法查看订单", desc.getText().toString());
    }

    /** The row at position, scrolled into view. */
    public static View rowView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
