package com.welnevo.mytd.ui.order;

import com.welnevo.mytd.AppTestBase;

import org.junit.Before;

/** The order screens' tests: a logged-in doctor with a store, screens started as their callers start them. */
abstract class OrderTestBase extends AppTestBase {

    @Before
    public void doctor() {
        loginAs("13800000001", "123456a");
    }
}
