// Replacement for Google Drive's server (Drive API v3), for the calls the Drive client makes from
// AccountActivity: files.list (pageSize), files.create by resumable media upload, files.delete and
// files.get with alt=media. Files are kept in memory while it runs. Start it with
//   java -cp target/classes stubs.drive.DriveReplacementServer 8089
// and point the app's credential at it with the system property drive.url=http://127.0.0.1:8089.
package stubs.drive;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class DriveReplacementServer {

    private static final Pattern NAME = Pattern.compile("\"name\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final HttpServer server;
    /** id -> {name, content}, in creation order. */
    private final Map<String, Object[]> files = new LinkedHashMap<>();
    /** upload id -> name of the file being uploaded. */
    private final Map<String, String> uploads = new HashMap<>();
    private int nextId = 1;

    private DriveReplacementServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Starts a server on the port (0 picks a free one). */
    public static DriveReplacementServer start(int port) throws IOException {
        return new DriveReplacementServer(port);
    }

    public static void main(String[] args) throws IOException {
        DriveReplacementServer drive = start(Integer.parseInt(args[0]));
        System.out.println("Drive replacement on http://127.0.0.1:" + drive.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Names of the stored files, in creation order. */
    public synchronized List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object[] file : files.values()) {
            names.add((String) file[0]);
        }
        return names;
    }

    /** Content of the first stored file with this name, or null. */
    public synchronized String content(String name) {
        for (Object[] file : files.values()) {
            if (file[0].equals(name)) {
                return new String((byte[]) file[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        byte[] body = in.readAllBytes();

        if (path.equals("/drive/v3/files") && method.equals("GET")) {
            // Only the first pageSize files are listed and no nextPageToken is returned, so later
            // pages cannot be fetched, unlike Drive, which returns a token when more files remain.
            int pageSize = query.containsKey("pageSize") ? Integer.parseInt(query.get("pageSize")) : 100;
            StringBuilder json = new StringBuilder("{\"files\":[");
            int count = 0;
            for (Map.Entry<String, Object[]> file : files.entrySet()) {
                if (count == pageSize) {
                    break;
                }
                json.append(count++ == 0 ? "" : ",").append(fileJson(file.getKey()));
            }
            send(exchange, 200, "application/json; charset=UTF-8", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/upload/drive/v3/files") && method.equals("POST") && "resumable".equals(query.get("uploadType"))) {
            // Only the name is read from the upload metadata; other fields such as mimeType or
            // parents are ignored, unlike Drive.
            Matcher name = NAME.matcher(new String(body, StandardCharsets.UTF_8));
            String uploadId = "u" + nextId++;
            uploads.put(uploadId, name.find() ? name.group(1).replace("\\\"", "\"").replace("\\\\", "\\") : "Untitled");
            exchange.getResponseHeaders().set("Location", "http://" + exchange.getRequestHeaders().getFirst("Host")
                    + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
            send(exchange, 200, null, new byte[0]);
        } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT") && uploads.containsKey(query.get("upload_id"))) {
            String id = "f" + nextId++;
            files.put(id, new Object[]{uploads.remove(query.get("upload_id")), body});
            send(exchange, 200, "application/json; charset=UTF-8", fileJson(id).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/drive/v3/files/")) {
            String id = path.substring("/drive/v3/files/".length());
            if (!files.containsKey(id)) {
                notFound(exchange, "File not found: " + id + ".");
            } else if (method.equals("DELETE")) {
                files.remove(id);
                send(exchange, 204, null, null);
            } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                // Content is always served as text/plain, unlike Drive, which serves a file's
                // stored MIME type.
                send(exchange, 200, "text/plain", (byte[]) files.get(id)[1]);
            } else if (method.equals("GET")) {
                send(exchange, 200, "application/json; charset=UTF-8", fileJson(id).getBytes(StandardCharsets.UTF_8));
            } else {
                notFound(exchange, "Not found: " + method + " " + path);
            }
        } else {
            notFound(exchange, "Not found: " + method + " " + path);
        }
    }

    private String fileJson(String id) {
        String name = ((String) files.get(id)[0]).replace("\\", "\\\\").replace("\"", "\\\"");
        // The file resource carries only kind, id and name; Drive's default response also includes
        // mimeType.
        return "{\"kind\":\"drive#file\",\"id\":\"" + id + "\",\"name\":\"" + name + "\"}";
    }

    /** Drive's JSON error body, which the client turns into a GoogleJsonResponseException. */
    private static void notFound(HttpExchange exchange, String message) throws IOException {
        String json = "{\"error\":{\"code\":404,\"message\":\"" + message.replace("\"", "'")
                + "\",\"errors\":[{\"domain\":\"global\",\"reason\":\"notFound\",\"message\":\""
                + message.replace("\"", "'") + "\"}]}}";
        send(exchange, 404, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
