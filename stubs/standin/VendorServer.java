// Stand-in of the ObneRen SDK's vendor server (config, events and session hosts), which can't be
// had: a small HTTP server on 127.0.0.1 that the example and the tests point the SDK's Volley
// queues at through Volley's HurlStack URL rewriter. Not the vendor's code.
package standin;

import com.android.volley.toolbox.HurlStack;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class VendorServer {
    /** One request as it arrived: the SDK's host it was meant for, and the path after that host. */
    public static final class Received {
        public final String host, method, path, query, body;
        public final Headers headers;

        Received(String host, String method, String path, String query, String body, Headers headers) {
            this.host = host;
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }
    }

    public final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    /** Paths answered with an HTTP error status instead of their work. */
    public final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** The config served at mobile-config/config.json; null answers 404. */
    public volatile String config;
    /** Session tokens expire this long after they are issued; their inactivityTimeout claim (ms). */
    public volatile long tokenLifetimeMs, inactivityTimeoutMs;
    private final HttpServer server;

    public VendorServer(String config, long tokenLifetimeMs, long inactivityTimeoutMs) throws IOException {
        this.config = config;
        this.tokenLifetimeMs = tokenLifetimeMs;
        this.inactivityTimeoutMs = inactivityTimeoutMs;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Sends https://host/path to this server as http://127.0.0.1:port/host/path. */
    public HurlStack.UrlRewriter rewriter() {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return url -> base + url.substring(url.indexOf("://") + 3);
    }

    public List<Received> received(String path) {
        List<Received> list = new ArrayList<>();
        synchronized (received) {
            for (Received r : received) {
                if (r.path.equals(path)) list.add(r);
            }
        }
        return list;
    }

    /** An unsigned JWT whose exp is the lifetime from now (seconds) with the inactivityTimeout claim. */
    public String issueToken(String subject, long lifetimeMs) {
        long now = java.time.Instant.now().toEpochMilli();
        try {
            JSONObject payload = new JSONObject().put("sub", subject).put("iat", now / 1000)
                    .put("exp", (now + lifetimeMs) / 1000).put("jti", UUID.randomUUID().toString())
                    .put("inactivityTimeout", inactivityTimeoutMs);
            return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(payload.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private static String encode(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        // "/host//path" -> host and "path"; repeated slashes are merged as common web servers do.
        String[] parts = ex.getRequestURI().getPath().replaceAll("/+", "/").substring(1).split("/", 2);
        String host = parts[0], path = parts.length > 1 ? parts[1] : "";
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        Headers headers = new Headers();
        headers.putAll(ex.getRequestHeaders());
        received.add(new Received(host, ex.getRequestMethod(), path, query, body, headers));
        Integer failure = failures.get(path);
        int status = 200;
        String answer, type = "application/json";
        try {
            if (failure != null) {
                status = failure;
                answer = new JSONObject().put("error", "failure set for " + path).toString();
            } else if (path.equals("mobile-config/config.json") && config != null) {
                answer = config;
            } else if (path.equals("events") && ex.getRequestMethod().equals("POST")) {
                answer = new JSONObject().put("received", new JSONObject(body).getJSONObject("metadata")
                        .getString("clientRequestId")).toString();
            } else if (path.equals("session") && query != null && query.contains("deviceId=")) {
                answer = issueToken(query.replaceAll(".*deviceId=([^&]*).*", "$1"), tokenLifetimeMs);
                type = "text/plain";
            } else {
                status = 404;
                answer = new JSONObject().put("error", "not found: " + path).toString();
            }
        } catch (JSONException e) {
            status = 400;
            answer = "{\"error\":\"bad request\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
