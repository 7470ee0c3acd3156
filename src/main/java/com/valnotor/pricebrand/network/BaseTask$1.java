/*
 * Dispatches BaseTask's posted codes to its success or failure hook, using the url and body stored
 * beforehand.
 */
package com.valnotor.pricebrand.network;

import android.os.Handler;
import android.os.Message;

public class BaseTask$1 extends Handler {
  public final BaseTask baseTask;
  
  public BaseTask$1(BaseTask task) {
    this.baseTask = task;
  }
  
  public void handleMessage(Message msg) {
    switch (msg.what) {
      default:
        return;
      case 0:
        this.baseTask.getSuccessTask(this.baseTask.url, this.baseTask.actionResult);
        return;
      // Code 1 breaks out to the failure call below; any other code does nothing.
      case 1:
        break;
    } 
    this.baseTask.getFailTask(this.baseTask.url);
  }
}
