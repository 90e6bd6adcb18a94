/*
 * Routes taps on an on-screen digit keyboard into one EditText. The constructor loads the keyboard
 * layout into the given KeyboardView and installs a listener whose onKey edits the field's text
 * directly. showKeyboard only makes the view visible, and nothing here hides it again.
 */
package com.welnevo.mytd.util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.welnevo.mytd.R;

/**
 * Digit keyboard drawn in a KeyboardView of the screen, typing into one EditText (codes and pay
 * passwords), in place of the system keyboard.
 */
public class KeyboardUtil {

    private final KeyboardView keyboardView;
    private final EditText editText;

    public KeyboardUtil(KeyboardView keyboardView, Activity activity, EditText editText) {
        this.keyboardView = keyboardView;
        this.editText = editText;
        // The keys and their codes come from this XML layout, so onKey only sees codes that the
        // layout defines.
        keyboardView.setKeyboard(new Keyboard(activity, R.xml.account_keyboard_number));
        keyboardView.setEnabled(true);
        // Turning previews off stops the enlarged key popup from appearing on each press.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // The field's text is read again on every key, so changes made elsewhere are kept.
                Editable editable = KeyboardUtil.this.editText.getText();
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    // Delete removes only the last character and does nothing when the field is
                    // empty.
                    if (editable.length() > 0) {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                } else if (primaryCode >= '0' && primaryCode <= '9') {
                    editable.append((char) primaryCode);
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }
}
