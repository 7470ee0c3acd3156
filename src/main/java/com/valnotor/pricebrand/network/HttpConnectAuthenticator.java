/*
 * Answers OkHttp authentication challenges: a server challenge gets the failed request rebuilt
 * with a Basic Authorization header, and a proxy challenge gets no answer.
 * HttpConnectWrapper.getOkHttpClient creates one of these and installs it on its shared client.
 */
package com.valnotor.pricebrand.network;

import com.android.tools.fd.runtime.IncrementalChange;
import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Credentials;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.net.Proxy;

public class HttpConnectAuthenticator implements Authenticator
{
    /**
     * When set, each method below forwards its call and arguments to this object and returns its
     * result instead of running its own body.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Kept from the constructor but not read by any method in this class.
     */
    public final HttpConnectWrapper wrapper;

    /**
     * Answers server authentication challenges with fixed basic credentials.
     */
    @Override
    public Request authenticate(Proxy proxy, Response response)
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Request)localIncrementalChange._access$dispatch("authenticate.(Ljava/net/Proxy;Lcom/squareup/okhttp/Response;)Lcom/squareup/okhttp/Request;", new Object[] { this, proxy, response });
        }
        // The rebuilt request copies the failed request's URL, method, body and headers, and
        // header() replaces any Authorization value already present.
        String credential = Credentials.basic("demo-user", "PASSWORD_PLACEHOLDER");
        return response.request().newBuilder()
                .header("Authorization", credential)
                .build();
    }

    public HttpConnectAuthenticator(HttpConnectWrapper wrapper)
    {
        IncrementalChange localIncrementalChange = $change;
        // Assigned before the dispatch check, so the field is set even when the body is forwarded.
        this.wrapper = wrapper;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lcom/valnotor/pricebrand/network/HttpConnectWrapper$1;Lcom/valnotor/pricebrand/network/HttpConnectWrapper;)V", new Object[] { this, wrapper });
        }
    }

    /**
     * Proxy authentication is not supported; always returns null.
     */
    @Override public Request authenticateProxy(Proxy proxy, Response response)
    {
        IncrementalChange localIncrementalChange = $change;

        // Returning null makes OkHttp stop and hand the 407 response back to the caller.
        return localIncrementalChange != null ? (Request)localIncrementalChange._access$dispatch("authenticateProxy.(Ljava/net/Proxy;Lcom/squareup/okhttp/Response;)Lcom/squareup/okhttp/Request;", new Object[] { this, proxy, response }) : null;
    }
}
