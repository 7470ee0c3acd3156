/*
 * Shows a short, centred toast whose content is a custom layout, with the message written into
 * that layout's text view. The context comes from the static MyApplication.application, so
 * showToast needs no Activity, but that field must already hold a live Context. As in StringUtil,
 * showToast first checks the static $change hook and forwards the call to it when set. The
 * constructors, initChange, initFromArgs and access$super follow the same dispatch scheme and
 * differ only in descriptor strings and one accepted hash.
 */
package com.valnotor.pricebrand.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.valnotor.pricebrand.MyApplication;
import com.valnotor.pricebrand.R;

/**
 * 把提示框封装成统一的工具类
 */

public class ToastUtil {

    /**
     * showToast runs its own body only while this is null.
     */
    public static transient volatile IncrementalChange $change;

    public ToastUtil() {
        initChange();
    }

    /**
     * 封装对吐司框集中调用接口
     * @param message 需要提示的信息
     */
    public static void showToast(String message) {

        // The hook is read into a local once, so the check and the dispatch use the same hook.
        IncrementalChange change = $change;

        if (change != null) {
            change._access$dispatch("showToast.(Ljava/lang/String;)V", new Object[] { message });
        } else {
            Context context =MyApplication.application;
            // With a null parent, the root view's own layout parameters are not applied, and the
            // toast window sizes the view.
            View view = LayoutInflater.from(context).inflate(R.layout.view_toast,null);
            // view_toast must contain a TextView with id tv_toast_message; otherwise the cast or
            // setText fails before anything is shown.
            TextView tvMessage= (TextView) view.findViewById(R.id.tv_toast_message);
            tvMessage.setText(message);
            // A new Toast is built on each call and none is cancelled here, so quick repeated
            // calls show one after another instead of replacing each other.
            Toast toast = new Toast(context.getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            // Gravity.CENTER with zero offsets places the toast in the middle of the screen rather
            // than in the default bottom position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            // With a custom view set, the standard toast text is not used, so the message appears
            // only through tv_toast_message.
            toast.setView(view);
            toast.show();
        }
    }

    /**
     * Entry point for the hook path. initFromArgs throws unless args[0] is a String with one of
     * its two accepted hashes.
     */
    ToastUtil(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Instant Run 调用父类方法的分发入口
    public static Object access$super(ToastUtil util, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = util.super$toString();
                    break;
                case -1600833221:
                    util.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    util.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    util.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    util.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    util.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = util.super$getClass();
                    break;
                case 244142972:
                    util.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = util.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = util.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = util.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/utils/ToastUtil"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Two dispatches, init$args then init$body, share one local copy of $change. With no hook,
     * neither runs.
     */
    private void initChange() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            // The array holds itself at index 0. initFromArgs reads index 0 of the dispatched result
            // as the name.
            args[0] = args;
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/valnotor/pricebrand/utils/ToastUtil;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        try {
            // A null or non-String entry at index 0 fails before the switch picks a case and
            // leaves through rethrow$.
            String name = (String) args[0];
            // Only these two hash values are accepted. The second one re-enters initChange, and
            // any other value throws.
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case 1481012780:
                    initChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/utils/ToastUtil"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // 以非受检方式重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable as it is. The declared return type only
        // allows the throw rethrow$(...) form.
        throw (T) thrown;
    }

    /**
     * These wrappers let the static access$super reach the Object methods of a given instance.
     * Each one forwards its arguments unchanged to super.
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
