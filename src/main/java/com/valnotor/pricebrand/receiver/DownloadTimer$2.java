/*
 * Receives the download messages that the timer task posts and turns each one into an app-wide
 * broadcast. handleMessage builds an Intent with SYNCHRONIZE_DOWNLOAD_ACTION and sends it through
 * MyApplication.application. It never reads message.what, so any message delivered to this handler
 * causes exactly one broadcast. The constructor runs Handler's no-argument constructor, so the
 * handler binds to the looper of the thread that creates the DownloadTimer, and handleMessage
 * later runs on that thread. The $change hook, access$super and the super$ wrappers follow the
 * same pattern as the timer task's, but cover the larger Handler surface.
 */
package com.valnotor.pricebrand.receiver;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.valnotor.pricebrand.MyApplication;

public class DownloadTimer$2 extends Handler {
	/**
	 * Read once per call. Null means the code below runs as written.
	 */
	public static transient volatile IncrementalChange $change;
	public final DownloadTimer this$0;

	/**
	 * The implicit super() is Handler's no-argument constructor, which throws if the calling
	 * thread has no Looper.
	 */
	public DownloadTimer$2(DownloadTimer downloadTimer) {
		final IncrementalChange $change = DownloadTimer$2.$change;
		// Set before the hook check so that both paths see the outer instance.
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
		// init$args may have swapped the argument, so it is read back before init$body receives
		// it.
		downloadTimer = (DownloadTimer) args[1];
		$change._access$dispatch(
				"init$body.(Lcom/valnotor/pricebrand/receiver/DownloadTimer$2;Lcom/valnotor/pricebrand/receiver/DownloadTimer;)V",
				new Object[] { this, downloadTimer });
	}

