/*
 * Tests hire orders opened by demand id. Demand 15 is accepted with a visit time picked in the
 * date-time dialog, and the same time then shows on the detail. Demand 16 is rejected.
 */
package com.welnevo.mytd.ui.home.order;

import android.view.View;
import android.widget.NumberPicker;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;

import java.util.List;
import java.util.Locale;

import static com.welnevo.mytd.ui.home.order.OrderDemandDetailAtyTest.showing;
import static org.junit.Assert.assertEquals;

/** Hire orders as my orders' 我的出租 rows open them: accept a visit with a time, reject a lecture. */
public class OrderHireDetailAtyTest extends AppTestBase {

    @Test
    public void acceptAVisitWithATimeOrRejectALecture() throws Exception {
        loginAs("13800000001", "123456a");
        OrderHireDetailAty visit = showing(start(OrderHireDetailAty.class, "demandId", "15", "type", "1"), R.id.ll_order_layout1);
        // With no time set yet, the detail shows 待确定.
        assertEquals("待确定", text(visit, R.id.tv_time));
        visit.findViewById(R.id.imgv_join_admissions).performClick();
        View picker = dialog().getWindow().getDecorView();
        List<NumberPicker> wheels = views(picker, NumberPicker.class);
        // a later time in this year (the picker's range): next month, else next day, else next hour
        NumberPicker later = wheels.get(1).getValue() < 12 ? wheels.get(1)
                : wheels.get(2).getValue() < wheels.get(2).getMaxValue() ? wheels.get(2) : wheels.get(3);
        later.setValue(later.getValue() + 1);
        // The expected text is built before confirming, in the form 2026-05-07 09:05, to compare
        // with tv_time.
        String chosen = String.format(Locale.US, "%d-%02d-%02d %02d:%02d", wheels.get(0).getValue(), wheels.get(1).getValue(),
                wheels.get(2).getValue(), wheels.get(3).getValue(), wheels.get(4).getValue());
        clickInDialog("确定");
        // Accepting moves the detail to ll_order_layout3.
        until(() -> visit.findViewById(R.id.ll_order_layout3).getVisibility() == View.VISIBLE);
        assertEquals(chosen, text(visit, R.id.tv_time));

        OrderHireDetailAty lecture = showing(start(OrderHireDetailAty.class, "demandId", "16", "type", "1"), R.id.ll_order_layout1);
        lecture.findViewById(R.id.tv_reject_order).performClick();
        // Rejecting moves the detail to ll_order_layout7.
        until(() -> lecture.findViewById(R.id.ll_order_layout7).getVisibility() == View.VISIBLE);
        assertEquals("已拒绝该订单", toast());
    }
}
