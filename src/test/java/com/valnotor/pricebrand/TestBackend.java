package com.valnotor.pricebrand;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import com.valnotor.stub.BackendStub;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

/**
 * The tests' side of the backend stand-in: one server, on a copy of its data that a test may change.
 */
public final class TestBackend {

    private static final File SOURCE = new File("stubs/host/data");
    private static File dataDir;
    private static BackendStub backend;

    /** Starts the stand-in on first use, restores its data, and points the JVM's proxy at it. */
    public static void start() throws IOException {
        if (backend == null) {
            dataDir = Files.createTempDirectory("backend").toFile();
            backend = new BackendStub(dataDir);
        }
        for (File file : SOURCE.listFiles()) {
            Files.copy(file.toPath(), new File(dataDir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        backend.useAsProxy();
    }

    public static void write(String name, String text) throws IOException {
        Files.write(new File(dataDir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] read(String name) throws IOException {
        return Files.readAllBytes(new File(dataDir, name).toPath());
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the main looper never reached the expected state");
    }

    /** Runs the main looper for a second, long enough for an answer of the local server to arrive. */
    public static void idleForAnswer() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Delivers a broadcast the way a device does: each receiver that the activity registered gets the activity. */
    public static void deliver(Activity activity, String action) {
        Intent intent = new Intent(action);
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent)) {
            receiver.onReceive(activity, intent);
        }
    }

    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }
}
