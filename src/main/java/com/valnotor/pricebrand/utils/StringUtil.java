/*
 * Checks and converts strings leniently. isEmpty also counts the text "null" as empty, isPhone
 * tests only the leading digit and the length, and strToInt, strToDouble and getBoolean return 0
 * or false instead of throwing. All three parsers run isEmpty first, so null, "" and any casing of
 * "null" give the default at once; strToInt hands text containing a dot to strToDouble. Each of
 * these five methods first reads the static $change hook. When the hook is set, the call goes
 * through _access$dispatch under a method descriptor and the boxed result is unwrapped, so the
 * method's own body runs only while the hook is null. The constructors, initChange, initFromArgs
 * and access$super route construction and the Object methods through the same hook.
 */
package com.valnotor.pricebrand.utils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * Every string method below reads this field, and while it is null they all run their own
     * bodies. Because it is static and volatile, a hook set on one thread is seen by later calls
     * on any other thread.
     */
    public static transient volatile IncrementalChange $change;

    public StringUtil() {
        initChange();
    }

    /**
     * 判断是否为空，null、空串以及字符串"null"均视为空
     *
     * @param str 字符串
     * @return 是否为空
     */
    public static boolean isEmpty(String str) {

        // The field is copied into a local once, so the null check and the dispatch below use the
        // same hook even if the field is replaced in between.
        IncrementalChange change = $change;

        boolean result;
        if (change != null) {
            result = ((Boolean) change._access$dispatch("isEmpty.(Ljava/lang/String;)Z", new Object[]{str})).booleanValue();
        } else {
            if (str == null) {
                result = true;
            } else if ("".equals(str)) {
                result = true;
            } else if ("null".equalsIgnoreCase(str)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * 判断是否为手机号
     *
     * @param str 字符串
     * @return 是否以1开头且长度为11位
     */
    public static boolean isPhone(String str) {

        IncrementalChange change = $change;

        boolean result;
        if (change != null) {
            result = ((Boolean) change._access$dispatch("isPhone.(Ljava/lang/String;)Z", new Object[]{str})).booleanValue();
        } else {
            // str must not be null, because startsWith is called on it directly. Only the first
            // character and the length are checked, so "1abcdefghij" passes and "13800" fails.
            if ((str.startsWith("1")) && (str.length() == 11)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * 字符串转换为int，带小数点时按double转换后取整
     *
     * @param strValue 字符串
     * @return 整数，无法转换时为0
     */
    public static int strToInt(String strValue) {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change._access$dispatch("strToInt.(Ljava/lang/String;)I", new Object[]{strValue})).intValue();
        }
        int intValue = 0;
        if (!isEmpty(strValue)) {
            // Any text containing a dot goes through strToDouble, and the cast truncates toward
            // zero. "3.9" gives 3 and "-2.7" gives -2. "1.2.3" fails to parse there and gives 0.
            // "9.9e9" gives Integer.MAX_VALUE, because the narrowing cast clamps.
            if (strValue.contains(".")) {
                intValue = (int) strToDouble(strValue);
            } else {
                try {
                    // trim is needed because parseInt rejects surrounding spaces, so " 42 " gives
                    // 42. Text outside the int range, such as "3000000000", or "1e5" with no dot,
                    // throws here and the empty catch leaves 0.
                    intValue = Integer.parseInt(strValue.trim());
                } catch (Exception e) {
                }
            }
        }
        return intValue;
    }

    /**
     * 字符串转换为double
     *
     * @param strtemp 字符串
     * @return 实数，无法转换时为0
     */
    public static double strToDouble(String strtemp) {

        IncrementalChange change = $change;

        double result;
        if (change != null) {
            result = ((Number) change._access$dispatch("strToDouble.(Ljava/lang/String;)D", new Object[]{strtemp})).doubleValue();
        } else {
            result = 0.0D;
            if (!isEmpty(strtemp)) {
                try {
                    // Double.parseDouble ignores surrounding whitespace. It also accepts "NaN" and
                    // "Infinity", and these are returned unchanged.
                    // A successful parse returns here directly. result only carries the patch
                    // result or the 0 default.
                    return Double.parseDouble(strtemp);
                } catch (Exception e) {
                    // Text that is not a number, such as "abc" or "1.2.3", lands here, so a caller
                    // cannot tell a failed parse from a real 0.
                    result = 0.0d;
                }
            }
        }
        return result;
    }


    /**
     * 字符串转换为boolean，"true"（忽略大小写）或"1"为真
     *
     * @param strTemp 字符串
     * @return 布尔型
     */
    public static boolean getBoolean(String strTemp) {
        boolean result = false;

        IncrementalChange change = $change;

        if (change != null) {
            result = ((Boolean) change._access$dispatch("getBoolean.(Ljava/lang/String;)Z", new Object[]{strTemp})).booleanValue();

        } else {
            // The two checks are independent and set the same flag. "TRUE" and "1" give true,
            // while "yes", "01" and " true" stay false.
            if (!isEmpty(strTemp) && strTemp.equalsIgnoreCase("true")) {
                result = true;
            }
            if (!isEmpty(strTemp) && strTemp.equalsIgnoreCase("1")) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Entry point for the hook path. initFromArgs accepts the call only when args[0] is a String
     * whose hash matches one of its two cases, and throws otherwise.
     */
    StringUtil(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Instant Run 调用父类方法的分发入口
    public static Object access$super(StringUtil util, String name, Object... args) {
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
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/utils/StringUtil"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the wrappers, such as InterruptedException or
            // CloneNotSupportedException, leave unchanged through rethrow$, so no throws clause is
            // needed. The exception from the default case takes the same path.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the hook's construction in two dispatches, init$args then init$body, both against one
     * local copy of $change. With no hook, neither runs.
     */
    private void initChange() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            // The array holds itself at index 0 before dispatch. initFromArgs then reads index 0 of
            // the returned array as the name string.
            args[0] = args;
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/valnotor/pricebrand/utils/StringUtil;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        try {
            // args must be non-empty with a String at index 0. A null or non-String entry fails
            // before the switch picks a case and is rethrown by the catch below.
            String name = (String) args[0];
            // Only these two hash values are accepted. The second one re-enters initChange, and
            // any other value throws.
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case -1944337698:
                    initChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/utils/StringUtil"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // 以非受检方式重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(...); nothing is
        // ever returned.
        throw (T) thrown;
    }

    /**
     * These wrappers let the static access$super reach the Object implementations of a given
     * instance. Each one passes its arguments unchanged to super.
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
