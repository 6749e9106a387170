package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend HTTP API, which cannot be had here: a plain server on the JDK's
 * HttpServer, listening on 127.0.0.1. Every path is answered with the app's result envelope
 * {"code": 200, "msg": "", "data": ...}; the reply for a path comes from a JSON file read at start
 * or from the caller that starts it in process, and a path with no reply gets success with no
 * data. A plain GET of a file under the files folder gets that file (so images load). Every
 * request (method, path, headers, form fields, multipart part names) is recorded in requests(), and
 * printed as one JSON line when started from main.
 * Start: java backend.BackendStandIn PORT [replies.json] [files-folder]
 * replies.json: {"/path": {"code": 200, "msg": "", "data": ...}, ...} (code and msg may be left out).
 */
public class BackendStandIn {
    private static final Pattern PART_NAME = Pattern.compile("(?i)content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\"");

    /** One request as the stand-in received it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;
        public final List<String> parts;
        /** Header names in lower case, each with its first value. */
        public final Map<String, String> headers = new LinkedHashMap<>();

        Request(String method, String path, Map<String, String> fields, List<String> parts) {
            this.method = method;
            this.path = path;
            this.fields = fields;
            this.parts = parts;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, JsonObject> replies = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final File files;
    private final HttpServer server;
    private PrintStream log;

    /** Starts on the given port (0: any free one), serving files from the folder files (may be null). */
    public BackendStandIn(int port, File files) throws IOException {
        this.files = files;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Request> requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers path with this code, message and data (data turned into JSON by Gson). */
    public void answer(String path, int code, String msg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", gson.toJsonTree(data));
        replies.put(path, reply);
    }

    public void answer(String path, Object data) {
        answer(path, 200, "", data);
    }

    /** Reads replies from a JSON file: {"/path": {"code": .., "msg": .., "data": ..}, ...}. */
    public void load(File json) throws IOException {
        JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            replies.put(e.getKey(), e.getValue().getAsJsonObject());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = exchange.getRequestBody().readAllBytes();
        Request request = new Request(exchange.getRequestMethod(), path, fields(type, body), parts(type, body));
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
        requests.add(request);
        if (log != null) {
            log.println(gson.toJson(request));
        }
        File file = files == null ? null : new File(files, path);
        byte[] out;
        String outType;
        if ("GET".equals(request.method) && file != null && file.isFile()) {
            out = Files.readAllBytes(file.toPath());
            outType = URLConnection.guessContentTypeFromName(file.getName());
        } else {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "");
            JsonObject reply = replies.get(path);
            if (reply != null) {
                for (Map.Entry<String, JsonElement> e : reply.entrySet()) {
                    envelope.add(e.getKey(), e.getValue());
                }
            }
            out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            outType = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", outType == null ? "application/octet-stream" : outType);
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static Map<String, String> fields(String type, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (type.startsWith("application/x-www-form-urlencoded") && body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static List<String> parts(String type, byte[] body) {
        List<String> parts = new ArrayList<>();
        if (type.startsWith("multipart/")) {
            Matcher m = PART_NAME.matcher(new String(body, StandardCharsets.ISO_8859_1));
            while (m.find()) {
                parts.add(m.group(1));
            }
        }
        return parts;
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = new BackendStandIn(Integer.parseInt(args[0]), args.length > 2 ? new File(args[2]) : null);
        if (args.length > 1) {
            standIn.load(new File(args[1]));
        }
        standIn.log = System.out;
        System.out.println("backend stand-in at " + standIn.url());
    }
}
