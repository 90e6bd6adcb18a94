/*
 * Tests a demand's detail screen. The doctor joins, then declines, and a second screen opened on
 * the same demand cannot join it once it is taken. The detail shows one panel at a time;
 * ll_order_layout1, 3 and 7 appear here. showing() waits until the given panel is visible and
 * returns the activity so calls can chain. OrderHireDetailAtyTest and UploadJoinAdmissionAtyTest
 * reuse it.
 */
package com.welnevo.mytd.ui.home.order;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.HallListAty;

import org.junit.Test;

import me.relex.photodraweeview.PhotoDraweeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A demand's detail, opened from the hall: the patient's pictures, join, then not join. */
public class OrderDemandDetailAtyTest extends AppTestBase {

    /** The detail once it shows that panel. */
    static <T extends Activity> T showing(T detail, int panel) throws Exception {
        until(() -> detail.findViewById(panel).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void joinTakesTheDemandThenNotJoinFailsIt() throws Exception {
        HallListAty hall = hall("13800000001", "123456a");
        RecyclerView hallList = (RecyclerView) hall.findViewById(R.id.recyclerView);
        row(hallList, 0).performClick();
        // The first hall row is a demand not yet joined, so it opens on ll_order_layout1.
        OrderDemandDetailAty detail = showing(next(hall, OrderDemandDetailAty.class), R.id.ll_order_layout1);
        assertEquals("赵磊", text(detail, R.id.tv_order_user_name));
        assertEquals("2026-12-08 14:00", text(detail, R.id.tv_time));

        row((RecyclerView) detail.findViewById(R.id.recyclerView_img), 0).performClick();
        LookPicAty look = next(detail, LookPicAty.class);
        // The patient's picture is passed to the viewer as a data URI in the "uri" extra.
        assertTrue(look.getIntent().getStringExtra("uri").startsWith("data:image/png"));
        assertTrue(((PhotoDraweeView) look.findViewById(R.id.photoview)).hasController());

        detail.findViewById(R.id.imgv_join_admissions).performClick();
        // Joining swaps ll_order_layout1 for ll_order_layout3.
        until(() -> detail.findViewById(R.id.ll_order_layout3).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_layout1).getVisibility());
        assertEquals("23", text(detail, R.id.tv_down_hour));
        // Refreshing the hall shows the joined demand's new state on its row.
        hall.onRefresh();
        until(() -> "已支付".equals(text(row(hallList, 0), R.id.tv_hall_order_state)));

        detail.findViewById(R.id.fbtn_nojoin_admission).performClick();
        // Declining needs the dialog's confirm and moves the detail to ll_order_layout7.
        dialog().findViewById(R.id.fbtn_confirm).performClick();
        until(() -> detail.findViewById(R.id.ll_order_layout7).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_layout3).getVisibility());
    }

    @Test
    public void staleScreenCannotJoinATakenDemand() throws Exception {
        loginAs("13800000001", "123456a");
        // The extras are key-value pairs: demand 4, type 1, isJoin 1.
        String[] demand = {"demandId", "4", "type", "1", "isJoin", "1"};
        OrderDemandDetailAty first = showing(start(OrderDemandDetailAty.class, demand), R.id.ll_order_layout1);
        // Both screens load the demand before either one joins it, so the second holds a stale
        // view.
        OrderDemandDetailAty stale = showing(start(OrderDemandDetailAty.class, demand), R.id.ll_order_layout1);
        first.findViewById(R.id.imgv_join_admissions).performClick();
        until(() -> first.findViewById(R.id.ll_order_layout3).getVisibility() == View.VISIBLE);

        stale.findViewById(R.id.imgv_join_admissions).performClick();
        // The server refuses the second join, and the stale screen keeps its join panel.
        untilToast("该订单已被接走");
        assertEquals(View.VISIBLE, stale.findViewById(R.id.ll_order_layout1).getVisibility());
    }
}
