/*
 * Callback given to LoginTask that reacts to a login result: it always calls the activity's
 * cancelDailog, and on status 1 stores the user name under the SP_USER key and then calls
 * LoginActivity.access$000. The two final fields capture the outer activity and the user name at
 * construction. A non-null static $change redirects both the constructor body and getWebDataBack
 * to reloaded code, and access$super exposes the inherited Object methods by the hash of a
 * signature string.
 */
package com.valnotor.pricebrand.activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.valnotor.pricebrand.ConfigConstants;
import com.valnotor.pricebrand.network.task.LoginTask;
import com.valnotor.pricebrand.utils.SharedPreferUtil;

public class LoginActivity$1 implements LoginTask.TaskBack {
    public LoginActivity$1(LoginActivity this$0, String user) {
        // The final fields are set before initChange runs, so any dispatched constructor body
        // already sees them.
        this.this$0 = this$0;
        val$user = user;
        initChange(this$0, user);
    }

    /**
     * Used by reloaded code: args[0] holds the selector name, and args[1] and args[2] hold the
     * outer activity and the user name.
     */
    LoginActivity$1(Object[] args, InstantReloadException e) {
        boolean chained = chainsBack(args);
        // When the selected constructor does not chain back, both fields stay null and initChange
        // is skipped.
        this.this$0 = chained ? (LoginActivity) args[1] : null;
        val$user = chained ? (String) args[2] : null;
        if (chained) {
            initChange(this$0, val$user);
        }
    }

    public static transient volatile IncrementalChange $change;
    /**
     * Both fields are set once in a constructor and read only by getWebDataBack.
     */
    public final LoginActivity this$0;
    public final String val$user;

    @Override
    public void getWebDataBack(int status) {
        // With reloaded code installed, the whole call goes to it with the status boxed, and the
        // local body below does not run.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("getWebDataBack.(I)V", new Object[]{this, new Integer(status)});
            return;
        }
        // This runs before the status check, so it happens on failure as well as success.
        this.this$0.cancelDailog();
        // Only status 1 leads to storing and the access$000 call; status 0 or 2, for example,
        // reaches cancelDailog alone.
        if (status == 1) {
            // The name is stored before the activity call below, so it is already in place when that
            // call runs.
            SharedPreferUtil.setParam(ConfigConstants.SP_USER, this.val$user);
            LoginActivity.access$000(this.this$0);
        }
    }

    // Lets a reloaded implementation take over the constructor when one is installed.
    private void initChange(LoginActivity this$0, String user) {
        IncrementalChange change = $change;
        String bodyUser;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = this$0;
            args[2] = user;
            // Slots 1 and 2 are read back after this call, so values the reloaded code wrote there
            // replace the originals for the body dispatch.
            Object[] selected = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/valnotor/pricebrand/activity/LoginActivity;Ljava/lang/String;)Ljava/lang/Object;",
                    args);
            this$0 = (LoginActivity) args[1];
            bodyUser = (String) args[2];
            // For a chaining selector, initChange runs again with the values the reloaded code
            // returned.
            if (chainsBack(selected)) {
                initChange((LoginActivity) selected[1], (String) selected[2]);
            }
        } else {
            bodyUser = user;
        }
        // Runs after argument selection and any recursive initChange, passing this plus the
        // possibly replaced activity and user name.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/valnotor/pricebrand/activity/LoginActivity$1;Lcom/valnotor/pricebrand/activity/LoginActivity;Ljava/lang/String;)V",
                    this, this$0, bodyUser);
        }
    }

    // Tells whether the selected constructor chains back to the (LoginActivity, String) one.
    private static boolean chainsBack(Object[] args) {
        try {
            String name = (String) args[0];
            // One matching hash returns false and the other true; any other name throws, and the
            // catch passes that exception on unchanged.
            switch (name.hashCode()) {
                case -1968665286:
                    return false;
                case 1286994253:
                    return true;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/activity/LoginActivity$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Routes calls to the superclass methods by the hash code of their signature.
    public static Object access$super(LoginActivity$1 target, String name, Object... args) {
        try {
            Object result;
            // Each case matches the hash of one signature string; an unmatched one reaches the
            // default and throws.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Boxed arguments are unpacked through Number, args[0] as the timeout and
                    // args[1] as the nanoseconds.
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
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/activity/LoginActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables leave without a throws clause; the return
        // type exists only so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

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
