/*
 * Stand-in for the app's news server, on loopback: it pages the columns of stubs/news.txt (mid,
 * tab, title a line) and records share logs. Run: java stubs/host/host/NewsServer.java [port]
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the column file once into per-column title lists, then binds an HTTP server on loopback
 * with two handlers. The list handler pages a column into a JSON array of title and short link,
 * and the share handler appends each posted log to the static shareLogs list, which is
 * synchronized because handlers may run off the caller's thread. Every reply uses one envelope:
 * HTTP 200 with the app status in the body (2000 ok, 2004 no more data, 4000 bad request).
 */
public class NewsServer {

    private static final int PAGE_SIZE = 10;

    /** 收到的分享日志，每条为 "newsId platform" */
    public static final List<String> shareLogs = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Column id to titles in file order.
     */
    private final Map<String, List<String>> columns = new HashMap<String, List<String>>();

    private final HttpServer server;

    public NewsServer(int port) throws IOException {
        // The path is relative to the working directory, so the server must be started from the
        // folder that holds stubs.
        for (String line : Files.readAllLines(Paths.get("stubs/news.txt"), StandardCharsets.UTF_8)) {
            // Limit 2 keeps any further tabs inside the title.
            String[] fields = line.split("\t", 2);
            List<String> items = columns.computeIfAbsent(fields[0], mid -> new ArrayList<String>());
            // A line without a tab still registers its column, but with no titles.
            if (fields.length > 1) {
                items.add(fields[1]);
            }
        }
        // Backlog 0 means the system default; port 0 binds a free port, which getPort then
        // reports.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/news/list", this::list);
        server.createContext("/share/log", this::shareLog);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void list(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        String mid = params.getOrDefault("mid", "");
        String page = params.getOrDefault("page", "");
        // The pattern allows pages 1 to 999999, so parseInt cannot overflow and the offset stays
        // at most 9999980.
        if (mid.isEmpty() || !page.matches("[1-9][0-9]{0,5}")) {
            answer(exchange, 4000, quote(mid.isEmpty() ? "缺少栏目参数" : "页码错误"));
            return;
        }
        // An unknown column behaves as an empty one and so answers 2004.
        List<String> items = columns.getOrDefault(mid, Collections.<String>emptyList());
        // For example, page 3 gives offset 20; with 25 titles it returns items 20 to 24, linked as
        // mid-21 to mid-25.
        int from = (Integer.parseInt(page) - 1) * PAGE_SIZE;
        if (from >= items.size()) {
            answer(exchange, 2004, quote("没有更多数据"));
            return;
        }
        StringBuilder data = new StringBuilder();
        for (int i = from; i < Math.min(from + PAGE_SIZE, items.size()); i++) {
            // Because the offset is below the size, at least one element is written, so the array
            // always opens here and closes below.
            data.append(data.length() == 0 ? "[" : ",").append("{\"title\":").append(quote(items.get(i)))
                    .append(",\"shortUrl\":").append(quote("http://localhost:" + getPort() + "/news/" + mid + "-" + (i + 1)))
                    .append('}');
        }
        answer(exchange, 2000, data.append(']').toString());
    }

    private void shareLog(HttpExchange exchange) throws IOException {
        // Reads a form-encoded body; a missing key is logged as the text null.
        Map<String, String> params = params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String log = params.get("newsId") + " " + params.get("platform");
        System.out.println("share log: " + log);
        shareLogs.add(log);
        answer(exchange, 2000, quote("ok"));
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<String, String>();
        // A request without a query yields no parameters; a pair without '=' maps to an empty
        // value.
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static String quote(String text) {
        // Backslashes are escaped first so the backslashes added for quotes are not doubled.
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, int status, String data) throws IOException {
        // The data is inserted raw, so callers pass either a quoted string or a JSON array.
        byte[] body = ("{\"status\":" + status + ",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        // Closing the body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        NewsServer server = new NewsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("news server on http://localhost:" + server.getPort() + "/");
    }
}
