/*
 * Sends HTTP requests asynchronously through OkHttp and reports each result to a BaseTask
 * callback. Callers take the shared instance from getInstance and then call postJson, postParams
 * or httpGet. Each of these builds a Request and enqueues it, so it returns before the response
 * arrives. postJson and httpGet share one lazily created client that has 15-second timeouts and an
 * HttpConnectAuthenticator, while postParams builds a plain client on every call.
 */
package com.valnotor.pricebrand.network;

import com.android.tools.fd.runtime.IncrementalChange;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.concurrent.TimeUnit;

public class HttpConnectWrapper {
    public static transient volatile IncrementalChange $change;

    /**
     * Both timeouts are in seconds and are applied only when getOkHttpClient creates the client.
     */
    private int connectTimeout = 15;
    private int readTimeout = 15;
    /**
     * The charset parameter makes RequestBody.create encode the JSON string as UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    /**
     * Filled on the first getInstance call, but the constructor is public, so separate instances
     * with their own clients can still exist.
     */
    private static HttpConnectWrapper httpConnectWrapper = null;
    private OkHttpClient client = null;

    public HttpConnectWrapper()
    {

    }

    public static HttpConnectWrapper getInstance()
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
            return (HttpConnectWrapper)localIncrementalChange._access$dispatch("getInstance.()Lcom/valnotor/pricebrand/network/HttpConnectWrapper;", new Object[0]);
        if (null == httpConnectWrapper ) {
            httpConnectWrapper = new HttpConnectWrapper();
        }

        return httpConnectWrapper;
    }
    public void postJson(String url, String json, BaseTask baseTask)
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("postJson.(Ljava/lang/String;Ljava/lang/String;Lcom/valnotor/pricebrand/network/BaseTask;)V", new Object[] { this, url, json, baseTask });
            return;
        }
        OkHttpClient client = getOkHttpClient();
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Call call = client.newCall(request);

        // BaseTask acts as the Callback and receives either the response or the failure on an
        // OkHttp dispatcher thread.
        call.enqueue(baseTask);
    }
    public void postParams(String url ,RequestBody params,BaseTask baseTask)
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("postParams.(Ljava/lang/String;Lcom/squareup/okhttp/RequestBody;Lcom/valnotor/pricebrand/network/BaseTask;)V", new Object[] { this, url, params, baseTask });
            return;
        }
        // Unlike the shared client, this one has default timeouts and no authenticator.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .post(params)
                .build();

        Call call = client.newCall(request);

        call.enqueue(baseTask);
    }

    public void httpGet(String getUrl, BaseTask baseTask)
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("httpGet.(Ljava/lang/String;Lcom/valnotor/pricebrand/network/BaseTask;)V", new Object[] { this, getUrl, baseTask });
            return;
        }
        OkHttpClient client = getOkHttpClient();
        // No method is set, so the builder defaults to GET with no body.
        Request request = new Request.Builder()
                .url(getUrl)
                .build();

        Call call = client.newCall(request);
        call.enqueue(baseTask);
    }

    public OkHttpClient getOkHttpClient()
    {
        IncrementalChange localIncrementalChange = $change;

        if (localIncrementalChange != null) {
            return (OkHttpClient)localIncrementalChange._access$dispatch("getOkHttpClient.()Lcom/squareup/okhttp/OkHttpClient;", new Object[] { this });
        }
        // The client is created once per wrapper, so the timeouts and authenticator set here apply
        // to every later postJson and httpGet call.
        if ( null == client ) {
            client = new OkHttpClient();
            client.setConnectTimeout(connectTimeout, TimeUnit.SECONDS);
            client.setReadTimeout(readTimeout, TimeUnit.SECONDS);
            client.setAuthenticator(new HttpConnectAuthenticator(this));
        }

        return client;
    }
}
