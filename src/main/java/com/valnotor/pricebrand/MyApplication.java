/*
 * Stores the Application instance statically in onCreate, so code without a Context of its own can
 * reach one.
 */
package com.valnotor.pricebrand;

import android.app.Application;

/**
 * 应用入口，保存全局Context
 */
public class MyApplication extends Application {

    public static MyApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
