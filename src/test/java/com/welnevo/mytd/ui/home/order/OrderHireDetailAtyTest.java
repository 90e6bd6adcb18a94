package com.welnevo.mytd.ui.home.order;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.welnevo.mytd.ui.home.order.OrderDemandDetailAtyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Hire orders as my orders' 我的出租 rows open them: accept a visit with a time, reject a lecture. */
public class OrderHireDetailAtyTest extends AppTestBase {

    private static OrderHireDetailAty open(String demandId) throws Exception {
        Intent intent = new Intent().putExtra("demandId", demandId).putExtra("type", "1");
        intent.setClassName("com.welnevo.mytd", OrderHireDetailAty.class.getName());
        OrderHireDetailAty detail = Robolectric.buildActivity(OrderHireDetailAty.class, intent).setup().get();
        assertTrue(idleUntil(() -> detail.findViewById(R.id.ll_order_layout1).getVisibility() == View.VISIBLE));
        return detail;
    }

    @Test
    public void acceptAVisitWithATimeOrRejectALecture() throws Exception {
        loginAs("13800000001", "123456a");
        OrderHireDetailAty visit = open("15");
        View page = visit.getWindow().getDecorView();
        assertEquals("待确定", text(page, R.id.tv_time));
        visit.findViewById(R.id.imgv_join_admissions).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = views(picker, NumberPicker.class);
        // a later time in this year (the picker's range): next month, else next day, else next hour
        NumberPicker later = wheels.get(1).getValue() < 12 ? wheels.get(1)
                : wheels.get(2).getValue() < wheels.get(2).getMaxValue() ? wheels.get(2) : wheels.get(3);
        later.setValue(later.getValue() + 1);
        String chosen = String.format(Locale.US, "%d-%02d-%02d %02d:%02d", wheels.get(0).getValue(), wheels.get(1).getValue(),
                wheels.get(2).getValue(), wheels.get(3).getValue(), wheels.get(4).getValue());
        for (TextView t : views(picker, TextView.class)) if (t.getText().toString().equals("确定")) t.performClick();
        assertTrue(idleUntil(() -> visit.findViewById(R.id.ll_order_layout3).getVisibility() == View.VISIBLE));
        assertEquals(chosen, text(page, R.id.tv_time));

        OrderHireDetailAty lecture = open("16");
        lecture.findViewById(R.id.tv_reject_order).performClick();
        assertTrue(idleUntil(() -> lecture.findViewById(R.id.ll_order_layout7).getVisibility() == View.VISIBLE));
        assertEquals("已拒绝该订单", ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> views(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add((T) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), type));
        return out;
    }
}
