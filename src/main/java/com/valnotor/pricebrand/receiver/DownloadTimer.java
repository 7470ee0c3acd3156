/*
 * Drives the periodic download signal. The constructor creates a java.util.Timer and a
 * DownloadTimer$2 handler, and startTimerTask schedules a DownloadTimer$1 task on that Timer. Each
 * time the task fires on the Timer's thread, it sends a message to mHandler. The handler then
 * broadcasts the download action on its looper's thread. The Timer, current task and handler are
 * public fields, and the inner classes reach mHandler through their this$0 reference. The plain
 * constructor must finish before startTimerTask is called, because scheduling needs the Timer.
 */
package com.valnotor.pricebrand.receiver;

import android.os.Handler;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Timer;
import java.util.TimerTask;

public class DownloadTimer{
	// Instant Run hook: when set, calls are routed to the hot-swapped implementation
	public static transient volatile IncrementalChange $change;
	/**
	 * Created once in the constructor. java.util.Timer runs all of its tasks on one background
	 * thread, and once cancelled it rejects further schedule calls.
	 */
	public Timer timer=null;
	/**
	 * Holds only the most recently scheduled task.
	 */
	public TimerTask iTask=null;
	/**
	 * Read by DownloadTimer$1 on the Timer thread. It is bound to the looper of the thread that
	 * constructs this object.
	 */
	public Handler mHandler=null;
	
	public DownloadTimer() {
		final IncrementalChange $change = DownloadTimer.$change;
		// With the hook set, timer and mHandler stay null here unless the dispatched init$body
		// assigns them.
		if ($change != null) {
			final Object[] args = new Object[1];
			args[0] = args;
			$change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args);
			$change._access$dispatch("init$body.(Lcom/valnotor/pricebrand/receiver/DownloadTimer;)V",
					new Object[] { this });
			return;
		}
		this.timer=new Timer();
		// Both fields must exist before startTimerTask runs: it uses timer directly, and its task
		// uses mHandler.
		this.mHandler=new DownloadTimer$2(this);
	}
	
	public void startTimerTask() {
		final IncrementalChange $change = DownloadTimer.$change;
		if ($change != null) {
			$change._access$dispatch("startTimerTask.()V", new Object[] { this });
			return;
		}
		//开始数据下载任务
		iTask=new DownloadTimer$1(this);
		// One constant serves as both the first delay and the period, in milliseconds. With a
		// value of 60000, the first run comes one minute after the call and then roughly every
		// minute. Timer.schedule uses fixed-delay timing, so a late run pushes the later ones
		// back. It throws if the period is not positive or the Timer was cancelled. Each call adds
		// another task, and iTask keeps only the newest.
		timer.schedule(iTask, SynchronizeReceiver.SYNCHRONIZE_DOWNLOAD_TIME, SynchronizeReceiver.SYNCHRONIZE_DOWNLOAD_TIME);
	}

	/**
	 * The signature hash in array[0] picks the case. One case leaves both fields null, and the
	 * other builds the Timer and handler just as the plain constructor does. An unknown hash
	 * throws InstantReloadException.
	 */
	DownloadTimer(final Object[] array, final InstantReloadException ex) {
		try {
			final String name = (String) array[0];
			switch (name.hashCode()) {
			case -1968665286:
				break;
			case -1840737334:
				this.timer=new Timer();
				this.mHandler=new DownloadTimer$2(this);
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/receiver/DownloadTimer"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Lets hot-swapped code reach the superclass implementations
	public static Object access$super(DownloadTimer instance, String method, Object... args) {
		try {
			Object result;
			// Selection is by descriptor hash. Only Object methods appear because this class
			// extends Object directly, and primitive results are boxed so that each case yields an
			// Object.
			switch (method.hashCode()) {
			case -2128160755:
				result = instance.super$toString();
				break;
			case -1600833221:
				instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
				result = null;
				break;
			case -1554832987:
				instance.super$finalize();
				result = null;
				break;
			case -1166127280:
				instance.super$notify();
				result = null;
				break;
			case -1021472056:
				instance.super$wait(((Number) args[0]).longValue());
				result = null;
				break;
			case -712101345:
				instance.super$notifyAll();
				result = null;
				break;
			case 201261558:
				result = instance.super$getClass();
				break;
			case 244142972:
				instance.super$wait();
				result = null;
				break;
			case 1403628309: {
				int hashCode = instance.super$hashCode();
				result = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = instance.super$equals(args[0]);
				result = new Boolean(equals);
				break;
			}
			case 2025021518:
				result = instance.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						method, Integer.valueOf(method.hashCode()), "com/valnotor/pricebrand/receiver/DownloadTimer"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each wrapper calls Object's version through super, bypassing any override in this class.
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
