/*
 * Stand-in for the app's backend servers, which can't be had here: the hotel service that answers
 * login and the hotel's data version, and the update server with its AndroidUpDate.xml and the APK
 * that it names. Every answer is computed from the request and from the files in its data folder,
 * read again on each request. The app keeps its fixed URLs: useAsProxy() points the JVM's http
 * proxy at this server, which OkHttp and HttpURLConnection both honour.
 */
package com.valnotor.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class BackendStub {

    private final File dataDir;
    private final HttpServer server;

    /**
     * Serves, from dataDir: users.properties (phone = user id), hotels.properties (hotel id = data
     * version), AndroidUpDate.xml and the files that it names.
     */
    public BackendStub(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/user/user/get-baseinfo")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answerJson(exchange, "user_id", load("users.properties").getProperty(field(body, "username")), "该手机号未注册");
        } else if (path.endsWith("/user/version/hotel")) {
            String id = field(exchange.getRequestURI().getRawQuery(), "id");
            answerJson(exchange, "version", load("hotels.properties").getProperty(id), "酒店不存在");
        } else {
            // AndroidUpDate.xml, and the APK at the path that it names
            File file = new File(dataDir, path.substring(path.lastIndexOf('/') + 1));
            if ((path.endsWith(".xml") || path.endsWith(".apk")) && file.isFile()) {
                send(exchange, 200, path.endsWith(".xml") ? "text/xml" : "application/vnd.android.package-archive",
                        Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    // {"status":"1","data":{name:value}}, or {"status":"0","message":refusal} when value is null
    private static void answerJson(HttpExchange exchange, String name, String value, String refusal) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", value != null ? "1" : "0");
        if (value != null) {
            answer.put("data", Map.of(name, value));
        } else {
            answer.put("message", refusal);
        }
        send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    // a field of a form body or a query string, "" when absent
    private static String field(String encoded, String name) {
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private Properties load(String name) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(new File(dataDir, name))) {
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        return properties;
    }

    // answered with a Content-Length: the app's download progress is computed from it
    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + ";charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
