/*
 * Turns clicks on a keyboard layout's buttons into short text tokens and passes each token to the
 * click listener that KeyboardLayout.getClickListener returns for the held layout. onClick picks
 * the token from the clicked view's id: a digit "0" to "9", or "clear" or "back". The listener is
 * fetched again on every click rather than kept in a field.
 */
package com.valnotor.pricebrand.view;

import android.view.View;

import com.valnotor.pricebrand.R;

/**
 * 键盘布局按钮监听器
 */
public class KeyboardLayoutButtonListener implements View.OnClickListener{

    /**
     * Layout whose click listener receives every token; it is set once in the constructor and
     * never replaced.
     */
    private final KeyboardLayout keyboardLayout;

    public KeyboardLayoutButtonListener(KeyboardLayout keyboardLayout) {
        this.keyboardLayout = keyboardLayout;
    }

    /**
     * 当键盘布局按钮点击时回调
     * @param view 被点击的按钮
     */
    @Override
    public void onClick(View view) {

        // Ids that match no case cause no call at all. For example, a click on
        // btn_keyboardlayout_7 sends "7", and a click on any other view does nothing.
        switch (view.getId()) {
            case R.id.btn_keyboardlayout_1:
                KeyboardLayout
                        .getClickListener(keyboardLayout).onKeyboardClick("1");
                break;
            case R.id.btn_keyboardlayout_2:
                KeyboardLayout
                        .getClickListener(keyboardLayout).onKeyboardClick("2");
                break;
            case R.id.btn_keyboardlayout_3:
                KeyboardLayout
                        .getClickListener(keyboardLayout).onKeyboardClick("3");
                break;
            case R.id.btn_keyboardlayout_4:
                KeyboardLayout
                        .getClickListener(keyboardLayout).onKeyboardClick("4");
                break;
            case R.id.btn_keyboardlayout_5:
                KeyboardLayout
                        .getClickListener(keyboardLayout).onKeyboardClick("5");
                break;
            case R.id.btn_keyboardlayout_6:
                KeyboardLayout
                        .getClickListener(keyboardLayout).onKeyboardClick("6");
                break;
            case R.id.btn_keyboardlayout_7:
                KeyboardLayout
                        .getClickListener(keyboardLayout).onKeyboardClick("7");
                break;
            case R.id.btn_keyboardlayout_8:
                KeyboardLayout
                        .getClickListener(keyboardLayout).onKeyboardClick("8");
                break;
            case R.id.btn_keyboardlayout_9:
                KeyboardLayout
                        .getClickListener(keyboardLayout).onKeyboardClick("9");
                break;
            // The zero key has an id named unlike the other digit keys, yet it still sends "0".
            case R.id.common_dining_keyboardlayout_0_btn:
                KeyboardLayout
                        .getClickListener(keyboardLayout).onKeyboardClick("0");
                break;
            // Clear and back send words, not digits, so the receiver must tell these command
            // tokens apart from digit text.
            case R.id.btn_keyboardlayout_clear:
                KeyboardLayout
                        .getClickListener(keyboardLayout)
                        .onKeyboardClick("clear");
                break;
            case R.id.common_back:
                KeyboardLayout
                        .getClickListener(keyboardLayout)
                        .onKeyboardClick("back");
                break;
        }
    }
}
