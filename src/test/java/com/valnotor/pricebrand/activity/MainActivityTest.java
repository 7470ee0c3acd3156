/*
 * Tests MainActivity against the test backend: the page it loads, the download timer's broadcast,
 * and how a data sync stores the hotel version and reloads the page only when that version
 * changes. The timer intervals are static fields, set long in setUp so that only a test that
 * shortens them sees a tick.
 */
package com.valnotor.pricebrand.activity;

import static com.valnotor.pricebrand.TestBackend.deliver;
import static com.valnotor.pricebrand.TestBackend.idleForAnswer;
import static com.valnotor.pricebrand.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valnotor.pricebrand.ConfigConstants;
import com.valnotor.pricebrand.TestBackend;
import com.valnotor.pricebrand.receiver.SynchronizeReceiver;
import com.valnotor.pricebrand.utils.SharedPreferUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private ShadowWebView page;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // no timer tick unless a test asks for one
        SynchronizeReceiver.SYNCHRONIZE_DOWNLOAD_TIME = 3600000;
        SynchronizeReceiver.SYNCHRONIZE_VERDION_TIME = 3600000;
    }

    @After
    public void tearDown() throws InterruptedException {
        controller.destroy();
        // checks still under way are answered before the next test starts
        idleForAnswer();
    }

    private void open(String userId) {
        SharedPreferUtil.setParam("user_id", userId);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setContentView(webView) makes the WebView the first child of the content frame.
        page = shadowOf((WebView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    private void sync() throws InterruptedException {
        // Delivers the download action straight to the registered receivers, then idles one second
        // for the backend's answer.
        deliver(controller.get(), SynchronizeReceiver.SYNCHRONIZE_DOWNLOAD_ACTION);
        idleForAnswer();
    }

    @Test
    public void showsTheSavedUsersHotelPage() {
        open("12");
        assertEquals(String.format(ConfigConstants.HOTEL_INDEX, "12"), page.getLastLoadedUrl());
    }

    @Test
    public void downloadTimerTickSendsTheDownloadAction() throws Exception {
        // Set before open starts the timers.
        SynchronizeReceiver.SYNCHRONIZE_DOWNLOAD_TIME = 50;
        open("12");
        idleUntil(() -> {
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if (SynchronizeReceiver.SYNCHRONIZE_DOWNLOAD_ACTION.equals(sent.getAction())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void changedHotelVersionIsSavedAndReloadsThePageOnce() throws Exception {
        open("12");
        sync();
        // The backend data gives hotel 12 version 3; with nothing saved before, the sync stores
        // that version and reloads the page once.
        assertEquals("3", SharedPreferUtil.getParam("db_version", "0"));
        assertEquals(1, page.getReloadInvocations());

        // The same version again saves nothing new and does not reload.
        sync();
        assertEquals(1, page.getReloadInvocations());

        // Rewriting the backend data raises the version to 4, which causes a second reload.
        TestBackend.write("hotels.properties", "12=4\n");
        sync();
        assertEquals("4", SharedPreferUtil.getParam("db_version", "0"));
        assertEquals(2, page.getReloadInvocations());
    }

    @Test
    public void unknownHotelChangesNothing() throws Exception {
        open("99");
        sync();
        // Getting the default "0" back shows that no version was saved for an unknown hotel.
        assertEquals("0", SharedPreferUtil.getParam("db_version", "0"));
        assertEquals(0, page.getReloadInvocations());
    }
}
