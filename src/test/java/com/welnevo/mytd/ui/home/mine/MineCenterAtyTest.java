/*
 * Tests the profile page that the drawer's header opens: a certified doctor's fields and badge,
 * the edit action, and a picked photo that must become the avatar the server serves byte for byte.
 * profile() logs in, opens the page and waits for the name. shown() pulls the image URI out of the
 * drawee controller's string form. MineCenterEditAtyTest and ShareAtyTest reuse both helpers.
 */
package com.welnevo.mytd.ui.home.mine;

import android.content.Intent;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.mvp.Api;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class MineCenterAtyTest extends AppTestBase {

    /** The profile as the drawer's header opens it for a doctor. */
    static MineCenterAty profile(String phone, String password) throws Exception {
        MainActivity main = home(phone, password);
        main.findViewById(R.id.relative_mine_frame).performClick();
        final MineCenterAty aty = next(main, MineCenterAty.class);
        until(() -> text(aty, R.id.tv_mine_name).length() > 0);
        return aty;
    }

    /** The picture the avatar view shows. */
    static String shown(SimpleDraweeView view) {
        return String.valueOf(view.getController()).replaceAll("(?s).*uri=([^ ,}]+).*", "$1");
    }

    @Test
    public void certifiedDoctorSeesProfileAndOpensEdit() throws Exception {
        MineCenterAty aty = profile("13800000001", "123456a");
        assertEquals("王明", text(aty, R.id.tv_mine_name));
        assertEquals("内科,心血管内科", text(aty, R.id.tv_mine_office));
        assertEquals("副主任医师", text(aty, R.id.tv_mine_job_name));
        assertEquals("市第一人民医院", text(aty, R.id.tv_mine_hospital));
        // A certified doctor sees the completed badge, and the certify prompt is hidden.
        assertEquals(View.VISIBLE, aty.findViewById(R.id.tv_sign_complete).getVisibility());
        assertEquals(View.GONE, aty.findViewById(R.id.tv_aptitude_identification).getVisibility());

        rightMenu(aty).performClick();
        Intent edit = next(aty);
        assertEquals(MineCenterEditAty.class.getName(), edit.getComponent().getClassName());
        // The edit form gets storeState "1".
        assertEquals("1", edit.getStringExtra("storeState"));
    }

    @Test
    public void pickedPhotoIsUploadedAsAvatar() throws Exception {
        MineCenterAty aty = profile("13800000001", "123456a");
        aty.findViewById(R.id.imgv_mine_face_edit).performClick();
        pickPhoto(aty);

        final SimpleDraweeView face = (SimpleDraweeView) aty.findViewById(R.id.sdv_mine_face);
        // The view first shows the local file while the upload runs.
        until(() -> shown(face).startsWith("file:"));
        // The profile is fetched again so the test can read the avatar URL the server now stores.
        String avatar = Api.getInstance().service.getMineCenterInfo("1", "1").toBlocking().first()
                .getShow_data().getStore_avatar();
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(new File(shown(face).substring(7)).toPath()), served);
    }
}
