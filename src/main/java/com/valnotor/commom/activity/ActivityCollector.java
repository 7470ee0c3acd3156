/*
 * Keeps a static registry of open activities keyed by their class name, so code anywhere can
 * finish one of them, all of them, or the whole process. addActivity registers an activity,
 * removeActivity finishes and unregisters it, clearAll finishes every registered activity and
 * starts an empty map, and finishAll finishes them and then ends the process. Each public method
 * and the constructor first read the static $change field; when it is non-null the call goes to
 * that IncrementalChange object and the local body is skipped. The remaining members let such an
 * object build instances and reach Object's own methods.
 */
package com.valnotor.commom.activity;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：Activity管理器
 */
public class ActivityCollector {

    /**
     * When non-null, the public methods and the constructor hand their work to this object instead
     * of running their own bodies; volatile, so each call sees the latest value written by any
     * thread.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Holds at most one activity per class name; being static, an entry stays until removeActivity
     * or clearAll drops it.
     */
    public static Map<String, Activity> actManger = new HashMap<>();

    /**
     * Runs initChange, which does nothing further while $change is null.
     */
    public ActivityCollector() {
        initChange();
    }

    public static void addActivity(Activity mAct) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The dispatch key is the method name plus its JVM descriptor, here one Activity
            // parameter and a void return.
            incrementalChange._access$dispatch("addActivity.(Landroid/app/Activity;)V", mAct);
            return;
        }
        // Keyed by the runtime class name, so two instances of the same Activity subclass share
        // one key; the check keeps the first one registered and ignores later ones.
        String actName = mAct.getClass().getName();
        if (!actManger.containsKey(actName))
            actManger.put(actName, mAct);
    }

    public static void removeActivity(Activity mAct) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("removeActivity.(Landroid/app/Activity;)V", mAct);
            return;
        }
        String actName = mAct.getClass().getName();
        // The passed activity is finished only if its class name is registered. The entry is
        // removed only when it holds this very activity, so another instance's entry stays.
        if (actManger.containsKey(actName)) {
            mAct.finish();
        }
        if (actManger.get(actName) == mAct)
            actManger.remove(actName);
    }

    /**
     * dao：退出程序
     */
    public static void finishAll() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("finishAll.()V", new Object[0]);
            return;
        }
        // finish() only asks each activity to close; null values are skipped, and the map itself
        // is left as it is because the process ends next.
        for (String key : actManger.keySet()) {
            Activity activity = actManger.get(key);
            if (activity != null) {
                activity.finish();
            }
        }
        // 杀死应用进程
        System.exit(0);
    }

    /**
     * dao：清除所有activity
     */
    public static void clearAll() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("clearAll.()V", new Object[0]);
            return;
        }
        for (String key : actManger.keySet()) {
            Activity activity = actManger.get(key);
            // Activities already finishing are not asked to finish again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // A new empty map replaces the old one, so later addActivity calls start from no entries.
        actManger = new HashMap<>();
    }

    /**
     * Builds an instance from an argument array handed back by a dispatched init$args call;
     * initFromArgs does not read e.
     */
    ActivityCollector(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Instant Run: dispatches calls to Object's methods by signature hash
    public static Object access$super(ActivityCollector target, String name, Object... args) {
        try {
            Object result;
            // The hashCode of name picks which Object method runs on target: int and boolean
            // results are boxed, void ones give null, and any name not listed throws
            // InstantReloadException.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/commom/activity/ActivityCollector"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from wait, finalize or clone leave through rethrow$ unchanged
            // rather than being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void initChange() {
        IncrementalChange incrementalChange = $change;
        // When $change is set, init$args is dispatched with a one-element array that holds itself,
        // the returned array goes to initFromArgs, and then init$body runs on this instance; with
        // $change null neither step happens.
        if (incrementalChange != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initFromArgs((Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/valnotor/commom/activity/ActivityCollector;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        try {
            // The first element is read as a name; only two hash values are accepted, one calling
            // initChange and one doing nothing, and any other name throws.
            String name = (String) args[0];
            switch (name.hashCode()) {
                case -2097395969:
                    initChange();
                    break;
                case -1968665286:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/commom/activity/ActivityCollector"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, since the cast to T is erased at
     * run time; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method calls Object's own version, skipping any override, so access$super can
     * reach it.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
