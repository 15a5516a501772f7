// Stand-in for the Google Drive v3 REST server (https://www.googleapis.com/drive/v3/, not reachable
// here): an HTTP server on 127.0.0.1, on a port the system picks, that the served Drive client
// (google-api-services-drive with NetHttpTransport and GsonFactory) talks to once its root URL is
// rootUrl(). Files live in memory for the life of the process, with id, name, mimeType, parents
// (["appDataFolder"] puts a file in the appDataFolder space, else it is in "drive" under "root"),
// createdTime, modifiedTime, size and their content. It serves what that client sends:
// files.create (metadata only, or with content as a resumable upload), files.update with content (a
// resumable upload: POST, or PATCH through X-HTTP-Method-Override, opens the session and PUT sends
// the bytes), files.list (spaces, q, fields, pageSize, pageToken), files.get (metadata, or the content
// with alt=media, also under /download/) and files.delete. Of the query language it knows the clauses
// the app sends, "[not] name contains|=|!= '...'", joined by "and". Every request must carry the
// bearer token that GoogleAccountCredential adds.
package app.drive.local;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class LocalDriveServer {
    /** The fields Drive v3 answers with when a request names none. */
    private static final String FILE_FIELDS = "kind,id,name,mimeType";
    private static final String LIST_FIELDS = "kind,nextPageToken,incompleteSearch,files(" + FILE_FIELDS + ")";
    /** Fields an update leaves alone (parents change through addParents/removeParents in Drive). */
    private static final Set<String> READ_ONLY = Set.of("kind", "id", "parents", "spaces", "createdTime", "modifiedTime", "size");
    private static final Pattern CLAUSE =
            Pattern.compile("\\s*(not\\s+)?name\\s*(contains|=|!=)\\s*'((?:[^'\\\\]|\\\\.)*)'\\s*(?:and\\b|$)");

    private static HttpServer server;
    /** File metadata by id, in the order the files were created. */
    private static final Map<String, JsonObject> files = new LinkedHashMap<>();
    private static final Map<String, byte[]> contents = new HashMap<>();
    /** Open resumable uploads by upload_id. */
    private static final Map<String, Upload> uploads = new HashMap<>();

    private LocalDriveServer() {}

    /** The root URL for Drive.Builder.setRootUrl; the server starts on the first call. */
    public static synchronized String rootUrl() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", LocalDriveServer::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static final class Upload {
        final String id;
        final JsonObject metadata;
        final String contentType;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        Upload(String id, JsonObject metadata, String contentType) {
            this.id = id;
            this.metadata = metadata;
            this.contentType = contentType;
        }
    }

    /** An error answer: Drive's {"error": {"code", "message"}}. */
    private static final class DriveException extends RuntimeException {
        final int code;

        DriveException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            synchronized (LocalDriveServer.class) {
                route(exchange);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            // Drive's error object also carries an "errors" array, which this stub leaves out; any
            // failure that is not a DriveException, such as bad JSON or a bad number, answers 400.
            error.addProperty("code", e instanceof DriveException ? ((DriveException) e).code : 400);
            error.addProperty("message", e.getMessage());
            JsonObject body = new JsonObject();
            body.add("error", error);
            send(exchange, error.get("code").getAsInt(), body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
        } finally {
            exchange.close();
        }
    }

    private static void route(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        // Any token after "Bearer " is accepted here; Drive itself checks the token and answers
        // 401 when it is not valid.
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw new DriveException(401, "Request is missing required authentication credential.");
        }
        String method = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (method == null) {
            method = exchange.getRequestMethod();
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        byte[] body = body(exchange);
        if (path.equals("/drive/v3/files") && method.equals("GET")) {
            list(exchange, params);
        } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
            sendJson(exchange, select(create(json(body), null), params.getOrDefault("fields", FILE_FIELDS)));
        } else if (path.startsWith("/upload/drive/v3/files") && method.equals("PUT")) {
            upload(exchange, params, body);
        } else if (path.startsWith("/upload/drive/v3/files") && !method.equals("GET")) {
            openUpload(exchange, path, params, body);
        } else if (path.startsWith("/drive/v3/files/") || path.startsWith("/download/drive/v3/files/")) {
            String id = path.substring(path.lastIndexOf('/') + 1);
            JsonObject file = file(id);
            if (method.equals("DELETE")) {
                files.remove(id);
                contents.remove(id);
                send(exchange, 204, new byte[0], null);
            } else if (method.equals("GET") && "media".equals(params.get("alt"))) {
                send(exchange, 200, contents.get(id), file.get("mimeType").getAsString());
            } else if (method.equals("GET")) {
                sendJson(exchange, select(file, params.getOrDefault("fields", FILE_FIELDS)));
            } else {
                // A metadata-only files.update, a PATCH on /drive/v3/files/{id}, ends here with
                // 405, while Drive applies it; in this stub a file's metadata changes only through
                // a resumable upload.
                throw new DriveException(405, "Method " + method + " is not served here.");
            }
        } else {
            throw new DriveException(404, "Not Found");
        }
    }

    private static void list(HttpExchange exchange, Map<String, String> params) throws IOException {
        List<String> spaces = Arrays.asList(params.getOrDefault("spaces", "drive").split(","));
        Predicate<JsonObject> query = query(params.get("q"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject file : files.values()) {
            if (spaces.contains(file.getAsJsonArray("spaces").get(0).getAsString()) && query.test(file)) {
                found.add(file);
            }
        }
        // The page token is the plain index of the page's first file in the filtered list, where
        // Drive's tokens are opaque, and pageSize has no upper bound here, unlike Drive's limit of
        // 1000.
        int from = Integer.parseInt(params.getOrDefault("pageToken", "0"));
        int to = Math.min(found.size(), from + Integer.parseInt(params.getOrDefault("pageSize", "100")));
        JsonObject list = new JsonObject();
        list.addProperty("kind", "drive#fileList");
        if (to < found.size()) {
            list.addProperty("nextPageToken", String.valueOf(to));
        }
        list.addProperty("incompleteSearch", false);
        JsonArray page = new JsonArray();
        for (JsonObject file : found.subList(from, to)) {
            page.add(file);
        }
        list.add("files", page);
        sendJson(exchange, select(list, params.getOrDefault("fields", LIST_FIELDS)));
    }

    /** The files that q selects. Drive's "name contains" matches the start of a word, ignoring case. */
    private static Predicate<JsonObject> query(String q) {
        Predicate<JsonObject> query = file -> true;
        Matcher clause = CLAUSE.matcher(q == null ? "" : q);
        // Only name clauses joined by "and" parse; any other term Drive accepts, such as "or",
        // "trashed" or "parents in", fails the whole q with 400.
        for (int at = 0; q != null && at < q.length(); at = clause.end()) {
            if (!clause.region(at, q.length()).lookingAt()) {
                throw new DriveException(400, "Invalid Value: q " + q);
            }
            String operator = clause.group(2);
            String value = clause.group(3).replaceAll("\\\\(.)", "$1");
            Predicate<JsonObject> test = file -> {
                String name = file.get("name").getAsString();
                switch (operator) {
                    case "contains":
                        return (" " + name.toLowerCase(Locale.ROOT)).contains(" " + value.toLowerCase(Locale.ROOT));
                    case "=":
                        return name.equals(value);
                    default:
                        return !name.equals(value);
                }
            };
            query = query.and(clause.group(1) != null ? test.negate() : test);
        }
        return query;
    }

    /** Opens a resumable upload: for the file in the path (update) or for a new file (create). */
    private static void openUpload(HttpExchange exchange, String path, Map<String, String> params, byte[] body) throws IOException {
        // Drive also takes uploadType media and multipart; here both are refused with 400.
        if (!"resumable".equals(params.get("uploadType"))) {
            throw new DriveException(400, "uploadType " + params.get("uploadType") + " is not served here.");
        }
        String id = path.equals("/upload/drive/v3/files") ? null : path.substring(path.lastIndexOf('/') + 1);
        if (id != null) {
            file(id);
        }
        String uploadId = UUID.randomUUID().toString();
        uploads.put(uploadId, new Upload(id, json(body), exchange.getRequestHeaders().getFirst("X-Upload-Content-Type")));
        exchange.getResponseHeaders().set("Location",
                rootUrl() + path.substring(1) + "?" + exchange.getRequestURI().getRawQuery() + "&upload_id=" + uploadId);
        send(exchange, 200, new byte[0], null);
    }

    /** Takes a chunk of a resumable upload; Content-Range "bytes a-b/total" ("*" while the total is unknown). */
    private static void upload(HttpExchange exchange, Map<String, String> params, byte[] body) throws IOException {
        Upload upload = uploads.get(params.get("upload_id"));
        if (upload == null) {
            throw new DriveException(404, "No upload session " + params.get("upload_id"));
        }
        upload.bytes.write(body);
        String range = exchange.getRequestHeaders().getFirst("Content-Range");
        String total = range == null ? String.valueOf(upload.bytes.size()) : range.substring(range.indexOf('/') + 1);
        if (total.equals("*") || upload.bytes.size() < Long.parseLong(total)) {
            if (upload.bytes.size() > 0) {
                exchange.getResponseHeaders().set("Range", "bytes=0-" + (upload.bytes.size() - 1));
            }
            send(exchange, 308, new byte[0], null);
            return;
        }
        uploads.remove(params.get("upload_id"));
        JsonObject file = upload.id == null ? create(upload.metadata, upload.contentType) : update(file(upload.id), upload.metadata);
        byte[] content = upload.bytes.toByteArray();
        contents.put(file.get("id").getAsString(), content);
        file.addProperty("size", String.valueOf(content.length));
        sendJson(exchange, select(file, params.getOrDefault("fields", FILE_FIELDS)));
    }

    private static JsonObject create(JsonObject metadata, String contentType) {
        JsonObject file = new JsonObject();
        String id = UUID.randomUUID().toString().replace("-", "");
        file.addProperty("kind", "drive#file");
        file.addProperty("id", id);
        file.addProperty("name", "Untitled");
        file.addProperty("mimeType", contentType != null ? contentType : "application/octet-stream");
        JsonArray parents = new JsonArray();
        parents.add("root");
        // Parents are stored as sent, so aliases such as "root" and "appDataFolder" come back
        // unchanged, where Drive answers with the folders' real ids.
        file.add("parents", metadata.has("parents") ? metadata.get("parents") : parents);
        JsonArray spaces = new JsonArray();
        spaces.add(file.getAsJsonArray("parents").contains(new JsonPrimitive("appDataFolder")) ? "appDataFolder" : "drive");
        file.add("spaces", spaces);
        file.addProperty("size", "0");
        update(file, metadata);
        file.add("createdTime", file.get("modifiedTime"));
        files.put(id, file);
        contents.put(id, new byte[0]);
        return file;
    }

    private static JsonObject update(JsonObject file, JsonObject metadata) {
        for (Map.Entry<String, JsonElement> field : metadata.entrySet()) {
            if (!READ_ONLY.contains(field.getKey())) {
                file.add(field.getKey(), field.getValue());
            }
        }
        file.addProperty("modifiedTime", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        return file;
    }

    private static JsonObject file(String id) {
        JsonObject file = files.get(id);
        if (file == null) {
            throw new DriveException(404, "File not found: " + id + ".");
        }
        return file;
    }

    /** The parts of a resource that a fields parameter names: "a,b(c,d)" picks a, and c and d of b; "*" all. */
    private static JsonElement select(JsonElement resource, String fields) {
        if (fields.trim().equals("*") || resource.isJsonPrimitive()) {
            return resource;
        }
        if (resource.isJsonArray()) {
            JsonArray selected = new JsonArray();
            for (JsonElement element : resource.getAsJsonArray()) {
                selected.add(select(element, fields));
            }
            return selected;
        }
        JsonObject selected = new JsonObject();
        int depth = 0;
        int start = 0;
        for (int i = 0; i <= fields.length(); i++) {
            char c = i < fields.length() ? fields.charAt(i) : ',';
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                String field = fields.substring(start, i).trim();
                start = i + 1;
                int paren = field.indexOf('(');
                String key = paren < 0 ? field : field.substring(0, paren).trim();
                JsonElement value = resource.getAsJsonObject().get(key);
                if (value != null) {
                    selected.add(key, paren < 0 ? value : select(value, field.substring(paren + 1, field.length() - 1)));
                }
            }
        }
        return selected;
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The request body; the client gzips its JSON bodies. */
    private static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return in.readAllBytes();
    }

    private static JsonObject json(byte[] body) {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void sendJson(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, 200, json.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String contentType) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
