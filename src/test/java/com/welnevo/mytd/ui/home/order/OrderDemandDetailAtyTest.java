package com.welnevo.mytd.ui.home.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.HallListAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.relex.photodraweeview.PhotoDraweeView;

import static com.welnevo.mytd.ui.home.HallListAtyTest.openHall;
import static com.welnevo.mytd.ui.home.HallListAtyTest.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A demand's detail, opened from the hall: the patient's pictures, join, then not join. */
public class OrderDemandDetailAtyTest extends AppTestBase {

    static OrderDemandDetailAty open(Intent intent, int panel) throws Exception {
        OrderDemandDetailAty detail = Robolectric.buildActivity(OrderDemandDetailAty.class, intent).setup().get();
        assertTrue(idleUntil(() -> detail.findViewById(panel).getVisibility() == View.VISIBLE));
        return detail;
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void joinTakesTheDemandThenNotJoinFailsIt() throws Exception {
        HallListAty hall = openHall("13800000001", "123456a");
        RecyclerView hallList = (RecyclerView) hall.findViewById(R.id.recyclerView);
        rowView(hallList, 0).performClick();
        OrderDemandDetailAty detail = open(shadowOf(hall).getNextStartedActivity(), R.id.ll_order_layout1);
        View page = detail.getWindow().getDecorView();
        assertEquals("赵磊", text(page, R.id.tv_order_user_name));
        assertEquals("2026-12-08 14:00", text(page, R.id.tv_time));

        rowView((RecyclerView) detail.findViewById(R.id.recyclerView_img), 0).performClick();
        Intent pic = shadowOf(detail).getNextStartedActivity();
        assertTrue(pic.getStringExtra("uri").startsWith("data:image/png"));
        LookPicAty look = Robolectric.buildActivity(LookPicAty.class, pic).setup().get();
        assertTrue(((PhotoDraweeView) look.findViewById(R.id.photoview)).hasController());

        detail.findViewById(R.id.imgv_join_admissions).performClick();
        assertTrue(idleUntil(() -> detail.findViewById(R.id.ll_order_layout3).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_layout1).getVisibility());
        assertEquals("23", text(page, R.id.tv_down_hour));
        hall.onRefresh();
        assertTrue(idleUntil(() -> "已支付".equals(text(rowView(hallList, 0), R.id.tv_hall_order_state))));

        detail.findViewById(R.id.fbtn_nojoin_admission).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_confirm).performClick();
        assertTrue(idleUntil(() -> detail.findViewById(R.id.ll_order_layout7).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_layout3).getVisibility());
    }

    @Test
    public void staleScreenCannotJoinATakenDemand() throws Exception {
        loginAs("13800000001", "123456a");
        Intent intent = new Intent().putExtra("demandId", "4").putExtra("type", "1").putExtra("isJoin", "1");
        intent.setClassName("com.welnevo.mytd", OrderDemandDetailAty.class.getName());
        OrderDemandDetailAty first = open(intent, R.id.ll_order_layout1);
        OrderDemandDetailAty stale = open(intent, R.id.ll_order_layout1);
        first.findViewById(R.id.imgv_join_admissions).performClick();
        assertTrue(idleUntil(() -> first.findViewById(R.id.ll_order_layout3).getVisibility() == View.VISIBLE));

        stale.findViewById(R.id.imgv_join_admissions).performClick();
        assertTrue(idleUntil(() -> "该订单已被接走".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, stale.findViewById(R.id.ll_order_layout1).getVisibility());
    }
}
