// Stub of the festival API server the app talks to (stand-in for the real back end). It serves the
// JSON files of a data directory, read again on every request, plus the files under images/. Only
// the JDK and Gson are used.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

/** The festival API on http://127.0.0.1:PORT/api/; every answer is {"data": [...]}. */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Path dataDir;
    private final int requestedPort;
    private final List<String> tokens = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    /** Serves the JSON files in dataDir on port (0 picks any free port); call start(). */
    public StubServer(Path dataDir, int port) {
        this.dataDir = dataDir;
        this.requestedPort = port;
    }

    /** Binds 127.0.0.1 only and starts answering. */
    public StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/api/", the app's base URL. */
    public String baseUrl() {
        return origin() + "/api/";
    }

    /** Device tokens sent to /api/Device/Android, oldest first. */
    public List<String> tokens() {
        return new ArrayList<>(tokens);
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    private String origin() {
        return "http://127.0.0.1:" + port();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String p = path.toLowerCase(Locale.ROOT);
            String fest = q.get("festivalId");
            if (p.equals("/api/festival/list")) json(ex, list("festivals.json", null, null));
            else if (p.equals("/api/news/list")) json(ex, list("news.json", "festivalId", fest));
            else if (p.startsWith("/api/news/") && p.indexOf('/', 10) < 0)
                json(ex, list("news.json", "id", path.substring(10)));
            else if (p.equals("/api/lineup/list")) json(ex, list("lineup.json", "festivalId", fest));
            else if (p.equals("/api/producttype/list")) json(ex, list("producttypes.json", "festivalId", fest));
            else if (p.equals("/api/catalog/list")) json(ex, list("catalog.json", "festivalId", fest));
            else if (p.equals("/api/journal/list")) json(ex, list("journals.json", null, null));
            else if (p.equals("/api/device/android")) {
                String token = q.getOrDefault("token", "");
                tokens.add(token);
                System.out.println("device token: " + token);
                json(ex, new JsonArray());
            } else if (path.startsWith("/images/")) file(ex, "images", path.substring(8));
            else notFound(ex);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Items of a data file (missing file: none) whose key equals want; a null key keeps all. */
    private JsonArray list(String fileName, String key, String want) throws IOException {
        Path f = dataDir.resolve(fileName);
        if (!Files.isRegularFile(f)) return new JsonArray();
        String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).replace("{server}", origin());
        JsonArray all = GSON.fromJson(text, JsonArray.class);
        if (all == null || key == null || want == null) return all == null ? new JsonArray() : all;
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (e.isJsonObject() && sameNumber(e.getAsJsonObject().get(key), want)) out.add(e);
        }
        return out;
    }

    private static boolean sameNumber(JsonElement value, String want) {
        try {
            return value != null && value.isJsonPrimitive()
                    && new BigDecimal(value.getAsString()).compareTo(new BigDecimal(want.trim())) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A file of dataDir/dirName (never outside it), content type by extension. */
    private void file(HttpExchange ex, String dirName, String name0) throws IOException {
        Path base = dataDir.resolve(dirName).normalize();
        Path f = base.resolve(name0).normalize();
        if (name0.isEmpty() || !f.startsWith(base) || !Files.isRegularFile(f)) notFound(ex);
        else send(ex, 200, contentType(f.getFileName().toString()), Files.readAllBytes(f));
    }

    private static String contentType(String fileName) {
        String n = fileName.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void json(HttpExchange ex, JsonArray items) throws IOException {
        JsonObject body = new JsonObject();
        body.add("data", items);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return q;
    }

    /** Args: [port (default 8080)] [dataDir (default stubs/data)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        StubServer s = new StubServer(dir, port).start();
        System.out.println("stub server: " + s.baseUrl() + " (data " + dir.toAbsolutePath() + ")");
    }
}