	/**
	 * The hash of the constructor signature in array[0] picks the case. One case takes the outer
	 * DownloadTimer from array[1], and four others leave this$0 null. An unknown hash throws
	 * InstantReloadException naming the string and this class.
	 */
	DownloadTimer$2(final Object[] array, final InstantReloadException ex) {
		try {
			switch (((String) array[0]).hashCode()) {
			case -262194844:
				this.this$0 = (DownloadTimer) array[1];
				break;
			case 1259199064:
			case 282580031:
			case -1683340634:
			case 1085487441:
				this.this$0 = null;
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						array[0], ((String) array[0]).hashCode(), "com/valnotor/pricebrand/receiver/DownloadTimer$2"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public void handleMessage(final Message message) {
		final IncrementalChange $change = DownloadTimer$2.$change;
		if ($change != null) {
			$change._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[] { this, message });
			return;
		}
		// A fresh Intent with only an action set, so receivers match it by
		// SYNCHRONIZE_DOWNLOAD_ACTION alone. MyApplication.application must be assigned before the
		// first message arrives, or sendBroadcast throws a NullPointerException.
		final Intent intent = new Intent();
		intent.setAction(SynchronizeReceiver.SYNCHRONIZE_DOWNLOAD_ACTION);
		MyApplication.application.sendBroadcast(intent);
	}

	// Lets hot-swapped code reach the superclass implementations
	public static Object access$super(DownloadTimer$2 instance, String method, Object... args) {
		try {
			Object result;
			// Selection uses the descriptor's hash only. Boolean results are boxed, object results
			// pass through, void calls give null, and an unknown hash throws
			// InstantReloadException.
			switch (method.hashCode()) {
			case -2128160755:
				result = instance.super$toString();
				break;
			case -2100490980:
				// The token is passed unchanged. Handler treats a null token as a request to
				// remove every pending callback and message.
				instance.super$removeCallbacksAndMessages(args[0]);
				result = null;
				break;
			case -1943593085: {
				// The time arrives as a boxed Number, so longValue works whether the caller boxed
				// an Integer or a Long.
				boolean postAtTime = instance.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue());
				result = new Boolean(postAtTime);
				break;
			}
			case -1921215897: {
				boolean postAtTime = instance.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue());
				result = new Boolean(postAtTime);
				break;
			}
			case -1829913693:
				result = instance.super$getLooper();
				break;
			case -1759533234: {
				boolean sendEmptyMessageAtTime = instance.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(),
						((Number) args[1]).longValue());
				result = new Boolean(sendEmptyMessageAtTime);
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
			case -842766737:
				// The obtainMessage overloads share one name. They are told apart by their
				// descriptor hashes and by how many args entries each reads, from zero up to four.
				result = instance.super$obtainMessage(((Number) args[0]).intValue());
				break;
			case -756875587: {
				boolean sendMessage = instance.super$sendMessage((Message) args[0]);
				result = new Boolean(sendMessage);
				break;
			}
			case -732574752:
				result = instance.super$obtainMessage();
				break;
			case -712101345:
				instance.super$notifyAll();
				result = null;
				break;
			case -686646420:
				instance.super$removeMessages(((Number) args[0]).intValue());
				result = null;
				break;
			case -580870615: {
				boolean post = instance.super$post((Runnable) args[0]);
				result = new Boolean(post);
				break;
			}
			case -430052461:
				result = instance.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
				break;
			case -99070389:
				instance.super$removeCallbacks((Runnable) args[0], args[1]);
				result = null;
				break;
			case 40891567: {
				boolean sendMessageAtTime = instance.super$sendMessageAtTime((Message) args[0],
						((Number) args[1]).longValue());
				result = new Boolean(sendMessageAtTime);
				break;
			}
			case 72182663:
				// For a message with no callback, Handler's dispatchMessage ends in handleMessage,
				// which resolves to this class's override and so sends the broadcast.
				instance.super$dispatchMessage((Message) args[0]);
				result = null;
				break;
			case 201261558:
				result = instance.super$getClass();
				break;
			case 244142972:
				instance.super$wait();
				result = null;
				break;
			case 312901767:
				instance.super$dump((Printer) args[0], (String) args[1]);
				result = null;
				break;
			case 417794120:
				instance.super$removeMessages(((Number) args[0]).intValue(), args[1]);
				result = null;
				break;
			case 459287294: {
				boolean sendEmptyMessage = instance.super$sendEmptyMessage(((Number) args[0]).intValue());
				result = new Boolean(sendEmptyMessage);
				break;
			}
			case 474783820: {
				boolean sendEmptyMessageDelayed = instance.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(),
						((Number) args[1]).longValue());
				result = new Boolean(sendEmptyMessageDelayed);
				break;
			}
			case 620931958: {
				boolean hasMessages = instance.super$hasMessages(((Number) args[0]).intValue(), args[1]);
				result = new Boolean(hasMessages);
				break;
			}
			case 655322159:
				instance.super$removeCallbacks((Runnable) args[0]);
				result = null;
				break;
			case 673877017:
				// This reaches Handler's own empty handleMessage, not the broadcasting override
				// above, so no Intent is sent.
				instance.super$handleMessage((Message) args[0]);
				result = null;
				break;
			case 684780417: {
				boolean sendMessageAtFrontOfQueue = instance.super$sendMessageAtFrontOfQueue((Message) args[0]);
				result = new Boolean(sendMessageAtFrontOfQueue);
				break;
			}
			case 729126170: {
				boolean hasMessages = instance.super$hasMessages(((Number) args[0]).intValue());
				result = new Boolean(hasMessages);
				break;
			}
			case 739937715:
				result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
						((Number) args[2]).intValue(), args[3]);
				break;
			case 794156929: {
				boolean postDelayed = instance.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue());
				result = new Boolean(postDelayed);
				break;
			}
			case 876961291: {
				boolean sendMessageDelayed = instance.super$sendMessageDelayed((Message) args[0],
						((Number) args[1]).longValue());
				result = new Boolean(sendMessageDelayed);
				break;
			}
			case 1115937034:
				result = instance.super$getMessageName((Message) args[0]);
				break;
			case 1306133805: {
				boolean postAtFrontOfQueue = instance.super$postAtFrontOfQueue((Runnable) args[0]);
				result = new Boolean(postAtFrontOfQueue);
				break;
			}
			case 1403628309: {
				int hashCode = instance.super$hashCode();
				result = new Integer(hashCode);
				break;
			}
			case 1515933839:
				result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
						((Number) args[2]).intValue());
				break;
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
						method, Integer.valueOf(method.hashCode()), "com/valnotor/pricebrand/receiver/DownloadTimer$2"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Whatever the wrapped Handler or Object method threw leaves unchanged, including
			// checked exceptions such as InterruptedException.
			throw rethrow$(undeclared$);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each super$ method invokes the Handler or Object version directly with super, bypassing this
	 * class's overrides. access$super is their only caller.
	 */
	private String super$toString() {
		return super.toString();
	}

	/**
	 * With a null token, this clears every message and runnable queued on this handler, including
	 * pending download signals.
	 */
	private void super$removeCallbacksAndMessages(Object token) {
		super.removeCallbacksAndMessages(token);
	}

	/**
	 * uptimeMillis is an absolute time on the SystemClock.uptimeMillis clock, not a delay.
	 */
	private boolean super$postAtTime(Runnable runnable, long uptimeMillis) {
		return super.postAtTime(runnable, uptimeMillis);
	}

	private boolean super$postAtTime(Runnable runnable, Object token, long uptimeMillis) {
		return super.postAtTime(runnable, token, uptimeMillis);
	}

	private Looper super$getLooper() {
		return super.getLooper();
	}

	private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis) {
		return super.sendEmptyMessageAtTime(what, uptimeMillis);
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

	private Message super$obtainMessage(int what) {
		return super.obtainMessage(what);
	}

	/**
	 * Enqueues at the current uptime. It returns false if the looper's queue is already quitting.
	 */
	private boolean super$sendMessage(Message msg) {
		return super.sendMessage(msg);
	}

	private Message super$obtainMessage() {
		return super.obtainMessage();
	}

	private void super$notifyAll() {
		super.notifyAll();
	}

	private void super$removeMessages(int what) {
		super.removeMessages(what);
	}

	private boolean super$post(Runnable runnable) {
		return super.post(runnable);
	}

	private Message super$obtainMessage(int what, Object obj) {
		return super.obtainMessage(what, obj);
	}

	private void super$removeCallbacks(Runnable runnable, Object token) {
		super.removeCallbacks(runnable, token);
	}

	private boolean super$sendMessageAtTime(Message msg, long uptimeMillis) {
		return super.sendMessageAtTime(msg, uptimeMillis);
	}

	/**
	 * Runs Handler's dispatchMessage. Virtual calls made inside it still reach this class's
	 * handleMessage.
	 */
	private void super$dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private void super$wait() throws InterruptedException {
		super.wait();
	}

	/**
	 * Writes the handler and its looper state through printer, with each line prefixed by prefix.
	 */
	private void super$dump(Printer printer, String prefix) {
		super.dump(printer, prefix);
	}

	private void super$removeMessages(int what, Object obj) {
		super.removeMessages(what, obj);
	}

	private boolean super$sendEmptyMessage(int what) {
		return super.sendEmptyMessage(what);
	}

	private boolean super$sendEmptyMessageDelayed(int what, long delayMillis) {
		return super.sendEmptyMessageDelayed(what, delayMillis);
	}

	private boolean super$hasMessages(int what, Object obj) {
		return super.hasMessages(what, obj);
	}

	private void super$removeCallbacks(Runnable runnable) {
		super.removeCallbacks(runnable);
	}

	private void super$handleMessage(Message msg) {
		super.handleMessage(msg);
	}

	/**
	 * Places the message ahead of all messages already queued on this handler's looper.
	 */
	private boolean super$sendMessageAtFrontOfQueue(Message msg) {
		return super.sendMessageAtFrontOfQueue(msg);
	}

	private boolean super$hasMessages(int what) {
		return super.hasMessages(what);
	}

	private Message super$obtainMessage(int what, int arg1, int arg2, Object obj) {
		return super.obtainMessage(what, arg1, arg2, obj);
	}

	/**
	 * delayMillis counts from now, whereas the postAtTime wrappers take an absolute uptime.
	 */
	private boolean super$postDelayed(Runnable runnable, long delayMillis) {
		return super.postDelayed(runnable, delayMillis);
	}

	private boolean super$sendMessageDelayed(Message msg, long delayMillis) {
		return super.sendMessageDelayed(msg, delayMillis);
	}

	/**
	 * Gives the callback's class name for posted runnables, and otherwise the what value in hex.
	 */
	private String super$getMessageName(Message msg) {
		return super.getMessageName(msg);
	}

	private boolean super$postAtFrontOfQueue(Runnable runnable) {
		return super.postAtFrontOfQueue(runnable);
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private Message super$obtainMessage(int what, int arg1, int arg2) {
		return super.obtainMessage(what, arg1, arg2);
	}

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
