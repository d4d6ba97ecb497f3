package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's API server. Serves /comic-chapter/buy on this machine: records the
 * chapters bought for each comic and answers the ids a request newly unlocked.
 * Run: java stubs/apiserver/ApiServer.java [port], 8586 by default.
 */
public class ApiServer {

    private final Map<String, Set<Long>> bought = new HashMap<>();

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8586);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/comic-chapter/buy", new ApiServer()::buy);
        server.start();
        return server;
    }

    /** Form fields comic_id and chapter_id, the ids joined by commas. */
    private synchronized void buy(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
            form.put(field[0], field.length > 1 ? field[1] : "");
        }
        String answer = "{\"code\":1,\"msg\":\"chapter_id is required\"}";
        if (!form.getOrDefault("chapter_id", "").isEmpty()) {
            Set<Long> owned = bought.computeIfAbsent(form.get("comic_id"), comic -> new HashSet<>());
            List<Long> unlocked = new ArrayList<>();
            for (String id : form.get("chapter_id").split(",")) {
                if (owned.add(Long.parseLong(id))) {
                    unlocked.add(Long.parseLong(id));
                }
            }
            answer = "{\"code\":0,\"data\":{\"chapter_ids\":" + unlocked + "}}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
