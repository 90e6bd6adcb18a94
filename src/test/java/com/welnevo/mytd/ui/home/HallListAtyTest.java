/*
 * Drives the order hall: it loads a page of demands, shows each row's state, loads the next page
 * when the footer row is reached, and opens a demand's detail with the extras that screen needs. A
 * member whose qualification is still under review gets a review dialog instead of the detail.
 */
package com.welnevo.mytd.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.order.OrderDemandDetailAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The order hall, opened from the home screen's 接诊大厅 shortcut. */
public class HallListAtyTest extends AppTestBase {

    @Test
    public void pagesThroughDemandsAndOpensOne() throws Exception {
        HallListAty hall = hall("13800000001", "123456a");
        RecyclerView list = (RecyclerView) hall.findViewById(R.id.recyclerView);
        // Ten rows on the first page plus the footer.
        assertEquals(10 + 1, list.getAdapter().getItemCount()); // rows and the load-more footer
        assertEquals("可参与", text(row(list, 0), R.id.tv_hall_order_state));
        View paid = row(list, 5);
        assertEquals("已支付", text(paid, R.id.tv_hall_order_state));
        // A paid row gets the orange rounded background; the drawable is identified by the
        // resource it was created from.
        assertEquals(R.drawable.shape_round_orange_10,
                shadowOf(paid.findViewById(R.id.rl_order_state).getBackground()).getCreatedFromResId());

        // Asking for row 10, the footer, is what brings the next page; the list grows from 10 to
        // 14 rows plus the footer.
        row(list, 10);
        until(() -> list.getAdapter().getItemCount() == 14 + 1);

        row(list, 0).performClick();
        Intent detail = next(hall);
        assertEquals(OrderDemandDetailAty.class.getName(), detail.getComponent().getClassName());
        // Row 0 opens demand "4" with type "1" and isJoin "1".
        assertEquals("4", detail.getStringExtra("demandId"));
        assertEquals("1", detail.getStringExtra("type"));
        assertEquals("1", detail.getStringExtra("isJoin"));
    }

    @Test
    public void memberUnderReviewGetsTheReviewDialog() throws Exception {
        // The user whose doctor qualification is still under review.
        HallListAty hall = hall("13800000003", "123456c");
        row((RecyclerView) hall.findViewById(R.id.recyclerView), 0).performClick();
        assertNull(next(hall));
        assertEquals("您的医生资格还在审核中,暂无法查看订单", text(dialog(), R.id.tv_center_desc));
    }
}
