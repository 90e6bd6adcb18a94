package com.welnevo.mytd.ui.login;

import android.webkit.WebView;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.OldFlowTestBase;
import com.welnevo.mytd.ui.tab.person.PersonAddBankCard;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DoctorAllianceWebTest extends OldFlowTestBase {

    @Test
    public void addCardScreenOpensTheAgreementPage() {
        loginAs("13800000001", "123456a");
        PersonAddBankCard addCard = Robolectric.buildActivity(PersonAddBankCard.class).setup().get();
        addCard.findViewById(R.id.tv_register_agreeContent).performClick();

        DoctorAllianceWeb web = Robolectric.buildActivity(DoctorAllianceWeb.class, next(addCard)).setup().get();
        WebView view = (WebView) web.findViewById(R.id.wv_doctor_alliance_Agreement);
        assertEquals("http://alliance.example/api/index.php?act=demand&op=gvrp", shadowOf(view).getLastLoadedUrl());
    }
}
