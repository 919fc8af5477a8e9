// Working replacement for the app's backend: UserApiService's endpoints over HTTP on 127.0.0.1, state in memory.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Every answer is a Result {code, msg, data}: 200 on success, 2001 when login is needed, 2002 for
 * a refused action, 2008 when a deposit must be paid first. Images are objects the OSS SDK puts
 * (PUT &lt;key&gt;, answered as OSS does) and come back from GET /oss/&lt;key&gt;. The HTTP side is OkHttp's
 * MockWebServer, which hands on request targets such as the SDK's "//key" unchanged.
 */
public class StubServer {

    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final MockWebServer http;
    private final Backend backend;

    private StubServer(MockWebServer http, Backend backend) {
        this.http = http;
        this.backend = backend;
    }

    /** Port 0 takes any free port. Reference data comes from -Djxkj.stub.data or stubs/server/data.json. */
    public static StubServer start(int port) {
        try {
            MockWebServer http = new MockWebServer();
            StubServer server = new StubServer(http, new Backend(new Model.Data(
                    System.getProperty("jxkj.stub.data", "stubs/server/data.json"))));
            http.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return server.handle(request);
                }
            });
            http.start(InetAddress.getByName("127.0.0.1"), port);
            server.backend.baseUrl = server.baseUrl();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        try {
            http.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last SMS code sent to phone by any server of this JVM, or null. */
    public static String lastCode(String phone) {
        return LAST_CODES.get(phone);
    }

    /** Test hook: marks an order paid as if the pay provider had confirmed it. False if unknown or already paid. */
    public boolean markPaid(String orderId) {
        synchronized (backend) {
            return backend.markPaid(orderId);
        }
    }

    /** Test hook: approves or refuses the verification a user applied for, as an operator would. */
    public boolean reviewAuth(String userId, boolean pass, String desc) {
        synchronized (backend) {
            return backend.reviewAuth(userId, pass, desc);
        }
    }

    static void sms(String phone, String code) {
        LAST_CODES.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
    }

    private MockResponse handle(RecordedRequest request) {
        try {
            String method = request.getMethod();
            String[] target = request.getPath().split("\\?", 2);
            String path = target[0].replaceFirst("^/+", "");
            byte[] body = request.getBody().readByteArray();
            if (method.equals("PUT") || path.startsWith("oss/")) {
                return oss(method, path, body);
            }
            Map<String, String> params = new HashMap<>();
            parse(target.length > 1 ? target[1] : null, params);
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
            String token = request.getHeader("token");
            if (token == null || token.isEmpty()) token = request.getHeader("Authorization");
            if (token != null) token = token.replaceFirst("^Bearer\\s+", "").trim();
            Backend.Reply reply;
            synchronized (backend) {
                reply = backend.call(method, path, params, token);
            }
            return send(reply.code == Backend.NOT_FOUND ? 404 : 200, "application/json; charset=utf-8",
                    GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return send(500, "application/json; charset=utf-8",
                    GSON.toJson(new Backend.Reply(2002, "服务器异常", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private MockResponse oss(String method, String path, byte[] body) {
        if (method.equals("PUT")) {
            // the OSS SDK sends objects to "//key"
            synchronized (backend) {
                backend.store(URLDecoder.decode(path, StandardCharsets.UTF_8), body);
            }
            // Every PUT is stored and answered 200, whatever its path, headers or signature, and
            // no Content-MD5 header is checked; real OSS returns an error when a sent Content-MD5
            // does not match the body, and it checks the request signature unless the bucket
            // allows anonymous writes.
            return send(200, "application/xml", new byte[0])
                    .setHeader("ETag", "\"" + md5(body) + "\"")
                    .setHeader("x-oss-request-id", UUID.randomUUID().toString());
        }
        byte[] file;
        synchronized (backend) {
            file = method.equals("GET") ? backend.file(URLDecoder.decode(path.substring(4), StandardCharsets.UTF_8)) : null;
        }
        // A missing object comes back as an empty text/plain 404, while real OSS answers a missing
        // key with an XML error body whose code is NoSuchKey; any method other than GET also gets
        // this empty 404.
        return file == null ? send(404, "text/plain", new byte[0]) : send(200, "application/octet-stream", file);
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The object's MD5 in upper-case hex, as OSS gives it for an ETag. */
    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse send(int status, String type, byte[] bytes) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", type)
                .setBody(new Buffer().write(bytes));
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stub-server] listening on " + server.baseUrl());
    }
}
