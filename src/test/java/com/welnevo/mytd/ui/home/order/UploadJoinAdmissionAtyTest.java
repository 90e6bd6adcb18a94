/*
 * Tests the admission proof for order 3, which opens in progress on ll_order_layout3. A commit
 * with no picture is refused. One photo is then added and committed, which finishes the upload
 * screen, and resuming the detail reloads it onto ll_order_layout4.
 */
package com.welnevo.mytd.ui.home.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static com.welnevo.mytd.ui.home.order.OrderDemandDetailAtyTest.showing;
import static org.junit.Assert.assertEquals;

/** The admission proof, uploaded from an order in progress; the detail moves on when shown again. */
public class UploadJoinAdmissionAtyTest extends AppTestBase {

    @Test
    public void uploadedProofMovesTheOrderOn() throws Exception {
        loginAs("13800000001", "123456a");
        // The controller is kept so the detail can be paused and resumed after the upload.
        ActivityController<OrderDemandDetailAty> controller = controller(OrderDemandDetailAty.class, "demandId", "3", "type", "2");
        OrderDemandDetailAty detail = showing(controller.get(), R.id.ll_order_layout3);

        detail.findViewById(R.id.fbtn_confirm_join_admission).performClick();
        UploadJoinAdmissionAty upload = next(detail, UploadJoinAdmissionAty.class);
        // The detail passes its demand id on as the orderId extra.
        assertEquals("3", upload.getIntent().getStringExtra("orderId"));
        upload.findViewById(R.id.fbtn_commit).performClick();
        assertEquals("请至少上传一张图片", toast());

        RecyclerView grid = (RecyclerView) upload.findViewById(R.id.recyclerView);
        // While the grid is empty, its only tile is the add tile.
        row(grid, 0).findViewById(R.id.imgv_upload).performClick();
        pickPhoto(upload);
        assertEquals(2, grid.getAdapter().getItemCount()); // the picture, then the add tile

        later(); // a second tap within 1 s is dropped
        upload.findViewById(R.id.fbtn_commit).performClick();
        until(upload::isFinishing);
        assertEquals("上传成功", toast());
        // Pausing and resuming makes the detail reload, moving it from ll_order_layout3 to
        // ll_order_layout4.
        controller.pause().resume();
        until(() -> detail.findViewById(R.id.ll_order_layout4).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_layout3).getVisibility());
    }
}
