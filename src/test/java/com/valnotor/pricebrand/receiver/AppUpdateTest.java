/*
 * Tests the app update flow on a MainActivity backed by the test backend. A version broadcast
 * fetches the update XML, and a newer version opens a hint dialog. Confirming the hint opens a
 * download dialog that saves the APK to external storage and offers to install it. Failed saves, a
 * cancelled hint, an equal version and missing storage are each checked for what they show.
 */
package com.valnotor.pricebrand.receiver;

import static com.valnotor.pricebrand.TestBackend.deliver;
import static com.valnotor.pricebrand.TestBackend.idleForAnswer;
import static com.valnotor.pricebrand.TestBackend.idleUntil;
import static com.valnotor.pricebrand.TestBackend.lastToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.valnotor.pricebrand.ConfigConstants;
import com.valnotor.pricebrand.R;
import com.valnotor.pricebrand.TestBackend;
import com.valnotor.pricebrand.activity.MainActivity;
import com.valnotor.pricebrand.view.VersionDownDialog;
import com.valnotor.pricebrand.view.VersionHintDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        SynchronizeReceiver.SYNCHRONIZE_DOWNLOAD_TIME = 3600000;
        SynchronizeReceiver.SYNCHRONIZE_VERDION_TIME = 3600000;
        // Without mounted storage the check stops with a toast, as the last test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() throws InterruptedException {
        controller.destroy();
        idleForAnswer();
    }

    private Dialog checkForUpdate() throws InterruptedException {
        deliver(controller.get(), SynchronizeReceiver.SYNCHRONIZE_VERSION_ACTION);
        // Waits up to 10 s until the newest dialog is a VersionHintDialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionHintDialog);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void newerVersionIsDownloadedAndOfferedForInstall() throws Exception {
        Dialog hint = checkForUpdate();
        // Version and description come from the backend's update XML.
        assertEquals("V1.1", text(hint, R.id.tv_version));
        assertEquals("新版本：价格牌显示更清晰", text(hint, R.id.tv_desc));

        hint.findViewById(R.id.btn_confirm).performClick();
        assertFalse(hint.isShowing());
        Dialog download = ShadowDialog.getLatestDialog();
        File apk = new File(ConfigConstants.APK_SD_URL + ConfigConstants.APK_NAME);
        // Done when the install button is visible and the saved APK holds all 47 bytes of the
        // backend's file.
        idleUntil(() -> download.findViewById(R.id.btn_install).getVisibility() == View.VISIBLE
                && apk.length() == 47);
        assertEquals(VersionDownDialog.class, download.getClass());
        assertEquals("100%", text(download, R.id.tv_progress));
        // The saved APK matches the backend's file byte for byte.
        assertArrayEquals(TestBackend.read("OneLeadPos.apk"), Files.readAllBytes(apk.toPath()));

        download.findViewById(R.id.btn_install).performClick();
        Intent install = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("file://" + apk.getPath(), install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void apkThatCannotBeSavedIsToldAsAFailureAndNotOffered() throws Exception {
        File apk = new File(ConfigConstants.APK_SD_URL + ConfigConstants.APK_NAME);
        // clear what an earlier test saved; then block the save with a file where the folder goes, so the
        // APK can't be created, and with a full folder where the APK goes
        apk.delete();
        // A folder can only be deleted once it is empty, so the APK is deleted first.
        apk.getParentFile().delete();
        // The first pass puts a plain file where the folder belongs; the second makes the APK path
        // a folder holding a file, so the APK cannot be written as a file.
        for (File blocker : new File[] {apk.getParentFile(), new File(apk, "taken")}) {
            blocker.getParentFile().mkdirs();
            blocker.createNewFile();
            // Built directly rather than through the hint, so only the save step is exercised.
            VersionDownDialog download = new VersionDownDialog(controller.get());
            download.downFile("http://updates.example/OneLeadPos.apk");
            idleUntil(() -> "下载失败!".equals(text(download, R.id.tv_title)));
            // A failed save keeps the install button hidden.
            assertEquals(View.GONE, download.findViewById(R.id.btn_install).getVisibility());
            // Deleting the first blocker frees the folder path, so mkdirs can create the folder in
            // the second pass.
            blocker.delete();
        }
        // Removes the now empty folder left at the APK path, so later tests can save there.
        apk.delete();
    }

    @Test
    public void cancelClosesTheHintAndItIsNotOfferedAgain() throws Exception {
        Dialog hint = checkForUpdate();
        hint.findViewById(R.id.btn_cancel).performClick();
        assertFalse(hint.isShowing());

        deliver(controller.get(), SynchronizeReceiver.SYNCHRONIZE_VERSION_ACTION);
        idleForAnswer();
        // Only the first hint was ever shown: after a cancel, the same version is not offered
        // again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void versionEqualToTheAppsOffersNothing() throws Exception {
        // Version 1.0 equals the app's own, so no dialog opens.
        TestBackend.write("AndroidUpDate.xml", "<info><version>1.0</version><desc>-</desc>"
                + "<path>http://updates.example/OneLeadPos.apk</path></info>");
        deliver(controller.get(), SynchronizeReceiver.SYNCHRONIZE_VERSION_ACTION);
        idleForAnswer();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void storageNotMountedIsToldAndNothingOpens() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        deliver(controller.get(), SynchronizeReceiver.SYNCHRONIZE_VERSION_ACTION);
        // With the card removed, the check ends with a toast and opens no dialog.
        idleUntil(() -> "SD卡不存在".equals(lastToast()));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
