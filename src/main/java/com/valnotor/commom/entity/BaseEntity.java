/*
 * Defines a Serializable class with no instance fields; its static, transient $change field is not
 * part of the serialized form. The constructor calls initChange, which hands construction to
 * $change when that field is set and does nothing otherwise. access$super lets the $change object
 * call Object's own methods on an instance by looking up a name hash, and rethrow$ passes any
 * failure on unchanged.
 */
package com.valnotor.commom.entity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.Serializable;

/**
 * 描述：实体基类
 */

public class BaseEntity implements Serializable {

    /**
     * When non-null, construction is handed to this object instead of running the plain
     * constructor body; volatile, so the latest value is read on each construction.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * With $change null this constructor does nothing beyond Object's.
     */
    public BaseEntity() {
        initChange();
    }

    /**
     * Builds an instance from the array a dispatched init$args call returns; the exception
     * argument is not read by initFromArgs.
     */
    BaseEntity(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Instant Run: dispatches calls to Object's methods by signature hash
    public static Object access$super(BaseEntity target, String name, Object... args) {
        try {
            Object result;
            // name's hashCode selects one Object method to run on target; int and boolean results
            // come back boxed, void methods give null, and an unlisted name throws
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
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/commom/entity/BaseEntity"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any exception, checked ones included, is passed on as is through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private void initChange() {
        IncrementalChange incrementalChange = $change;
        // init$args gets a one-element array holding itself, and its result feeds initFromArgs;
        // init$body then runs on this, and both steps are skipped while $change is null.
        if (incrementalChange != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initFromArgs((Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/valnotor/commom/entity/BaseEntity;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        try {
            // Only two name hashes are accepted: one calls initChange and the other does nothing,
            // so any other name ends in an exception.
            String name = (String) args[0];
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case -413821747:
                    initChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/valnotor/commom/entity/BaseEntity"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The erased cast to T lets a checked Throwable be thrown without a throws clause; the
     * declared RuntimeException result exists only so callers can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers each call Object's version directly, skipping overrides, so access$super
     * can invoke them on target.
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
