/*
 * Fits a pull-to-refresh header to a PtrFrameLayout. onePushHeader builds a header from a type
 * code and pads it 15 dp at the top. It then sets it as the layout's header view and registers it
 * as a UI handler, so the header follows pull and refresh progress.
 */
package com.welnevo.mytd.util;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class HeaderUtil {
    public void storeHouseHeader(Context context, final PtrFrameLayout mPtrFrameLayout) {

    }

    public void onePushHeader(Context context, PtrFrameLayout ptrFrameLayout,int type) {
        // Type 0 selects the classic header and 1 the material header; any other value leaves the
        // layout unchanged.
        switch (type) {
            case 0:
                PtrClassicDefaultHeader defaultHeader = new PtrClassicDefaultHeader(context);
                defaultHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
                ptrFrameLayout.setHeaderView(defaultHeader);
                // Setting the header view only places it; adding it as a handler makes it receive
                // pull and refresh state changes.
                ptrFrameLayout.addPtrUIHandler(defaultHeader);
                break;
            case 1:
                MaterialHeader materialHeader = new MaterialHeader(context);
                materialHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
                ptrFrameLayout.setHeaderView(materialHeader);
                ptrFrameLayout.addPtrUIHandler(materialHeader);
                break;
        }
    }

    public void materialHeader(Context context, PtrFrameLayout ptrFrameLayout) {
        
    }
}
