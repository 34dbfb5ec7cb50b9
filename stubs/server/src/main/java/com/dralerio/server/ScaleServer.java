package com.dralerio.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the apps' backend (not to be had here): one small HTTP server that keeps in memory
 * what the apps send and answers from it. Each app's API adds its routes: {@link SmartScaleApi}
 * (smartscale, under /api/) and {@link ActoApi} (actofitengage, paths at the root). It may listen on
 * several ports at once (start(port) once per port), all sharing one store.
 */
public class ScaleServer {

    /** One request: method, path, the values of the path's {names} in order, query and body. */
    public static class Request {
        public String method;
        public String path;
        public List<String> pathParams = new ArrayList<>();
        public Map<String, String> query = new HashMap<>();
        public Map<String, String> form = new HashMap<>();
        public JsonElement json;
        /** The body as sent (e.g. a multipart upload). */
        public byte[] raw = new byte[0];
        public Map<String, String> headers = new HashMap<>();

        /** A request header by name, any case. */
        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** A value sent in the JSON body, the form body or the query, in that order. */
        public String field(String name) {
            if (json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }
    }

    /** An answer: HTTP status and a JSON body. */
    public static class Reply {
        final int status;
        final JsonElement body;
        byte[] raw;
        String type = "application/json; charset=utf-8";

        public Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        /** A non-JSON answer (e.g. a stored photo). */
        public Reply(int status, String type, byte[] raw) {
            this(status, null);
            this.type = type;
            this.raw = raw;
        }
    }

    private static final Gson GSON = new Gson();

    private final List<Object[]> routes = new ArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();
    /** The smartscale diet servers' store (tests give users diet plans through it). */
    public final SmartScaleDietApi diet = new SmartScaleDietApi();
    /** The subscriptions, orders and fitness body logs (tests read the body logs the app sent). */
    public final SmartScaleSettingsApi settings = new SmartScaleSettingsApi();

    /** The smartscale accounts and user profiles, for the other smartscale route classes. */
    final SmartScaleApi smartScale = new SmartScaleApi();
    private final Map<String, String> sent = new HashMap<>();

    public ScaleServer() {
        diet.addRoutes(this);
        smartScale.addRoutes(this);
        new SmartScaleMembersApi().addRoutes(this);
        new ActoApi().addRoutes(this);
        new ActoBodyMeasureApi().addRoutes(this);
        new SmartScaleMeasurementsApi().addRoutes(this);
        settings.addRoutes(this);
        new SmartScaleReadingsApi().addRoutes(this);
    }

    /** Adds a route; {name} in the path matches one path segment. */
    public void route(String method, String path, Function<Request, Reply> handler) {
        Pattern pattern = Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)"));
        routes.add(new Object[]{method, pattern, handler});
    }

    /** Starts listening on the port (on every local address); call once per port. */
    public synchronized void start(int port) throws IOException {
        listen(HttpServer.create(new InetSocketAddress(port), 0), port);
    }

    /** Starts listening with TLS on the port, as the host whose key the PKCS12 file holds (password "changeit"). */
    public synchronized void startTls(int port, String keystore) throws IOException {
        char[] password = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(keystore)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            listen(server, port);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private void listen(HttpServer server, int port) {
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "scale-server-" + port);
            t.setDaemon(true);
            return t;
        }));
        server.start();
        servers.add(server);
    }

    /** Stops every port; the stored data goes with this instance. */
    public synchronized void stop() {
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        Request request = new Request();
        try {
            request.method = exchange.getRequestMethod();
            request.path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), request.query);
            request.raw = exchange.getRequestBody().readAllBytes();
            String body = new String(request.raw, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !body.isEmpty()) request.json = JsonParser.parseString(body);
            else if (type.contains("x-www-form-urlencoded")) parseForm(body, request.form);
            reply = dispatch(request);
        } catch (RuntimeException e) {
            reply = new Reply(400, message(0, "Bad request: " + e.getMessage()));
        }
        System.out.println(request.method + " " + request.path + " -> " + reply.status);
        byte[] bytes = reply.raw != null ? reply.raw : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Stand-in for SMS/e-mail delivery: keeps (and prints) the last message sent to an address. */
    void send(String to, String text) {
        sent.put(to, text);
        System.out.println("Message to " + to + ": " + text);
    }

    /** The last message the server sent to that e-mail address or mobile number, or null. */
    public synchronized String lastMessageTo(String to) {
        return sent.get(to);
    }

    /** Runs the first matching route; one request at a time, so the stores need no other lock. */
    private synchronized Reply dispatch(Request request) {
        boolean pathKnown = false;
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(request.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route[0].equals(request.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) request.pathParams.add(decode(m.group(i)));
            @SuppressWarnings("unchecked")
            Function<Request, Reply> handler = (Function<Request, Reply>) route[2];
            return handler.apply(request);
        }
        return pathKnown ? new Reply(405, message(0, "Method not allowed"))
                : new Reply(404, message(0, "No such endpoint: " + request.path));
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A JSON object of the given name/value pairs (values turned to JSON by Gson). */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    /** The plain {code, message} body. */
    public static JsonObject message(int code, String message) {
        return obj("code", code, "message", message);
    }

    private static ScaleServer shared;
    /** Stops this instance's ports; a JDK type, so other class loaders' copies of this class can call it. */
    private final Runnable stopper = this::stop;

    /**
     * The one server of this class loader (the apps' tests and start commands), on the default ports. Robolectric
     * loads this class once per sandbox in one JVM: the ports go to the sandbox that asks last (the other one's
     * server stops listening and keeps its data), so call this before each use. Another run on this machine
     * (a parallel test run) may hold the ports: then it waits for them, up to 15 minutes.
     */
    public static ScaleServer shared() throws IOException {
        Properties jvm = System.getProperties();
        synchronized (jvm) {
            if (shared == null) shared = new ScaleServer();
            Object holder = jvm.get(PORTS_HOLDER);
            if (holder == shared.stopper) return shared;
            if (holder instanceof Runnable) ((Runnable) holder).run();
            for (long end = System.currentTimeMillis() + 900_000; ; ) {
                try {
                    for (int port : DEFAULT_PORTS) shared.start(port);
                    String keystore = jvm.getProperty(TLS_KEYSTORE);
                    if (keystore != null) shared.startTls(TLS_PORT, keystore);
                    break;
                } catch (java.net.BindException e) {
                    shared.stop();
                    if (System.currentTimeMillis() > end) throw e;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException stop) {
                        throw e;
                    }
                }
            }
            jvm.put(PORTS_HOLDER, shared.stopper);
            return shared;
        }
    }

    private static final String PORTS_HOLDER = "com.dralerio.server.portsHolder";

    /** 18080, the apps' base URLs, and 8006, the body-measure host. */
    static final int[] DEFAULT_PORTS = {18080, 8006};
    /** The fitness service's https host (stubs/hosts), served by shared() when this property names its keystore. */
    static final int TLS_PORT = 443;
    static final String TLS_KEYSTORE = "com.dralerio.server.tlsKeystore";

    /** Starts the server on the ports given (default: DEFAULT_PORTS). */
    public static void main(String[] args) throws IOException {
        ScaleServer server = new ScaleServer();
        String[] ports = args.length > 0 ? args : new String[]{"" + DEFAULT_PORTS[0], "" + DEFAULT_PORTS[1]};
        for (String port : ports) server.start(Integer.parseInt(port));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Server stand-in listening on port(s) " + String.join(", ", ports));
    }
}
