/*
 * Base receiver holding the action strings, tags and timing values shared by the sync receivers;
 * its own onReceive does nothing, so subclasses such as SynDownReceiver supply the handling.
 */
package com.valnotor.pricebrand.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SynchronizeReceiver extends BroadcastReceiver{

	public static final int SYNCHRONIZE_CHECK_VERSION_TAG = 1;
	public static final int SYNCHRONIZE_DOWNLOAD_TAG = 2;
	public static final String SYNCHRONIZE_DOWNLOAD_ACTION = "SynchronizeDownloadAction";
	public static final String SYNCHRONIZE_VERSION_ACTION = "SynchronizeVersionAction";
	/**
	 * SynDownReceiver broadcasts this action after it stores a server database version that
	 * differs from the stored one.
	 */
	public static final String SYNCHRONIZE_WEB_UPDATE_ACTION = "UpdateAction";
	// 数据同步下载时间
	public static int SYNCHRONIZE_DOWNLOAD_TIME = 1 * 60 * 60 * 1000;
	// 数据库版本检测时间
	public static int SYNCHRONIZE_VERDION_TIME = 5000;
	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
