/*
 * Adapts OkHttp callbacks to a Handler: each outcome stores the url and body text in fields, then
 * posts 0 or 1 so the subclass hook runs on the handler's thread.
 */
package com.valnotor.pricebrand.network;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public abstract class BaseTask implements Callback {
    public Gson mGson = new Gson();
    String url = "";

    String actionResult;

    public String STATUS = "1";
    // Delivers results on the handler's thread: what 0 = success, 1 = failure
    public Handler mHandler = new BaseTask$1(this);

    @Override
    public void onFailure(Request request, IOException e) {
        url = request.urlString();
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onResponse(Response response) {
        try {
            if (response.isSuccessful()) {
                url = response.request().urlString();
                // Stored before posting, since the handler reads this field later.
                actionResult = response.body().string();
                mHandler.sendEmptyMessage(0);
            } else {
                response.body().close();
                mHandler.sendEmptyMessage(1);
            }

        } catch (Exception e) {
            Log.d("BaseTask", e.toString());
            mHandler.sendEmptyMessage(1);

        }
    }

    public abstract void getSuccessTask(String url, String actionResult);

    public abstract void getFailTask(String url);
}
