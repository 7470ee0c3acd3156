/*
 * Shows a progress dialog built from a layout with a rotating image and a message, and closes it
 * again. getInstance lazily creates one shared LoadingDialog whose loadingDialog field holds the
 * dialog currently shown. showWaitDialog inflates the view, starts the rotation, closes any
 * earlier dialog, then creates, sizes, centres and shows a new one; closeDialog dismisses it and
 * drops the reference. Each public method and the constructor first hand the call to $change when
 * that field is set.
 */
package com.valnotor.commom.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.valnotor.pricebrand.R;

/**
 * Shares one instance through getInstance(). Each showWaitDialog call closes the dialog shown before
 * and replaces loadingDialog, so at most one is showing for closeDialog to reach.
 */
public class LoadingDialog {

    /**
     * 自定义的等待对话框
     */
    public Dialog loadingDialog;
    /**
     * 全局变量
     */
    private static LoadingDialog loading;

    /**
     * When non-null, the public methods and constructor forward their work to this object instead
     * of running their own bodies; volatile, so each call reads its current value.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Public, so instances other than the shared one can exist, each holding its own
     * loadingDialog.
     */
    public LoadingDialog() {
        initChange();
    }

    public static LoadingDialog getInstance() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (LoadingDialog) incrementalChange._access$dispatch("getInstance.()Lcom/valnotor/commom/utils/LoadingDialog;", new Object[0]);
        }
        // Created on the first call only, with no locking; later calls return the same object, and
        // loadingDialog on it carries over between callers.
        if (loading == null) {
            loading = new LoadingDialog();
        }
        return loading;
    }

    /**
     * dao：创建一个Dialog
     *
     * @param msg 描述语句
     */
    public Dialog showWaitDialog(Context context, String msg, boolean isCancel) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // isCancel is boxed because the dispatch takes Object arguments.
            return (Dialog) incrementalChange._access$dispatch("showWaitDialog.(Landroid/content/Context;Ljava/lang/String;Z)Landroid/app/Dialog;", this, context, msg, new Boolean(isCancel));
        }
        // Inflated with no parent; the view with id dialog_view, found below, becomes the dialog's
        // content rather than v itself.
        View v = LayoutInflater.from(context).inflate(R.layout.view_loading, null);//得到加载视图
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);


        ImageView loadingImage = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
        // 加载动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(
                context, R.anim.rotate_animation);
        // 使用ImageView显示动画
        loadingImage.startAnimation(rotateAnimation);
        tipTextView.setText(msg);// 设置加载信息

        // A new Dialog is made on every call, after the earlier one is dismissed.
        closeDialog();
        // The new dialog is bound to the given context, so the context must be able to host a
        // dialog window when show() is called.
        loadingDialog = new Dialog(context, R.style.TransDialogStyle);// 创建自定义样式dialog
        loadingDialog.setContentView(layout);// 设置布局
        loadingDialog.setCancelable(isCancel);// 是否可以按“返回键”消失
        loadingDialog.setCanceledOnTouchOutside(false);// 点击加载框以外的区域不消失

        // The window attributes are changed after setContentView and before show(): WRAP_CONTENT
        // in both directions sizes the dialog to the loading view, and Gravity.CENTER places it in
        // the middle of the screen.
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        // The returned dialog is the same object held in loadingDialog, so a caller may dismiss it
        // directly or through closeDialog.
        loadingDialog.show();
        return loadingDialog;

    }

    /**
     * dao：关闭dialog
     */
    public void closeDialog() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("closeDialog.()V", this);
            return;
        }
        // Dismisses the latest dialog if it is still showing, then lets go of it and its Activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so calling closeDialog twice is harmless
        // and the next showWaitDialog starts fresh.
        loadingDialog = null;
    }

    /**
     * Builds an instance from the array returned by a dispatched init$args call; e is not read by
     * initFromArgs.
     */
    LoadingDialog(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Instant Run: dispatches calls to Object's methods by signature hash
    public static Object access$super(LoadingDialog target, String name, Object... args) {
        try {
            Object result;
            // The hashCode of name selects which Object method runs on target; int and boolean
            // results are boxed, void ones give null, and an unlisted name throws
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
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/commom/utils/LoadingDialog"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from wait, finalize or clone are passed on unchanged through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private void initChange() {
        IncrementalChange incrementalChange = $change;
        // With $change set, init$args receives a one-element array containing itself, its result
        // goes to initFromArgs, and init$body then runs on this; with $change null nothing happens
        // here.
        if (incrementalChange != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initFromArgs((Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/valnotor/commom/utils/LoadingDialog;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        try {
            // The first element is taken as a name; of the two accepted hashes one calls
            // initChange and the other does nothing, and any other value throws.
            String name = (String) args[0];
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case 1867949331:
                    initChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/commom/utils/LoadingDialog"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable without a throws clause, since the cast to T is erased; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method calls Object's version directly, bypassing any override, so access$super
     * can reach it on target.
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
