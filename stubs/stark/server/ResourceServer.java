/*
 * Stand-in for the maker's resource API server (no part of any registry): a small working
 * replacement on 127.0.0.1 that serves the paged tag resource list from resources.json, a
 * placeholder PNG for /img/<id>.png and a tiny HTML page for /read/<id>.
 */
package stark.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ResourceServer {
    private static final String LIST_PATH = "/resource/getTagResourceList/";
    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final byte[] png = solidPng(8, 8, 0x9E, 0xB8, 0xE6);

    private ResourceServer(int port) throws IOException {
        try (InputStream in = ResourceServer.class.getResourceAsStream("resources.json")) {
            if (in == null) {
                throw new IOException("resources.json not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(2);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ResourceServer start(int port) throws IOException {
        return new ResourceServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "method not allowed");
            } else if (path.startsWith(LIST_PATH)) {
                list(ex, path.substring(LIST_PATH.length()));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png);
            } else if (path.startsWith("/read/")) {
                read(ex, path.substring("/read/".length()));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } finally {
            ex.close();
        }
    }

    private void list(HttpExchange ex, String tag) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int page;
        int size;
        try {
            page = Integer.parseInt(q.get("page"));
            size = Integer.parseInt(q.get("pageSize"));
        } catch (NumberFormatException e) {
            send(ex, 400, "text/plain", "page and pageSize must be integers");
            return;
        }
        if (page < 1 || size < 1) {
            send(ex, 400, "text/plain", "page and pageSize must be at least 1");
            return;
        }
        JsonArray out = new JsonArray();
        JsonElement items = data.get(tag);
        if (items != null && items.isJsonArray()) {
            JsonArray all = items.getAsJsonArray();
            long from = (long) (page - 1) * size;
            for (long i = from; i < from + size && i < all.size(); i++) {
                out.add(withBase(all.get((int) i).getAsJsonObject()));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("msg", "ok");
        body.add("data", out);
        send(ex, 200, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(body));
    }

    private void read(HttpExchange ex, String id) throws IOException {
        for (Map.Entry<String, JsonElement> tag : data.entrySet()) {
            for (JsonElement e : tag.getValue().getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("read_url").getAsString().endsWith("/read/" + id)) {
                    String name = escape(item.get("name").getAsString());
                    String desc = escape(item.get("desc").getAsString());
                    send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                            + name + "</title></head><body><h1>" + name + "</h1><p>" + desc + "</p></body></html>");
                    return;
                }
            }
        }
        send(ex, 404, "text/plain", "no such book");
    }

    private JsonObject withBase(JsonObject item) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            copy.addProperty(e.getKey(), e.getValue().getAsString().replace("{base}", baseUrl()));
        }
        return copy;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A tiny PNG writer: one solid RGB colour, 8-bit, no filter. */
    private static byte[] solidPng(int w, int h, int r, int g, int b) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(r);
                    raw.write(g);
                    raw.write(b);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            byte[] ihdr = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
            putInt(ihdr, 0, w);
            putInt(ihdr, 4, h);
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] len = new byte[4];
        putInt(len, 0, body.length);
        out.write(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.write(c);
    }

    private static void putInt(byte[] a, int at, int v) {
        a[at] = (byte) (v >>> 24);
        a[at + 1] = (byte) (v >>> 16);
        a[at + 2] = (byte) (v >>> 8);
        a[at + 3] = (byte) v;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        ResourceServer s = start(port);
        System.out.println("ResourceServer on " + s.baseUrl());
        Thread.currentThread().join();
    }
}
