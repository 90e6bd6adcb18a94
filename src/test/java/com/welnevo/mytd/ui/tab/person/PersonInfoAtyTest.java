/*
 * Checks that the personal info menu sends its real-name and qualification rows to screens chosen
 * by the account's certification status, and passes that status on as an extra. Four accounts
 * cover statuses 1, 10, 40 and 30. Only 10 sends both rows to the waiting-review screen. Only 30
 * also shows a toast asking for a clearer ID photo.
 */
package com.welnevo.mytd.ui.tab.person;

import android.content.Intent;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Personal info menu: the certification status decides where 实名认证 and 资质提交 lead. */
public class PersonInfoAtyTest extends AppTestBase {

    private PersonInfoAty open(String phone, String password) throws Exception {
        loginAs(phone, password);
        final PersonInfoAty info = start(PersonInfoAty.class);
        // The screen is ready once its authenticationStatus field is non-empty, so that field is
        // read directly rather than a view.
        until(() -> !info.authenticationStatus.isEmpty());
        return info;
    }

    @Test
    public void statusDecidesWhereTheRowsLead() throws Exception {
        String[][] cases = {
                // phone, password, status, 实名认证 leads to, 资质提交 leads to
                {"13800000002", "123456b", "1", PersonRealNameSureAty.class.getName(), PersonInfoCommitAty.class.getName()},
                {"13800000003", "123456c", "10", PersonWaitReview.class.getName(), PersonWaitReview.class.getName()},
                {"13800000001", "123456a", "40", PersonRealNameSureAty.class.getName(), PersonInfoCommitAty.class.getName()},
                {"13800000005", "123456e", "30", PersonRealNameSureAty.class.getName(), PersonInfoCommitAty.class.getName()},
        };
        for (String[] c : cases) {
            // Toasts are reset for each case so that the toast checked belongs to this account.
            ShadowToast.reset();
            PersonInfoAty info = open(c[0], c[1]);
            click(info, R.id.rl_person_realNameSure);
            Intent realName = next(info);
            click(info, R.id.rl_person_infoCommit);
            Intent commit = next(info);
            assertEquals(c[3], realName.getComponent().getClassName());
            assertEquals(c[2], realName.getStringExtra("authenticationStatus"));
            assertEquals(c[4], commit.getComponent().getClassName());
            assertEquals(c[2], commit.getStringExtra("authenticationStatus"));
            // For statuses other than 30 no toast may have shown, so null is expected.
            assertEquals(c[2].equals("30") ? "身份证照片不清晰,请重新提交" : null, toast());
            assertEquals(PersonIntroAty.class.getName(), opens(info, R.id.rl_person_intro));
        }
    }
}
