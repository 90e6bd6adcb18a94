package com.welnevo.mytd.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Input helpers: amount format check and hiding the soft keyboard.
 */
public class EditTextUtils {

    /**
     * An amount: digits with at most two decimals.
     */
    public static boolean isNumber(String str) {
        return str != null && str.matches("\\d+(\\.\\d{1,2})?");
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
