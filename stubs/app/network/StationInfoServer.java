// A stand-in for the stations' info server, which no registry serves: a small local HTTP server on
// 127.0.0.1 that builds every answer from the request. The setting key_info_server_url (the
// player's preferences; default R.string.info_server_url) points RadioInfoLoader at it.
//   GET /info/<id>?uuid=..&name=..    the station's details as RadioInfoLoader reads them
//   GET /history/<id>?name=..         the titles it played lately
//   GET /stream/<id>[/hq]             LocalStreamServer's tone with icy headers and metadata (LabelFinder)
package app.network;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localstream.LocalStreamServer;

public final class StationInfoServer {
    private final HttpServer server;

    private StationInfoServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 and the given port (0: any free one). */
    public static StationInfoServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StationInfoServer info = new StationInfoServer(server);
        server.createContext("/info/", info::info);
        server.createContext("/history/", info::history);
        server.createContext("/stream/", info::stream);
        server.start();
        return info;
    }

    /** The server's address, as the setting takes it: http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void info(HttpExchange exchange) throws IOException {
        int id = idOf(exchange);
        String name = query(exchange).getOrDefault("name", "");
        Map<String, Object> genre = new HashMap<>();
        genre.put("id", id);
        genre.put("name", "Genre of " + name);
        List<Object> genres = new ArrayList<>();
        genres.add(genre);
        Map<String, Object> data = new HashMap<>();
        data.put("position", id);
        data.put("description", "About " + name);
        data.put("news", "News of " + name);
        data.put("news_link", url() + "news/" + id);
        data.put("genres", genres);
        data.put("alternate_stream", url() + "stream/" + id + "/hq");
        Map<String, Object> body = new HashMap<>();
        body.put("data", data);
        send(exchange, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void history(HttpExchange exchange) throws IOException {
        String name = query(exchange).getOrDefault("name", "");
        String[] titles = {name + " - first song", name + " - second song"};
        send(exchange, "application/json", new Gson().toJson(titles).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The local stream server's tone (a stream that plays), whose metadata blocks, when asked for
     * with "Icy-MetaData: 1", name the stream's path as its title.
     */
    private void stream(HttpExchange exchange) throws IOException {
        boolean icy = "1".equals(exchange.getRequestHeaders().getFirst("Icy-MetaData"));
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.getResponseHeaders().set("icy-br", "128");
        if (icy) {
            exchange.getResponseHeaders().set("icy-metaint", String.valueOf(LocalStreamServer.METAINT));
        }
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            LocalStreamServer.writeStream(out, "Song on " + exchange.getRequestURI().getPath(), icy);
        } catch (IOException dropped) {
            // The client closed the connection once it had read what it wanted.
        }
    }

    private static int idOf(HttpExchange exchange) {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        return Integer.parseInt(parts[2]);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
