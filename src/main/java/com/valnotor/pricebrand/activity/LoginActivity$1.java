package com.valnotor.pricebrand.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.valnotor.pricebrand.ConfigConstants;
import com.valnotor.pricebrand.network.task.LoginTask;
import com.valnotor.pricebrand.utils.SharedPreferUtil;

/**
 * Login result callback. It saves the entered user name and moves the login on only when the task
 * reports status 1.
 */
public class LoginActivity$1 implements LoginTask.TaskBack {
    public LoginActivity$1(LoginActivity this$0, String s) {
        // The final fields are set before init$0 runs, so any dispatched constructor body already
        // sees them.
        this.this$0 = this$0;
        val$user = s;
        init$0(this$0, s);
    }

    LoginActivity$1(Object[] os, InstantReloadException e) {
        boolean chained = init$1(os);
        // When the selected constructor does not chain back, both fields stay null and init$0 is
        // skipped.
        this.this$0 = chained ? (LoginActivity) os[1] : null;
        val$user = chained ? (String) os[2] : null;
        if (chained) {
            init$0(this$0, val$user);
        }
    }

    public static transient volatile IncrementalChange $change;
    public final LoginActivity this$0;
    public final String val$user;

    @Override
    public void getWebDataBack(int status) {
        // The field is read once so the check and the dispatch use the same value.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // A reloaded implementation replaces the whole body, and the return skips the original
            // code.
            incrementalChange._access$dispatch("getWebDataBack.(I)V", new Object[]{this, new Integer(status)});
            return;
        }
        // The dialog closes for every status, failures included.
        this.this$0.cancelDailog();
        // Only 1 counts as success. Any other value ends here with nothing stored.
        if (status == 1) {
            // The name is stored before the activity call below, so it is already in place when that
            // call runs.
            SharedPreferUtil.setParam(ConfigConstants.SP_USER, this.val$user);
            LoginActivity.access$000(this.this$0);
        }
    }

    // Lets a reloaded implementation take over the constructor when one is installed.
    private void init$0(LoginActivity this$0, String s) {
        IncrementalChange change = $change;
        String s1;
        if (change != null) {
            Object[] os = new Object[3];
            os[0] = os;
            os[1] = this$0;
            os[2] = s;
            Object[] os1 = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/valnotor/pricebrand/activity/LoginActivity;Ljava/lang/String;)Ljava/lang/Object;",
                    os);
            this$0 = (LoginActivity) os[1];
            s1 = (String) os[2];
            // For a chaining selector, init$0 runs again with the values the reloaded code
            // returned.
            if (init$1(os1)) {
                init$0((LoginActivity) os1[1], (String) os1[2]);
            }
        } else {
            s1 = s;
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/valnotor/pricebrand/activity/LoginActivity$1;Lcom/valnotor/pricebrand/activity/LoginActivity;Ljava/lang/String;)V",
                    this, this$0, s1);
        }
    }

    // Tells whether the selected constructor chains back to the (LoginActivity, String) one.
    private static boolean init$1(Object[] os) {
        try {
            String s = (String) os[0];
            // The selector in slot 0 must be a String. A failed cast or an unknown hash ends in an
            // exception rethrown unchecked.
            switch (s.hashCode()) {
                case -1968665286:
                    return false;
                case 1286994253:
                    return true;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/valnotor/pricebrand/activity/LoginActivity$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Routes calls to the superclass methods by the hash code of their signature.
    public static Object access$super(LoginActivity$1 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/valnotor/pricebrand/activity/LoginActivity$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
