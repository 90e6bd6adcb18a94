/*
 * Tests evaluation of completed order 15 from its details screen. The primary button there first
 * opens the writing form, and once an evaluation exists it opens the screen that shows both sides.
 * The first test writes, reads and replies. The second builds two forms from one intent and
 * submits both, expecting the server to refuse the second.
 */
package com.welnevo.mytd.ui.order;

import org.robolectric.Robolectric;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.welnevo.mytd.R;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A finished order: evaluate the employer, read both evaluations, reply to the employer's. */
public class EvaluateTest extends OrderTestBase {

    @Test
    public void evaluateThenReadAndReply() throws Exception {
        OrderDemandDetails1Aty order = start(OrderDemandDetails1Aty.class, "demand_id", "15", "order_type", "0");
        untilText(order, R.id.btn_talk_true, "对Ta评价");
        click(order, R.id.btn_talk_true);
        WriteEvaluateAty write = next(order, WriteEvaluateAty.class);
        assertEquals("需求编号:XQ20261105015", text(write, R.id.tv_order_bh));
        assertEquals("状态:已完成", text(write, R.id.tv_order_status));
        click(write, R.id.btn_sumbit_ecaluate);
        // A submit with no text is refused even before a rating is set.
        untilToast("评论内容不能为空");
        ((RatingBar) write.findViewById(R.id.rating_bar)).setRating(4);
        type(write, R.id.et_reply_content, "雇主沟通顺畅，按时付款");
        later();
        click(write, R.id.btn_sumbit_ecaluate);
        untilToast("评论成功");
        assertTrue(write.isFinishing());

        // The details screen is started again so it reloads the order, and the same button now
        // opens the reading screen.
        order = start(OrderDemandDetails1Aty.class, "demand_id", "15", "order_type", "0");
        untilText(order, R.id.btn_talk_true, "对Ta评价");
        click(order, R.id.btn_talk_true);
        EvaluateMainAty read = next(order, EvaluateMainAty.class);
        // The fragment views are taken from the activity's own fields; their texts are polled
        // because both evaluations load after the screen opens.
        View mine = read.myEvaluateFgt.getView(), his = read.hisEvaluateFgt.getView();
        until(() -> text(mine, R.id.tv_evaluate_content).equals("雇主沟通顺畅，按时付款"));
        assertEquals(4f, ((RatingBar) mine.findViewById(R.id.rating_bar)).getRating(), 0);
        // The member's own evaluation has no reply area, while the employer's shows a reply
        // button.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_reply_view).getVisibility());

        until(() -> text(his, R.id.tv_evaluate_content).equals("医生很专业，拆线很仔细"));
        View reply = his.findViewById(R.id.btn_sumbit_ecaluate);
        assertEquals(View.VISIBLE, reply.getVisibility());
        reply.performClick();
        untilToast("回复内容不能为空");
        type(his, R.id.et_reply_content, "感谢您的信任");
        later();
        reply.performClick();
        untilToast("回复成功");
        // After a successful reply, the button hides and the entered text stays in the field.
        until(() -> reply.getVisibility() == View.GONE);
        assertEquals("感谢您的信任", text(his, R.id.et_reply_content));
    }

    @Test
    public void serverRefusesSecondEvaluation() throws Exception {
        OrderDemandDetails1Aty order = start(OrderDemandDetails1Aty.class, "demand_id", "15", "order_type", "0");
        untilText(order, R.id.btn_talk_true, "对Ta评价");
        click(order, R.id.btn_talk_true);
        Intent form = shadowOf(order).peekNextStartedActivity();
        WriteEvaluateAty first = next(order, WriteEvaluateAty.class);
        // A second form built from the peeked intent lets two submissions run against the same
        // order.
        WriteEvaluateAty second = Robolectric.buildActivity(WriteEvaluateAty.class, form).setup().get();
        for (WriteEvaluateAty w : new WriteEvaluateAty[]{first, second}) {
            type(w, R.id.et_reply_content, "好雇主");
            click(w, R.id.btn_sumbit_ecaluate);
            quiet();
        }
        untilToast("您已评价过该订单");
    }
}
