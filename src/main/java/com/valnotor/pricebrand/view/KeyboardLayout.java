/*
 * Numeric keypad view that inflates its buttons into itself and routes every button click through
 * one shared KeyboardLayoutButtonListener, which reads the registered callback through
 * getClickListener.
 */
package com.valnotor.pricebrand.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valnotor.pricebrand.R;

/**
 * 数字键盘布局
 */
public class KeyboardLayout extends LinearLayout {

    /**
     * Ten digit keys (1 to 9, then 0), then clear and back. Each id must exist in view_keyboard,
     * or findViewById returns null and the constructor fails.
     */
    private static final int[] BUTTON_IDS = {R.id.btn_keyboardlayout_1, R.id.btn_keyboardlayout_2,
            R.id.btn_keyboardlayout_3, R.id.btn_keyboardlayout_4, R.id.btn_keyboardlayout_5,
            R.id.btn_keyboardlayout_6, R.id.btn_keyboardlayout_7, R.id.btn_keyboardlayout_8,
            R.id.btn_keyboardlayout_9, R.id.common_dining_keyboardlayout_0_btn,
            R.id.btn_keyboardlayout_clear, R.id.common_back};

    private OnKeyboardClickListener clickListener;

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_keyboard, this);
        KeyboardLayoutButtonListener buttonListener = new KeyboardLayoutButtonListener(this);
        for (int id : BUTTON_IDS) {
            findViewById(id).setOnClickListener(buttonListener);
        }
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns null until setOnKeyboardClickListener is called.
     */
    public static OnKeyboardClickListener getClickListener(KeyboardLayout keyboardLayout) {
        return keyboardLayout.clickListener;
    }
}
