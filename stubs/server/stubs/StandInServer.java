// A plain stand-in for the game's score / game-info server (HighScoreScreen.host), NOT the real one.
// It answers GET /highscore... requests from a small data file: the value of the query's `ctrl`
// parameter is looked up as a key in the data file (java.util.Properties format, e.g.
// `gameinfo=Co Lau#wap.example.com/colau:0:1.0`) and the value is sent back as the body (200,
// text/plain, UTF-8). An unknown or missing ctrl, or any other path, gets 404; an empty value gets 503.
// In-process: StandInServer.start(port) (port 0 = any free port; getAddress().getPort() tells which),
// then StandInServer.stop(server). From the command line:
//   java stubs/server/stubs/StandInServer.java [port [data-file]]
// The data file defaults to the system property standin.data, else stubs/server/standin-data.properties
// relative to the working directory.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public final class StandInServer {
    public static final String DEFAULT_DATA = "stubs/server/standin-data.properties";

    private StandInServer() {
    }

    public static HttpServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("standin.data", DEFAULT_DATA)));
    }

    public static HttpServer start(int port, Path dataFile) throws IOException {
        Properties data = new Properties();
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/highscore", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    public static void stop(HttpServer server) {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, Properties data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = null;
        if (path.equals("/highscore") || path.equals("/highscore/")) {
            String ctrl = param(exchange.getRequestURI().getRawQuery(), "ctrl");
            body = ctrl == null ? null : data.getProperty(ctrl);
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        // an empty value stands for a server that cannot answer now: 503
        exchange.sendResponseHeaders(body == null ? 404 : body.length() == 0 ? 503 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String param(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HttpServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("StandInServer listening on 127.0.0.1:" + server.getAddress().getPort());
    }
}
