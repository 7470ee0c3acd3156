/*
 * Periodically sends a version-synchronize broadcast. The constructor builds the Timer and a
 * Handler, and startTimerTask then schedules a TimerTask on that Timer, so the constructor must
 * run first. Each time the task fires, it posts a Message to mHandler, which sends an Intent with
 * SYNCHRONIZE_VERSION_ACTION through the application. This hop moves the broadcast off the Timer's
 * background thread onto the Handler's looper thread. Each method first checks its $change hook
 * and, when it is set, hands the call to the hook in place of its own body.
 */
package com.valnotor.pricebrand.receiver;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.valnotor.pricebrand.MyApplication;

import java.util.Timer;
import java.util.TimerTask;

public class CheckVersionTimer {
    // Instant Run hot-swap hook; when set, calls are routed to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * runs the constructor; a thread without a Looper makes that constructor throw.
     */
    public Handler mHandler;
    public Timer timer;
    public TimerTask iTask;

    public CheckVersionTimer() {
        initChange();
    }

    private void initChange() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] array = new Object[1];
            array[0] = array;
            initFromArgs((Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", array));
        }
        // With no hook, this branch creates the timer and the handler; with a hook, both are left
        // unset here.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/valnotor/pricebrand/receiver/CheckVersionTimer;)V", this);
        } else {
            this.timer = new Timer();
            this.mHandler = new Handler(){
                private transient IncrementalChange $change;

                public void handleMessage(Message message) {
                    IncrementalChange incrementalChange = this.$change;
                    if (incrementalChange != null) {
                        Object[] args = new Object[]{this, message};
                        incrementalChange._access$dispatch("handleMessage.(Landroid/os/Message;)V", args);
                        return;
                    }
                    // The message's contents are not read, so every message delivered yields
                    // exactly one broadcast.
                    Intent intent = new Intent();
                    intent.setAction(SynchronizeReceiver.SYNCHRONIZE_VERSION_ACTION);
                    MyApplication.application.sendBroadcast(intent);
                }
            };
        }
    }

    public void startTimerTask() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] array = new Object[]{this};
            incrementalChange._access$dispatch("startTimerTask.()V", array);
        } else {
            System.out.println("VersionUpdateTask=======startTimerTask");
            // Each call builds and schedules a fresh task and overwrites iTask; nothing here
            // cancels a task scheduled earlier.
            this.iTask = new TimerTask(){
                private transient IncrementalChange $change;

                @Override
                public void run() {
                    IncrementalChange incrementalChange = this.$change;
                    if (incrementalChange != null) {
                        Object[] args = new Object[]{this};
                        incrementalChange._access$dispatch("run.()V", args);
                    } else {
                        Message message = new Message();
                        message.what = SynchronizeReceiver.SYNCHRONIZE_CHECK_VERSION_TAG;
                        CheckVersionTimer.this.mHandler.sendMessage(message);
                    }
                }
            };
            // Timer.schedule with a period is fixed-delay: the first run comes one period after
            // this call, and later runs follow one period after each other.
            this.timer.schedule(this.iTask, SynchronizeReceiver.SYNCHRONIZE_VERDION_TIME,
                    SynchronizeReceiver.SYNCHRONIZE_VERDION_TIME);
        }
    }

    CheckVersionTimer(Object[] args, InstantReloadException instantReloadException) {
        initFromArgs(args);
    }

    /**
     * Matches on the hash code of the first argument string. One key does nothing, the other
     * reruns initChange, and any other key throws InstantReloadException.
     */
    private void initFromArgs(Object[] args) {
        try {
            String key = (String) args[0];
            switch (key.hashCode()) {
                case -1968665286:
                    break;
                case 1299427234:
                    initChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", key, key.hashCode(), "com/valnotor/pricebrand/receiver/CheckVersionTimer"));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
