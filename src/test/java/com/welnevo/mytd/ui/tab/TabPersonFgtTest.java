package com.welnevo.mytd.ui.tab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.MainTabFgtAty;
import com.welnevo.mytd.ui.OldFlowTestBase;
import com.welnevo.mytd.ui.tab.person.PersonAccountAty;
import com.welnevo.mytd.ui.tab.person.PersonInfoAty;
import com.welnevo.mytd.ui.tab.person.PersonSetAty;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TabPersonFgtTest extends OldFlowTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View personTab(MainTabFgtAty main) throws Exception {
        main.findViewById(R.id.rb_tab_person).performClick();
        shadowOf(getMainLooper()).idle();
        View person = tab(main, TabPersonFgt.class);
        assertTrue(idleUntil(() -> text(person, R.id.tv_person_feedbackRate).equals("好评率: 98%")));
        return person;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void headerFromServer_headPhotoUploads_rowsOpenTheirScreens() throws Exception {
        MainTabFgtAty main = mainTabs("13800000001", "123456a");
        View person = personTab(main);
        assertEquals("王明", text(person, R.id.tv_person_doctorName));
        assertEquals("主任医师", text(person, R.id.tv_person_doctorVersion));
        assertEquals("市第一人民医院", text(person, R.id.tv_person_hospitalName));
        assertEquals("心内科", text(person, R.id.tv_person_memberBM));
        assertEquals("执业医师", text(person, R.id.tv_person_memberAptitude));
        assertEquals("总成交量: 36", text(person, R.id.tv_person_dealNumber));
        assertEquals("浏览量: 1280", text(person, R.id.tv_person_lookCount));
        assertTrue(person.findViewById(R.id.tv_sure_icon).isShown());
        // the older bean's write kept what only the newer one knows
        assertEquals("1", UserManger.getUserInfo().getStore_state());

        click(person.findViewById(R.id.sdv_head));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_gallery));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(main.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));

        click(main.findViewById(R.id.rb_tab_home));
        click(main.findViewById(R.id.rb_tab_person));
        assertTrue(idleUntil(() -> UserManger.getUserInfo().getMember_avatar().endsWith(".jpg")));

        click(person.findViewById(R.id.rl_person_info));
        assertEquals(PersonInfoAty.class.getName(), next(main).getComponent().getClassName());
        click(person.findViewById(R.id.rl_person_account));
        assertEquals(PersonAccountAty.class.getName(), next(main).getComponent().getClassName());
        click(person.findViewById(R.id.rl_person_set));
        assertEquals(PersonSetAty.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void shareDialogListsPlatformsAndReportsTheShare() throws Exception {
        MainTabFgtAty main = mainTabs("13800000001", "123456a");
        click(personTab(main).findViewById(R.id.rl_person_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup rows = (ViewGroup) dialog.findViewById(R.id.llv_listView);
        assertEquals(4, rows.getChildCount());
        String[] names = {"QQ", "微信", "微信朋友圈", "新浪微博"};
        for (int i = 0; i < 4; i++) assertEquals(names[i], text(rows.getChildAt(i), R.id.tv_share_name));

        ((EditText) dialog.findViewById(R.id.et_share_content)).setText("欢迎");
        click(rows.getChildAt(1));
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("WEIXIN 分享失败"));
    }
}
