/*
 * Checks the person tab: its header filled from the profile, the head-photo upload, the rows that
 * open the info, account and settings screens, and the share dialog. personTab switches to the tab
 * and waits for the feedback rate before any other header field is read. The share test checks the
 * text built from the dialog's typed content, and expects exactly one toast reporting the share.
 */
package com.welnevo.mytd.ui.tab;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.MainTabFgtAty;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.ui.tab.person.PersonAccountAty;
import com.welnevo.mytd.ui.tab.person.PersonInfoAty;
import com.welnevo.mytd.ui.tab.person.PersonSetAty;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TabPersonFgtTest extends AppTestBase {

    /**
     * Every test reaches the tab through the bottom radio button, as a user would, and uses the
     * feedback rate as the sign that loading has finished.
     */
    private static View personTab(MainTabFgtAty main) throws Exception {
        click(main, R.id.rb_tab_person);
        View person = fragment(main, TabPersonFgt.class).getView();
        until(() -> text(person, R.id.tv_person_feedbackRate).equals("好评率: 98%"));
        return person;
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

        // Tapping the head image leads to picking a photo, and the upload reports success by
        // toast.
        click(person, R.id.sdv_head);
        pickPhoto(main);
        untilToast("上传成功");

        // Switching tabs away and back reloads the stored user, whose avatar path then ends in
        // .jpg, so the upload's result was saved.
        click(main, R.id.rb_tab_home);
        click(main, R.id.rb_tab_person);
        until(() -> UserManger.getUserInfo().getMember_avatar().endsWith(".jpg"));

        assertEquals(PersonInfoAty.class.getName(), opens(main, person.findViewById(R.id.rl_person_info)));
        assertEquals(PersonAccountAty.class.getName(), opens(main, person.findViewById(R.id.rl_person_account)));
        assertEquals(PersonSetAty.class.getName(), opens(main, person.findViewById(R.id.rl_person_set)));
    }

    @Test
    public void shareDialogListsPlatformsAndReportsTheShare() throws Exception {
        MainTabFgtAty main = mainTabs("13800000001", "123456a");
        click(personTab(main).findViewById(R.id.rl_person_share));
        Dialog dialog = dialog();
        ViewGroup rows = (ViewGroup) dialog.findViewById(R.id.llv_listView);
        // Four platforms fill the dialog's list, in this order.
        assertEquals(4, rows.getChildCount());
        String[] names = {"QQ", "微信", "微信朋友圈", "新浪微博"};
        for (int i = 0; i < 4; i++) assertEquals(names[i], text(rows.getChildAt(i), R.id.tv_share_name));

        // The typed content is padded with spaces. The expected text shows it trimmed and placed
        // between the fixed invite sentence and the download link.
        type(dialog, R.id.et_share_content, " 欢迎 ");
        // Toasts are reset so the count below covers only the share.
        ShadowToast.reset();
        click(rows.getChildAt(0));
        assertFalse(dialog.isShowing());
        // The started intent is a chooser, and the share intent it wraps, carried under
        // EXTRA_INTENT, holds the text.
        Intent send = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("我已经加入了鸣医通,你也赶紧加入吧!欢迎 http://sj.qq.com/myapp/detail.htm?apkName=com.welnevo.mytd ",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("QQ 分享成功啦", toast());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
