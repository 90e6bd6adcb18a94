/*
 * Checks that the agreement link on the add-bank-card screen opens the alliance web screen, and
 * that its WebView loads the expected page.
 */
package com.welnevo.mytd.ui.login;

import android.webkit.WebView;

import com.welnevo.mytd.R;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.ui.tab.person.PersonAddBankCard;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DoctorAllianceWebTest extends AppTestBase {

    @Test
    public void addCardScreenOpensTheAgreementPage() throws Exception {
        loginAs("13800000001", "123456a");
        PersonAddBankCard addCard = start(PersonAddBankCard.class);
        addCard.findViewById(R.id.tv_register_agreeContent).performClick();

        DoctorAllianceWeb web = next(addCard, DoctorAllianceWeb.class);
        WebView view = (WebView) web.findViewById(R.id.wv_doctor_alliance_Agreement);
        // The URL comes from the Robolectric shadow of the WebView, which records the last page
        // passed to loadUrl.
        assertEquals("http://alliance.example/api/index.php?act=demand&op=gvrp", shadowOf(view).getLastLoadedUrl());
    }
}
