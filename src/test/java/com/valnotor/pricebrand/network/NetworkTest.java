/*
 * Tests HttpConnectWrapper and two backend tasks against a local HttpServer. answer routes each
 * request by path, covering a plain answer, an echo of the request body, a Basic-auth challenge,
 * the backend paths and an error. Callbacks are delivered through the main looper, so each test
 * idles that looper until a result arrives. tearDown stops the server and empties OkHttp's
 * connection pool so no pooled connection outlives it.
 */
package com.valnotor.pricebrand.network;

import static com.valnotor.pricebrand.TestBackend.idleUntil;
import static com.valnotor.pricebrand.TestBackend.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.Credentials;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valnotor.pricebrand.network.task.DBVersionTask;
import com.valnotor.pricebrand.network.task.LoginTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private HttpServer server;
    /** What the server answers on the app's own backend paths. */
    private volatile String backendAnswer;

    /**
     * Records what BaseTask delivers; result and failed are volatile because the test thread polls
     * them while idling.
     */
    private static class RecordingTask extends BaseTask {
        volatile String result;
        volatile boolean failed;
        boolean onMainLooper;

        @Override
        public void getSuccessTask(String url, String actionResult) {
            result = actionResult;
            // Recorded so the test can check that success is delivered on the main thread.
            onMainLooper = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void getFailTask(String url) {
            failed = true;
        }
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 picks any free port, which url reads back, so runs never clash over a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        ConnectionPool.getDefault().evictAll();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String body;
        int code = 200;
        if (path.equals("/ok")) {
            body = "hello";
        } else if (path.equals("/echo")) {
            // Echoes the Content-Type and the raw body separated by one space, so a JSON post
            // answers with its media type, a space and the JSON text.
            body = exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        } else if (path.equals("/auth") && authorization == null) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"board\"");
            code = 401;
            body = "";
        } else if (path.equals("/auth")) {
            body = authorization;
        } else if (path.startsWith("/backend/")) {
            // Requests whose path starts with /backend/ get whatever the test put in
            // backendAnswer.
            body = backendAnswer;
        } else {
            // Any other path, such as /missing, answers 500 with no body.
            code = 500;
            body = "";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // -1 tells HttpServer there is no body, while 0 would announce a chunked body of unknown
        // length.
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private RecordingTask get(String url) throws InterruptedException {
        RecordingTask task = new RecordingTask();
        HttpConnectWrapper.getInstance().httpGet(url, task);
        // Either callback ends the wait, and the test fails after 10 s without one.
        idleUntil(() -> task.result != null || task.failed);
        return task;
    }

    @Test
    public void successfulAnswerReachesGetSuccessTaskOnTheMainLooper() throws Exception {
        RecordingTask task = get(url("/ok"));
        assertEquals("hello", task.result);
        assertTrue(task.onMainLooper);
    }

    @Test
    public void errorAnswerAndRefusedConnectionReachGetFailTask() throws Exception {
        // A 500 answer counts as a failure, not as a success with an empty body.
        assertTrue(get(url("/missing")).failed);

        int closedPort;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertTrue(get("http://127.0.0.1:" + closedPort + "/ok").failed);
    }

    @Test
    public void postJsonSendsItsJsonBody() throws Exception {
        RecordingTask task = new RecordingTask();
        HttpConnectWrapper.getInstance().postJson(url("/echo"), "{\"id\":12}", task);
        idleUntil(() -> task.result != null || task.failed);
        assertTrue(task.result.startsWith("application/json"));
        assertTrue(task.result.endsWith(" {\"id\":12}"));
    }

    @Test
    public void challengedGetIsAnsweredWithBasicCredentials() throws Exception {
        // The client answers the 401 challenge itself with Basic credentials, which /auth echoes
        // back.
        assertEquals(Credentials.basic("demo-user", "PASSWORD_PLACEHOLDER"), get(url("/auth")).result);
    }

    // pooled connections to the app's hosts still lead to the proxy they were opened through
    private void useAsProxy() {
        ConnectionPool.getDefault().evictAll();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @Test
    public void versionTaskGivesZeroForARefusalOrABodyThatIsNotJson() throws Exception {
        useAsProxy();
        // A refusal status and a body that is not JSON must both give result 0 with version -1.
        for (String answer : new String[] {"{\"status\":\"0\"}", "<html>busy</html>"}) {
            backendAnswer = answer;
            List<String> results = new ArrayList<>();
            new DBVersionTask().getVersion((result, version) -> results.add(result + " " + version));
            idleUntil(() -> !results.isEmpty());
            assertEquals("0 -1", results.get(0));
        }
    }

    @Test
    public void loginTaskGivesZeroForARefusalOrABodyThatIsNotJson() throws Exception {
        useAsProxy();
        List<Integer> results = new ArrayList<>();
        backendAnswer = "{\"status\":\"0\"}";
        new LoginTask().startLogin("13800000001", results::add);
        idleUntil(() -> !results.isEmpty());
        assertEquals(0, (int) results.get(0));
        // A refusal also shows the login failure toast.
        assertEquals("登录失败", lastToast());

        results.clear();
        backendAnswer = "<html>busy</html>";
        new LoginTask().startLogin("13800000001", results::add);
        idleUntil(() -> !results.isEmpty());
        // A body that is not JSON also gives 0 instead of throwing.
        assertEquals(0, (int) results.get(0));
    }
}
