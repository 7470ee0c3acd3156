/*
 * On a download-sync broadcast, asks DBVersionTask for the server database version; the
 * SynDownReceiver$1 callback compares it with the stored version and, when they differ, calls
 * sendWebChangeBroad to broadcast an update action.
 */
package com.valnotor.pricebrand.receiver;

import android.content.Context;
import android.content.Intent;

import com.valnotor.pricebrand.network.task.DBVersionTask;

public class SynDownReceiver extends SynchronizeReceiver {
	public DBVersionTask versionTask;
	private Context mActivity;
	@Override
	public void onReceive(Context context, Intent intent) {
		versionTask = new DBVersionTask();
		this.mActivity = context;
		//启动数据的下载同步
		if (intent == null) {
			return;
		}
		if (intent.getAction().equals(SYNCHRONIZE_DOWNLOAD_ACTION)) {
			getDBVersion();

		}
	}

	public void getDBVersion() {
		versionTask
				.getVersion(new SynDownReceiver$1(this));
	}

	/**
	 * Sends through the context saved in onReceive, so onReceive must run first or mActivity is
	 * still null.
	 */
	final void sendWebChangeBroad() {
		Intent intent = new Intent();
		intent.setAction(SYNCHRONIZE_WEB_UPDATE_ACTION);
		mActivity.sendBroadcast(intent);
	}
}
