/*
 * Two input helpers: a filter that strips line breaks from typed or pasted text, and a
 * pass-through for hiding the keyboard.
 */
package com.welnevo.mytd.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Input helpers of the older screens: no line breaks in a field, and hiding the soft keyboard.
 */
public class EditTextUtil {

    public void setForbidEnter(EditText editText) {
        // Existing filters are kept, and the new one is appended after them.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                // Returning null accepts the input unchanged. Otherwise newlines are removed, so
                // pasting "a", a newline, then "b" inserts "ab".
                return text.indexOf('\n') < 0 ? null : text.replace("\n", "");
            }
        };
        editText.setFilters(filters);
    }

    public static void closeKeybord(EditText editText, Context context) {
        // Delegates to EditTextUtils.closeKeybord with the same arguments.
        EditTextUtils.closeKeybord(editText, context);
    }
}
