/*
 * Holds shared constants (a package file name, a download folder, preference keys and request
 * addresses, some with a %s placeholder) plus a hook that lets reloaded code replace the
 * constructor. Construction runs initChange, which reads the static $change field and does nothing
 * more while it is null. access$super and the private super$ helpers give reloaded code a way to
 * reach the Object methods this class inherits, chosen by the hash code of a signature string.
 */
package com.valnotor.pricebrand;

import android.os.Environment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ConfigConstants {
    public ConfigConstants() {
        initChange();
    }

    /**
     * Takes the array returned by reloaded code; args[0] must be a String whose hash matches a
     * case in initFromArgs, or construction throws InstantReloadException.
     */
    ConfigConstants(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    /**
     * One static hook shared by all instances; while it is null, construction adds nothing to
     * normal object setup.
     */
    public static transient volatile IncrementalChange $change;
    public static final String APK_NAME = "OneLeadPos.apk";
    /**
     * Evaluated once, when the class is initialised, by appending a fixed subfolder to the
     * external storage directory, so a later change of that directory is not picked up.
     */
    public static final String APK_SD_URL = (Environment.getExternalStorageDirectory() + "/DownFile/HSHK/");
    /**
     * The public addresses below are written out in full rather than built from these three
     * fragments, so editing a fragment does not change them.
     */
    private static final String BACK_URL = "backend/web/index.php/";
    private static final String BASE_URL = "http://hotel.example/";
    private static final String FRONTEND_URL = "frontend/web/index.php/";
    /**
     * String.format fills the single %s, so formatting with 7 yields an address ending in id=7;
     * with no argument String.format throws MissingFormatArgumentException.
     */
    public static final String HOTEL_INDEX = "http://hotel.example/frontend/web/index.php/hotel/house/index?id=%s";
    /**
     * SP_USER is the key under which LoginActivity$1 stores the entered user name through
     * SharedPreferUtil.setParam.
     */
    public static final String SP_USER = "user";
    public static final String SP_USER_ID = "user_id";
    public static final String SP_VERSION = "db_version";
    public static final String URL_DB_VERSION = "http://hotel.example/backend/web/index.php/user/version/hotel?id=%s";
    public static final String URL_LOGIN = "http://hotel.example/backend/web/index.php/user/user/get-baseinfo";
    public static final String URL_VERSION = "http://androidkc.example/AndroidUpDate.xml";

    // Routes calls to the superclass methods by the hash code of their signature.
    public static Object access$super(ConfigConstants constants, String name, Object... args) {
        // Every throwable from a helper, checked ones included, leaves through rethrow$ with its
        // original type.
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = constants.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed; casting through Number accepts any numeric wrapper,
                    // with args[0] as the timeout and args[1] as the nanoseconds.
                    constants.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    constants.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    constants.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    constants.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    constants.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = constants.super$getClass();
                    break;
                case 244142972:
                    constants.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = constants.super$hashCode();
                        // The result is boxed because access$super returns Object.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = constants.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = constants.super$clone();
                    break;
                // A name whose hash matches no case ends here, with a message giving the name, its
                // hash and this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/ConfigConstants"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Lets a reloaded implementation take over the constructor when one is installed.
    private void initChange() {
        IncrementalChange change = $change;
        // The returned array goes to initFromArgs, whose switch on its first slot decides the next
        // step.
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        // The body dispatch runs only after argument selection has finished, and receives this
        // instance.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/valnotor/pricebrand/ConfigConstants;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[0];
            // One matching hash ends selection with no further action; the other runs initChange
            // again.
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case -214410642:
                    initChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/ConfigConstants"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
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
