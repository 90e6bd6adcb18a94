package com.welnevo.mytd.ui.home.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.welnevo.mytd.ui.home.HallListAtyTest.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The admission proof, uploaded from an order in progress; the detail moves on when shown again. */
public class UploadJoinAdmissionAtyTest extends AppTestBase {

    @Test
    public void uploadedProofMovesTheOrderOn() throws Exception {
        loginAs("13800000001", "123456a");
        Intent intent = new Intent().putExtra("demandId", "3").putExtra("type", "2");
        intent.setClassName("com.welnevo.mytd", OrderDemandDetailAty.class.getName());
        ActivityController<OrderDemandDetailAty> controller = Robolectric.buildActivity(OrderDemandDetailAty.class, intent).setup();
        OrderDemandDetailAty detail = controller.get();
        assertTrue(idleUntil(() -> detail.findViewById(R.id.ll_order_layout3).getVisibility() == View.VISIBLE));

        detail.findViewById(R.id.fbtn_confirm_join_admission).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals("3", next.getStringExtra("orderId"));
        UploadJoinAdmissionAty upload = Robolectric.buildActivity(UploadJoinAdmissionAty.class, next).setup().get();
        upload.findViewById(R.id.fbtn_commit).performClick();
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = (RecyclerView) upload.findViewById(R.id.recyclerView);
        rowView(grid, 0).findViewById(R.id.imgv_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_gallery).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(upload)));
        assertEquals(2, grid.getAdapter().getItemCount()); // the picture, then the add tile

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // a second tap within 1 s is dropped
        upload.findViewById(R.id.fbtn_commit).performClick();
        assertTrue(idleUntil(upload::isFinishing));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        assertTrue(idleUntil(() -> detail.findViewById(R.id.ll_order_layout4).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_layout3).getVisibility());
    }

    /** A small picture in the app's files, as an album would hand it back. */
    private static Uri picture(Activity activity) throws Exception {
        File file = new File(activity.getFilesDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
