/*
 * Shows the logged-in user's hotel page in a full-screen WebView and keeps it current. onCreate
 * loads the page for the saved user id, registers receivers for the download, version-check and
 * web-update broadcasts, and starts the two timers. onDestroy cancels the timers and unregisters
 * all three receivers. Only the web-update broadcast reloads the page.
 */
package com.valnotor.pricebrand.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.webkit.WebView;

import com.valnotor.commom.activity.ActivityCollector;
import com.valnotor.pricebrand.ConfigConstants;
import com.valnotor.pricebrand.receiver.CheckVersionTimer;
import com.valnotor.pricebrand.receiver.DownloadTimer;
import com.valnotor.pricebrand.receiver.SynCheckVersionReceiver;
import com.valnotor.pricebrand.receiver.SynDownReceiver;
import com.valnotor.pricebrand.receiver.SynchronizeReceiver;
import com.valnotor.pricebrand.utils.SharedPreferUtil;

/**
 * 酒店页面：显示酒店网页，数据版本变化时刷新，并定时检查应用新版本
 */
public class MainActivity extends Activity {

    private WebView webView;
    private DownloadTimer downloadTimer;
    private CheckVersionTimer checkVersionTimer;
    private final SynDownReceiver synDownReceiver = new SynDownReceiver();
    private final SynCheckVersionReceiver synCheckVersionReceiver = new SynCheckVersionReceiver();
    // 数据版本变化后刷新网页
    private final BroadcastReceiver webUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            webView.reload();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        ActivityCollector.addActivity(this);
        // With no saved user id, the empty default is formatted into the URL.
        String userId = (String) SharedPreferUtil.getParam(ConfigConstants.SP_USER_ID, "");
        webView.loadUrl(String.format(ConfigConstants.HOTEL_INDEX, userId));

        // Receivers are registered before the timers start, so any broadcast from a tick finds
        // them in place.
        registerReceiver(synDownReceiver, new IntentFilter(SynchronizeReceiver.SYNCHRONIZE_DOWNLOAD_ACTION));
        registerReceiver(synCheckVersionReceiver, new IntentFilter(SynchronizeReceiver.SYNCHRONIZE_VERSION_ACTION));
        registerReceiver(webUpdateReceiver, new IntentFilter(SynchronizeReceiver.SYNCHRONIZE_WEB_UPDATE_ACTION));
        downloadTimer = new DownloadTimer();
        downloadTimer.startTimerTask();
        checkVersionTimer = new CheckVersionTimer();
        checkVersionTimer.startTimerTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timers are cancelled before the receivers are unregistered, and each unregister
        // matches a register in onCreate; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        downloadTimer.timer.cancel();
        checkVersionTimer.timer.cancel();
        unregisterReceiver(synDownReceiver);
        unregisterReceiver(synCheckVersionReceiver);
        unregisterReceiver(webUpdateReceiver);
        ActivityCollector.removeActivity(this);
    }
}
