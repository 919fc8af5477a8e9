// Working replacement for the app's backend: UserApiService's endpoints over HTTP on 127.0.0.1, state in memory.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every answer is a Result {code, msg, data}: 200 on success, 2001 when login is needed, 2002 for
 * a refused action, 2008 when a deposit must be paid first. Images are objects the OSS SDK puts
 * (PUT &lt;key&gt;, answered as OSS does) and come back from GET /oss/&lt;key&gt;.
 */
public class StubServer {

    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Backend backend;

    private StubServer(HttpServer http, Backend backend) {
        this.http = http;
        this.backend = backend;
    }

    /** Port 0 takes any free port. Reference data comes from -Djxkj.stub.data or stubs/server/data.json. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer server = new StubServer(http, new Backend(new Model.Data(
                    System.getProperty("jxkj.stub.data", "stubs/server/data.json"))));
            server.backend.baseUrl = server.baseUrl();
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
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

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            byte[] body = read(ex.getRequestBody());
            if (method.equals("PUT") || path.startsWith("oss/")) {
                oss(ex, method, path, body);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null) token = token.replaceFirst("^Bearer\\s+", "").trim();
            Backend.Reply reply;
            synchronized (backend) {
                reply = backend.call(method, path, params, token);
            }
            send(ex, reply.code == Backend.NOT_FOUND ? 404 : 200, "application/json; charset=utf-8",
                    GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(new Backend.Reply(2002, "服务器异常", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void oss(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        if (method.equals("PUT")) {
            // the OSS SDK sends objects to "//key", which the JDK reads as an authority and a path
            String key = ex.getRequestURI().getRawSchemeSpecificPart().replaceFirst("^/+", "");
            synchronized (backend) {
                backend.store(URLDecoder.decode(key, "UTF-8"), body);
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 200, "application/xml", new byte[0]);
            return;
        }
        byte[] file;
        synchronized (backend) {
            file = method.equals("GET") ? backend.file(URLDecoder.decode(path.substring(4), "UTF-8")) : null;
        }
        if (file == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "application/octet-stream", file);
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The object's MD5 in upper-case hex, as OSS gives it for an ETag. */
    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stub-server] listening on " + server.baseUrl());
    }
}
