/*
 * Steps a CatImageView's background through an array of resource ids, taken from
 * CatImageView.access$100, one frame per message. A message with what 1 increments the view's
 * postion field and shows the frame at postion modulo the array length. A message with what 2 sets
 * postion back to 0 and shows frame 0. The handler runs on the Looper of the thread that creates
 * it, so this handler reads and changes postion only on that thread. While the static $change hook
 * is set, construction and handleMessage are forwarded to it, and access$super with the super$
 * wrappers lets the hook call this instance's Handler and Object methods.
 */
package com.valnotor.pricebrand.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

//根据收到的消息切换CatImageView的背景帧
public class CatImageView$1 extends Handler
{
  /**
   * While this is null, construction and handleMessage run locally; once it is set, both go to the
   * hook.
   */
  public static transient volatile IncrementalChange $change;
  /**
   * The view that every message acts on. It is final, so each constructor assigns it exactly once.
   */
  public final CatImageView this$0;
  
  /**
   * super() binds the handler to the calling thread's Looper. The handler must therefore be
   * created on a thread that has a Looper, and its messages are then handled on that same thread.
   */
  public CatImageView$1(CatImageView catImageView)
  {
    super();
    IncrementalChange change = $change;
    // this$0 is assigned before any dispatch, so the hook always sees a handler that is already
    // tied to its view.
    this.this$0 = catImageView;
    if (change != null)
    {
      // args[0] holds the array itself and args[1] holds the view. After init$args, the view is
      // read back from args[1], so the hook can change what init$body receives, while this$0 keeps
      // the view passed in.
      Object[] args = new Object[2];
      args[0] = args;
      args[1] = catImageView;
      change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/valnotor/pricebrand/view/CatImageView;)Ljava/lang/Object;", args);
      catImageView = (CatImageView)args[1];
    }
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/valnotor/pricebrand/view/CatImageView$1;Lcom/valnotor/pricebrand/view/CatImageView;)V", new Object[] { this, catImageView });
    }
  }
  
  @Override
  public void handleMessage(Message msg)
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      // this goes first in the array because handleMessage is an instance method. The hook handles
      // the message and the body below is skipped.
      change._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[] { this, msg });
      return;
    }
    super.handleMessage(msg);
    // Only what values 1 and 2 do anything; other messages are dropped, and arg1, arg2 and obj are
    // never read.
    switch (msg.what)
    {
    default: 
      return;
    case 1: 
      // Example with three frames: postion 0 becomes 1 and frame 1 shows, then frame 2, then 3 % 3
      // = 0 shows frame 0 again. The array must be non-empty, because a length of 0 makes the
      // modulo divide by zero.
      this.this$0.postion++;
      this.this$0.setBackgroundResource(CatImageView.access$100(this.this$0)[(this.this$0.postion % CatImageView.access$100(this.this$0).length)]);
      return;
    case 2: 
      // After the reset, frame 0 is shown, and the next what=1 message shows frame 1.
      this.this$0.postion = 0;
      this.this$0.setBackgroundResource(CatImageView.access$100(this.this$0)[(this.this$0.postion % CatImageView.access$100(this.this$0).length)]);
      return;
    }
  }

  /**
   * Hook-side constructor in which args[0] names the Handler constructor form. looperOf and
   * callbackOf pick the Looper and Callback out of args, because Java allows no statements before
   * super. Four accepted hashes only choose that form and leave this$0 null, and one takes the
   * view from args[1]. Any other hash throws, and the exception is rethrown unchanged.
   */
  CatImageView$1(Object[] args, InstantReloadException e)
  {
    super(looperOf(args), callbackOf(args));
    CatImageView catImageView = null;
    try
    {
      String name = (String)args[0];
      switch (name.hashCode())
      {
      case -1683340634: 
      case 282580031: 
      case 1085487441: 
      case 1259199064: 
        break;
      case 1922807569: 
        catImageView = (CatImageView)args[1];
        break;
      default: 
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
          name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/view/CatImageView$1"));
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
    // this$0 is set here, after the switch, and only when the switch succeeds.
    this.this$0 = catImageView;
  }

  // 构造参数中的Looper，未给出时使用当前线程的Looper
  private static Looper looperOf(Object[] args)
  {
    // The two hashes here must match those in callbackOf, and for them args[1] must be a Looper.
    // myLooper gives null on a thread that has no Looper.
    switch (((String)args[0]).hashCode())
    {
    case 282580031: 
    case 1259199064: 
      return (Looper)args[1];
    default: 
      return Looper.myLooper();
    }
  }

  // 构造参数中的Callback，未给出时为null
  private static Handler.Callback callbackOf(Object[] args)
  {
    // When args also carry a Looper at index 1, the Callback moves to index 2. For the
    // Callback-only form, it sits at index 1.
    switch (((String)args[0]).hashCode())
    {
    case 1085487441: 
      return (Handler.Callback)args[1];
    case 1259199064: 
      return (Handler.Callback)args[2];
    default: 
      return null;
    }
  }

  // Instant Run 调用父类方法的分发入口
  public static Object access$super(CatImageView$1 handler, String name, Object... args)
  {
    try
    {
      Object result;
      switch (name.hashCode())
      {
      case -2128160755: 
        result = handler.super$toString();
        break;
      case -2100490980: 
        handler.super$removeCallbacksAndMessages(args[0]);
        result = null;
        break;
      case -1943593085: 
      {
        boolean postAtTime = handler.super$postAtTime((Runnable)args[0], ((Number)args[1]).longValue());
        result = new Boolean(postAtTime);
        break;
      }
      case -1921215897: 
      {
        boolean postAtTime = handler.super$postAtTime((Runnable)args[0], args[1], ((Number)args[2]).longValue());
        result = new Boolean(postAtTime);
        break;
      }
      case -1829913693: 
        result = handler.super$getLooper();
        break;
      case -1759533234: 
      {
        boolean sendEmptyMessageAtTime = handler.super$sendEmptyMessageAtTime(((Number)args[0]).intValue(), ((Number)args[1]).longValue());
        result = new Boolean(sendEmptyMessageAtTime);
        break;
      }
      case -1600833221: 
        handler.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
        result = null;
        break;
      case -1554832987: 
        handler.super$finalize();
        result = null;
        break;
      case -1166127280: 
        handler.super$notify();
        result = null;
        break;
      case -1021472056: 
        handler.super$wait(((Number)args[0]).longValue());
        result = null;
        break;
      case -842766737: 
        result = handler.super$obtainMessage(((Number)args[0]).intValue());
        break;
      case -756875587: 
      {
        boolean sendMessage = handler.super$sendMessage((Message)args[0]);
        result = new Boolean(sendMessage);
        break;
      }
      case -732574752: 
        result = handler.super$obtainMessage();
        break;
      case -712101345: 
        handler.super$notifyAll();
        result = null;
        break;
      case -686646420: 
        handler.super$removeMessages(((Number)args[0]).intValue());
        result = null;
        break;
      case -580870615: 
      {
        boolean post = handler.super$post((Runnable)args[0]);
        result = new Boolean(post);
        break;
      }
      case -430052461: 
        result = handler.super$obtainMessage(((Number)args[0]).intValue(), args[1]);
        break;
      case -99070389: 
        handler.super$removeCallbacks((Runnable)args[0], args[1]);
        result = null;
        break;
      case 40891567: 
      {
        boolean sendMessageAtTime = handler.super$sendMessageAtTime((Message)args[0], ((Number)args[1]).longValue());
        result = new Boolean(sendMessageAtTime);
        break;
      }
      case 72182663: 
        // Goes through the normal dispatch, which can still end in this class's handleMessage
        // override.
        handler.super$dispatchMessage((Message)args[0]);
        result = null;
        break;
      case 201261558: 
        result = handler.super$getClass();
        break;
      case 244142972: 
        handler.super$wait();
        result = null;
        break;
      case 312901767: 
        handler.super$dump((Printer)args[0], (String)args[1]);
        result = null;
        break;
      case 417794120: 
        handler.super$removeMessages(((Number)args[0]).intValue(), args[1]);
        result = null;
        break;
      case 459287294: 
      {
        boolean sendEmptyMessage = handler.super$sendEmptyMessage(((Number)args[0]).intValue());
        result = new Boolean(sendEmptyMessage);
        break;
      }
      case 474783820: 
      {
        boolean sendEmptyMessageDelayed = handler.super$sendEmptyMessageDelayed(((Number)args[0]).intValue(), ((Number)args[1]).longValue());
        result = new Boolean(sendEmptyMessageDelayed);
        break;
      }
      case 620931958: 
      {
        boolean hasMessages = handler.super$hasMessages(((Number)args[0]).intValue(), args[1]);
        result = new Boolean(hasMessages);
        break;
      }
      case 655322159: 
        handler.super$removeCallbacks((Runnable)args[0]);
        result = null;
        break;
      case 673877017: 
        // Calls Handler's own handleMessage directly and skips the frame-switching override.
        handler.super$handleMessage((Message)args[0]);
        result = null;
        break;
      case 684780417: 
      {
        boolean sendMessageAtFrontOfQueue = handler.super$sendMessageAtFrontOfQueue((Message)args[0]);
        result = new Boolean(sendMessageAtFrontOfQueue);
        break;
      }
      case 729126170: 
      {
        boolean hasMessages = handler.super$hasMessages(((Number)args[0]).intValue());
        result = new Boolean(hasMessages);
        break;
      }
      case 739937715: 
        result = handler.super$obtainMessage(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), args[3]);
        break;
      case 794156929: 
      {
        boolean postDelayed = handler.super$postDelayed((Runnable)args[0], ((Number)args[1]).longValue());
        result = new Boolean(postDelayed);
        break;
      }
      case 876961291: 
      {
        boolean sendMessageDelayed = handler.super$sendMessageDelayed((Message)args[0], ((Number)args[1]).longValue());
        result = new Boolean(sendMessageDelayed);
        break;
      }
      case 1115937034: 
        result = handler.super$getMessageName((Message)args[0]);
        break;
      case 1306133805: 
      {
        boolean postAtFrontOfQueue = handler.super$postAtFrontOfQueue((Runnable)args[0]);
        result = new Boolean(postAtFrontOfQueue);
        break;
      }
      case 1403628309: 
      {
        int hashCode = handler.super$hashCode();
        result = new Integer(hashCode);
        break;
      }
      case 1515933839: 
        result = handler.super$obtainMessage(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue());
        break;
      case 1814730534: 
      {
        boolean equals = handler.super$equals(args[0]);
        result = new Boolean(equals);
        break;
      }
      case 2025021518: 
        result = handler.super$clone();
        break;
      default: 
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
          name, Integer.valueOf(name.hashCode()), "com/valnotor/pricebrand/view/CatImageView$1"));
      }
      return result;
    }
    catch (Throwable undeclared$)
    {
      // Checked exceptions from the wrappers, such as InterruptedException from wait, and the
      // exception from the default case leave unchanged through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  // 以非受检方式重新抛出任意异常
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The erased cast throws the original throwable as it is. The return type only permits the
    // throw rethrow$(...) form.
    throw (T)thrown;
  }

  /**
   * These wrappers give the static access$super a path to the Handler and Object implementations
   * of a given instance. Each one forwards its arguments unchanged to super.
   */
  private String super$toString()
  {
    return super.toString();
  }

  private void super$removeCallbacksAndMessages(Object token)
  {
    super.removeCallbacksAndMessages(token);
  }

  private boolean super$postAtTime(Runnable r, long uptimeMillis)
  {
    return super.postAtTime(r, uptimeMillis);
  }

  private boolean super$postAtTime(Runnable r, Object token, long uptimeMillis)
  {
    return super.postAtTime(r, token, uptimeMillis);
  }

  private Looper super$getLooper()
  {
    return super.getLooper();
  }

  private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis)
  {
    return super.sendEmptyMessageAtTime(what, uptimeMillis);
  }

  private void super$wait(long timeout, int nanos) throws InterruptedException
  {
    super.wait(timeout, nanos);
  }

  private void super$finalize() throws Throwable
  {
    super.finalize();
  }

  private void super$notify()
  {
    super.notify();
  }

  private void super$wait(long timeout) throws InterruptedException
  {
    super.wait(timeout);
  }

  private Message super$obtainMessage(int what)
  {
    return super.obtainMessage(what);
  }

  private boolean super$sendMessage(Message msg)
  {
    return super.sendMessage(msg);
  }

  private Message super$obtainMessage()
  {
    return super.obtainMessage();
  }

  private void super$notifyAll()
  {
    super.notifyAll();
  }

  private void super$removeMessages(int what)
  {
    super.removeMessages(what);
  }

  private boolean super$post(Runnable r)
  {
    return super.post(r);
  }

  private Message super$obtainMessage(int what, Object obj)
  {
    return super.obtainMessage(what, obj);
  }

  private void super$removeCallbacks(Runnable r, Object token)
  {
    super.removeCallbacks(r, token);
  }

  private boolean super$sendMessageAtTime(Message msg, long uptimeMillis)
  {
    return super.sendMessageAtTime(msg, uptimeMillis);
  }

  private void super$dispatchMessage(Message msg)
  {
    super.dispatchMessage(msg);
  }

  private Class super$getClass()
  {
    return super.getClass();
  }

  private void super$wait() throws InterruptedException
  {
    super.wait();
  }

  private void super$dump(Printer printer, String prefix)
  {
    super.dump(printer, prefix);
  }

  private void super$removeMessages(int what, Object obj)
  {
    super.removeMessages(what, obj);
  }

  private boolean super$sendEmptyMessage(int what)
  {
    return super.sendEmptyMessage(what);
  }

  private boolean super$sendEmptyMessageDelayed(int what, long delayMillis)
  {
    return super.sendEmptyMessageDelayed(what, delayMillis);
  }

  private boolean super$hasMessages(int what, Object obj)
  {
    return super.hasMessages(what, obj);
  }

  private void super$removeCallbacks(Runnable r)
  {
    super.removeCallbacks(r);
  }

  private void super$handleMessage(Message msg)
  {
    super.handleMessage(msg);
  }

  private boolean super$sendMessageAtFrontOfQueue(Message msg)
  {
    return super.sendMessageAtFrontOfQueue(msg);
  }

  private boolean super$hasMessages(int what)
  {
    return super.hasMessages(what);
  }

  private Message super$obtainMessage(int what, int arg1, int arg2, Object obj)
  {
    return super.obtainMessage(what, arg1, arg2, obj);
  }

  private boolean super$postDelayed(Runnable r, long delayMillis)
  {
    return super.postDelayed(r, delayMillis);
  }

  private boolean super$sendMessageDelayed(Message msg, long delayMillis)
  {
    return super.sendMessageDelayed(msg, delayMillis);
  }

  private String super$getMessageName(Message msg)
  {
    return super.getMessageName(msg);
  }

  private boolean super$postAtFrontOfQueue(Runnable r)
  {
    return super.postAtFrontOfQueue(r);
  }

  private int super$hashCode()
  {
    return super.hashCode();
  }

  private Message super$obtainMessage(int what, int arg1, int arg2)
  {
    return super.obtainMessage(what, arg1, arg2);
  }

  private boolean super$equals(Object other)
  {
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
