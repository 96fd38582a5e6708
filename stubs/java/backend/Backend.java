/*
 * Stand-in for the app's backend, which cannot be had: a small HTTP server on this machine that
 * serves the API that ApiService calls. Every answer is computed from the data file, read again on
 * each request, and from the users it holds in memory (login, new-user reward, rewards credited).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Backend {
    private final Path dataFile;
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private HttpServer server;

    public Backend(Path dataFile) {
        this.dataFile = dataFile;
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        try {
            answer = answer(exchange.getRequestURI().getPath().substring(5),
                    query(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders().getFirst("token"));
        } catch (RuntimeException e) {
            answer = envelope(500, e.toString(), null);
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Map<String, Object> answer(String path, Map<String, String> query, String token)
            throws IOException {
        JsonObject data = new JsonParser().parse(Files.readString(dataFile)).getAsJsonObject();
        switch (path) {
            case "category":
                return envelope(1, "", data.get("categories"));
            case "sysconfig":
                return envelope(1, "", data.get("sysconfig"));
            case "guanggaowei": {
                JsonElement slot = data.getAsJsonObject("adSlots").get(query.get("type"));
                if (slot == null) return envelope(0, "没有该广告位", null);
                Map<String, Object> bean = new HashMap<>();
                bean.put("guanggaoweiid", slot.getAsString());
                return envelope(1, "", bean);
            }
            case "shortplay/list": {
                String category = query.getOrDefault("category", "");
                JsonArray list = new JsonArray();
                for (JsonElement drama : data.getAsJsonArray("dramas")) {
                    if (category.isEmpty() || category.equals(drama.getAsJsonObject().get("category").getAsString())) {
                        list.add(drama);
                    }
                }
                return envelope(1, "", list);
            }
            case "shortplay/detail":
                for (JsonElement drama : data.getAsJsonArray("dramas")) {
                    if (String.valueOf(drama.getAsJsonObject().get("id").getAsLong()).equals(query.get("id"))) {
                        return envelope(1, "", drama);
                    }
                }
                return envelope(0, "短剧不存在", null);
            case "login": {
                Map<String, String> user = new HashMap<>();
                user.put("id", String.valueOf(100000 + users.size() + 1));
                user.put("vi", UUID.randomUUID().toString());
                user.put("is_new", "0");
                user.put("gold", "0");
                String newToken = UUID.randomUUID().toString();
                users.put(newToken, user);
                return envelope(1, "", login(user, newToken));
            }
            default:
                break;
        }
        Map<String, String> user = token == null ? null : users.get(token);
        if (user == null) return envelope(4001, "登录已失效", null);
        switch (path) {
            case "userinfo":
            case "newuser":
                return envelope(1, "", login(user, token));
            case "reward": {
                String type = query.getOrDefault("type", "");
                if (type.equals("xinrenfuli")) {
                    if (!user.get("is_new").equals("0")) return envelope(0, "新人福利已领取", null);
                    user.put("is_new", "1");
                }
                JsonObject rewards = data.getAsJsonObject("rewards");
                String amount = (rewards.has(type) ? rewards.get(type) : rewards.get("default")).getAsString();
                user.put("gold", String.valueOf(Long.parseLong(user.get("gold")) + Long.parseLong(amount)));
                return envelope(1, "", amount);
            }
            default:
                return envelope(404, "未知接口 " + path, null);
        }
    }

    private static Map<String, Object> login(Map<String, String> user, String token) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("userinfo", user);
        bean.put("token", token);
        return bean;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** Runs the backend alone: {@code java backend.Backend [data file] [port]}. */
    public static void main(String[] args) throws IOException {
        Path file = Path.of(args.length > 0 ? args[0] : "stubs/backend/data.json");
        System.out.println(new Backend(file).start(args.length > 1 ? Integer.parseInt(args[1]) : 8089));
    }
}
