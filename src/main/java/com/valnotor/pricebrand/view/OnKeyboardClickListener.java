package com.valnotor.pricebrand.view;

/**
 * 数字键盘监听器
 */
public interface OnKeyboardClickListener {
    // 当点击键盘按钮时回调.
    void onKeyboardClick(String text);

}
