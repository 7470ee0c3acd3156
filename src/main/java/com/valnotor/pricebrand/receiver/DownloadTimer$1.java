/*
 * Runs as the periodic task that DownloadTimer schedules. Each time the Timer fires, run builds a
 * Message tagged SYNCHRONIZE_DOWNLOAD_TAG and hands it to the outer DownloadTimer's mHandler,
 * which moves the work off the Timer's background thread and onto the handler's looper. The outer
 * instance is held in this$0, which the constructor sets before anything else. When the static
 * $change hook is set, the constructor and run route through it instead. access$super and the
 * private super$ wrappers let that routed code reach the TimerTask and Object methods.
 */
package com.valnotor.pricebrand.receiver;

import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.TimerTask;

public class DownloadTimer$1 extends TimerTask {
	/**
	 * Null in normal runs. Every entry point reads it once into a local, so the value it checks is
	 * the value it uses.
	 */
	public static transient volatile IncrementalChange $change;
	public final DownloadTimer this$0;

	public DownloadTimer$1(DownloadTimer downloadTimer) {
		final IncrementalChange $change = DownloadTimer$1.$change;
		// Assigned before the $change check so that the outer reference is set on both paths.
		this.this$0 = downloadTimer;
		if ($change == null) {
			return;
		}
		final Object[] args = new Object[2];
		args[0] = args;
		args[1] = downloadTimer;
		$change._access$dispatch(
				"init$args.([Ljava/lang/Object;Lcom/valnotor/pricebrand/receiver/DownloadTimer;)Ljava/lang/Object;",
				args);
		// The init$args dispatch may replace args[1], so the outer instance is read back from the
		// array before it is passed to init$body.
		downloadTimer = (DownloadTimer) args[1];
		$change._access$dispatch(
				"init$body.(Lcom/valnotor/pricebrand/receiver/DownloadTimer$1;Lcom/valnotor/pricebrand/receiver/DownloadTimer;)V",
				new Object[] { this, downloadTimer });
	}

	/**
	 * The hash of the signature string in array[0] picks the case. One case takes the outer
	 * DownloadTimer from array[1], and the other leaves this$0 null. Any other hash throws
	 * InstantReloadException naming the string and this class.
	 */
	DownloadTimer$1(final Object[] array, final InstantReloadException ex) {
		try {
			switch (((String) array[0]).hashCode()) {
			case -1395385437:
				this.this$0 = (DownloadTimer) array[1];
				break;
			case 1914060689:
				this.this$0 = null;
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						array[0], ((String) array[0]).hashCode(), "com/valnotor/pricebrand/receiver/DownloadTimer$1"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void run() {
		final IncrementalChange $change = DownloadTimer$1.$change;
		if ($change != null) {
			$change._access$dispatch("run.()V", new Object[] { this });
			return;
		}
		// Only what is set, so the handler receives a bare signal with no data. If mHandler were
		// null here, the NullPointerException would end the Timer's thread and every later run on
		// it.
		final Message message = new Message();
		message.what = SynchronizeReceiver.SYNCHRONIZE_DOWNLOAD_TAG;
		this.this$0.mHandler.sendMessage(message);
	}

	// Lets hot-swapped code reach the superclass implementations
	public static Object access$super(DownloadTimer$1 instance, String method, Object... args) {
		try {
			Object result;
			// The case is picked by the hash of the method descriptor alone. Primitive results are
			// boxed so that every branch yields an Object, and void methods yield null.
			switch (method.hashCode()) {
			case -2128160755:
				result = instance.super$toString();
				break;
			case -1929064749: {
				long scheduledExecutionTime = instance.super$scheduledExecutionTime();
				result = new Long(scheduledExecutionTime);
				break;
			}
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
			case 1887430149: {
				boolean cancel = instance.super$cancel();
				result = new Boolean(cancel);
				break;
			}
			case 2025021518:
				result = instance.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						method, Integer.valueOf(method.hashCode()), "com/valnotor/pricebrand/receiver/DownloadTimer$1"));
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
	 * Each super$ wrapper calls the TimerTask or Object version directly through super, skipping
	 * any override in this class.
	 */
	private String super$toString() {
		return super.toString();
	}

	private long super$scheduledExecutionTime() {
		return super.scheduledExecutionTime();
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

	/**
	 * TimerTask.cancel returns true only if it stopped at least one scheduled run of this task.
	 */
	private boolean super$cancel() {
		return super.cancel();
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
