/*
 * Drives LoginActivity through its keypad and login button against the test backend, whose data is
 * restored before each test. Each test checks some of the field text, the wait dialog, the toasts,
 * the saved preferences and the started activity.
 */
package com.valnotor.pricebrand.activity;

import static com.valnotor.pricebrand.TestBackend.idleUntil;
import static com.valnotor.stub.AppHost.DIGIT_KEYS;
import static com.valnotor.pricebrand.TestBackend.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.valnotor.commom.utils.LoadingDialog;
import com.valnotor.pricebrand.R;
import com.valnotor.pricebrand.TestBackend;
import com.valnotor.pricebrand.utils.SharedPreferUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            // Each digit character indexes DIGIT_KEYS directly, so '7' - '0' gives index 7; a
            // non-digit character would index out of range.
            activity.findViewById(DIGIT_KEYS[digit - '0']).performClick();
        }
    }

    private String typed() {
        return ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString();
    }

    private void login(String phone) {
        type(phone);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void keypadAppendsDigitsDropsTheLastOnBackAndEmptiesOnClear() {
        type("1234567890");
        assertEquals("1234567890", typed());
        activity.findViewById(R.id.common_back).performClick();
        assertEquals("123456789", typed());
        activity.findViewById(R.id.btn_keyboardlayout_clear).performClick();
        assertEquals("", typed());
        // Back on an empty field leaves it empty.
        activity.findViewById(R.id.common_back).performClick();
        assertEquals("", typed());
    }

    @Test
    public void knownPhoneIsSavedAndOpensTheHotelScreen() throws Exception {
        login("13800000001");
        // The wait dialog shows at once, before any answer arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // Waits up to 10 s for the login answer to start the next activity.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The number is saved under "user", and the backend's id for it, 12, under "user_id".
        assertEquals("13800000001", SharedPreferUtil.getParam("user", ""));
        assertEquals("12", SharedPreferUtil.getParam("user_id", ""));
        assertFalse(loading.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondTapOnLoginLeavesNoWaitDialogBehind() throws Exception {
        login("13900000009");
        Dialog first = ShadowDialog.getLatestDialog();
        // Tapping again while a request is pending replaces the first dialog, which must close
        // rather than linger.
        activity.findViewById(R.id.btn_login).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        idleUntil(() -> !second.isShowing());
        // Once the last answer arrives, the singleton's dialog field is cleared.
        assertNull(LoadingDialog.getInstance().loadingDialog);
    }

    @Test
    public void unknownPhoneToastsTheServersMessageAndSavesNothing() throws Exception {
        login("13900000009");
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
        // The toast carries the server's own message, and both preference keys keep their empty
        // default.
        assertEquals("该手机号未注册", lastToast());
        assertEquals("", SharedPreferUtil.getParam("user", ""));
        assertEquals("", SharedPreferUtil.getParam("user_id", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void numberThatIsNotAPhoneIsRefusedWithoutARequest() {
        login("23800000001");
        assertEquals("请输入正确的手机号", lastToast());
        // No dialog shows that no request was started.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
