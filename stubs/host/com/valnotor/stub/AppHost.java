/*
 * Stand-in for the Android device that hosts the app, for the README's start; the test command does
 * not run it. It starts the backend stand-in and points the JVM's http proxy at it; Robolectric then
 * starts the app as Android would: MyApplication, then the manifest's launcher activity. Robolectric
 * has no screen and no hands, so this types the number given as -Dphone on the app's keypad, presses
 * login and prints what a user would see: the toasts, and the page that the next screen opens.
 */
package com.valnotor.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.valnotor.pricebrand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** The keypad's keys for the digits 0 to 9. */
    public static final int[] DIGIT_KEYS = {R.id.common_dining_keyboardlayout_0_btn, R.id.btn_keyboardlayout_1,
            R.id.btn_keyboardlayout_2, R.id.btn_keyboardlayout_3, R.id.btn_keyboardlayout_4,
            R.id.btn_keyboardlayout_5, R.id.btn_keyboardlayout_6, R.id.btn_keyboardlayout_7,
            R.id.btn_keyboardlayout_8, R.id.btn_keyboardlayout_9};

    @Test
    public void start() throws Exception {
        BackendStub backend = new BackendStub(new File("stubs/host/data"));
        backend.useAsProxy();
        Application app = RuntimeEnvironment.getApplication();
        Activity login = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
        String phone = System.getProperty("phone", "");
        System.out.println("typed on the keypad: " + phone);
        for (char digit : phone.toCharArray()) {
            login.findViewById(DIGIT_KEYS[Character.digit(digit, 10)]).performClick();
        }
        login.findViewById(R.id.btn_login).performClick();

        Intent next = null;
        int toasts = 0;
        for (int i = 0; i < 200 && next == null && toasts == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
            toasts = shadowOf(app).getShownToasts().size();
        }
        for (Toast toast : shadowOf(app).getShownToasts()) {
            System.out.println("toast: " + ((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText());
        }
        if (next != null) {
            ActivityController<? extends Activity> hotel = open(next);
            WebView page = (WebView) ((ViewGroup) hotel.get().findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("next screen: " + next.getComponent().getShortClassName() + " showing " + shadowOf(page).getLastLoadedUrl());
            hotel.destroy();
        }
        backend.stop();
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }
}
