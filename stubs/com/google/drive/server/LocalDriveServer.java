// Stand-in for Google Drive's servers (they can't be had): serves one local folder over plain HTTP
// on 127.0.0.1 through exactly the Drive v3 calls the app makes: files.list with the app's q
// queries (and/or, parentheses, "'id' in parents", =, > and contains on name, mimeType, trashed
// and createdTime), files.get with alt=media, and the files' webContentLink downloads. A file's
// id is its path below the folder, its createdTime the file's modification time. Every call needs
// the access token the server is made with (Bearer header or access_token parameter).
// The app reaches it through its Drive root-URL setting (system property drive.root).
package com.google.drive.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike Drive, the server pages nothing and ignores every files.list parameter except q and
 * access_token, including pageSize, pageToken, orderBy and fields. One answer therefore holds all
 * matches, sorted by name, each with its full metadata, where Drive sends only the fields asked
 * for. Ids are the URL-safe Base64 of the relative path, not Drive's opaque ids, so renaming or
 * moving a file changes its id.
 */
public final class LocalDriveServer {
    private static final Gson GSON = new Gson();
    private static final String FOLDER = "application/vnd.google-apps.folder";
    private final File root;
    private final String token;
    private final HttpServer server;

    public LocalDriveServer(File root, String token) throws IOException {
        this.root = root;
        this.token = token;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The value of the app's Drive root-URL setting. */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> parameters = parameters(exchange.getRequestURI().getRawQuery());
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (!("Bearer " + token).equals(authorization) && !token.equals(parameters.get("access_token"))) {
            error(exchange, 401, "Invalid Credentials");
            return;
        }
        try {
            if (path.equals("/drive/v3/files")) {
                json(exchange, list(parameters.get("q")));
            } else if (path.startsWith("/drive/v3/files/") && "media".equals(parameters.get("alt"))) {
                sendFile(exchange, file(URLDecoder.decode(path.substring(16), "UTF-8")));
            } else if (path.equals("/uc") && "media".equals(parameters.get("alt"))) {
                sendFile(exchange, file(parameters.get("id")));
            } else {
                error(exchange, 404, "Not Found");
            }
        } catch (IllegalArgumentException e) {
            error(exchange, 400, "Invalid Value");
        } catch (IOException e) {
            error(exchange, 404, "File not found");
        }
    }

    private Map<String, Object> list(String q) throws IOException {
        Query query = new Query(q == null ? "trashed = false" : q);
        List<File> found = new ArrayList<>();
        collect(root, query, found);
        found.sort(Comparator.comparing(File::getName));
        List<Object> files = new ArrayList<>();
        for (File file : found) {
            files.add(metadata(file));
        }
        return Map.of("kind", "drive#fileList", "incompleteSearch", false, "files", files);
    }

    private void collect(File folder, Query query, List<File> found) {
        File[] children = folder.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            if (query.matches(children[i])) {
                found.add(children[i]);
            }
            if (children[i].isDirectory()) {
                collect(children[i], query, found);
            }
        }
    }

    private String id(File file) {
        if (file.equals(root)) {
            return "root";
        }
        String relative = root.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
        return Base64.getUrlEncoder().withoutPadding().encodeToString(relative.getBytes(StandardCharsets.UTF_8));
    }

    private File file(String id) throws IOException {
        File file;
        try {
            file = id.equals("root") ? root : new File(root, new String(Base64.getUrlDecoder().decode(id), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            throw new IOException("bad id");
        }
        if (!file.exists() || !file.toPath().normalize().startsWith(root.toPath().normalize())) {
            throw new IOException("missing");
        }
        return file;
    }

    /**
     * The type is guessed from the extension, out of a short list, where Drive keeps the type
     * given at upload; any other extension is application/octet-stream.
     */
    private static String mimeType(File file) {
        if (file.isDirectory()) {
            return FOLDER;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        String extension = name.substring(name.lastIndexOf('.') + 1);
        switch (extension) {
            case "mp3":
                return "audio/mpeg";
            case "m4b":
            case "m4a":
                return "audio/mp4";
            case "wav":
                return "audio/wav";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            default:
                return "application/octet-stream";
        }
    }

    private Map<String, Object> metadata(File file) throws IOException {
        Map<String, Object> entry = new LinkedHashMap<>();
        String id = id(file);
        entry.put("kind", "drive#file");
        entry.put("id", id);
        entry.put("name", file.getName());
        entry.put("mimeType", mimeType(file));
        entry.put("parents", List.of(id(file.getParentFile())));
        // createdTime and modifiedTime both come from the file's modification time, where Drive
        // keeps the two apart.
        String time = Instant.ofEpochMilli(file.lastModified()).toString();
        entry.put("createdTime", time);
        entry.put("modifiedTime", time);
        if (!file.isDirectory()) {
            entry.put("size", String.valueOf(file.length()));
            String name = file.getName();
            entry.put("fileExtension", name.substring(name.lastIndexOf('.') + 1));
            entry.put("webContentLink", rootUrl() + "uc?id=" + URLEncoder.encode(id, "UTF-8") + "&export=download");
        }
        return entry;
    }

    /** A q query of files.list; a query it can't read is Drive's "Invalid Value" (400). */
    private final class Query {
        private final List<String> tokens = new ArrayList<>();
        private int at;

        Query(String q) {
            Matcher matcher = Pattern.compile("'(?:\\\\.|[^'\\\\])*'|[()=>]|[^\\s()=>']+").matcher(q);
            while (matcher.find()) {
                tokens.add(matcher.group());
            }
            matches(root);
        }

        boolean matches(File file) {
            at = 0;
            boolean result = or(file);
            if (at != tokens.size()) {
                throw new IllegalArgumentException("unexpected " + tokens.get(at));
            }
            return result;
        }

        private String next() {
            if (at >= tokens.size()) {
                throw new IllegalArgumentException("query ends early");
            }
            return tokens.get(at++);
        }

        private boolean isNext(String word) {
            return at < tokens.size() && tokens.get(at).equalsIgnoreCase(word);
        }

        // each side is read whole (no short cut), so the tokens are always consumed
        private boolean or(File file) {
            boolean result = and(file);
            while (isNext("or")) {
                at++;
                result = and(file) | result;
            }
            return result;
        }

        private boolean and(File file) {
            boolean result = term(file);
            while (isNext("and")) {
                at++;
                result = term(file) & result;
            }
            return result;
        }

        private boolean term(File file) {
            String left = next();
            if (left.equals("(")) {
                boolean result = or(file);
                if (!next().equals(")")) {
                    throw new IllegalArgumentException("missing )");
                }
                return result;
            }
            if (left.startsWith("'")) {
                if (!next().equalsIgnoreCase("in") || !next().equalsIgnoreCase("parents")) {
                    throw new IllegalArgumentException("in parents expected");
                }
                return !file.equals(root) && string(left).equals(id(file.getParentFile()));
            }
            String operator = next();
            String value = next();
            // Only these field and operator pairs are read; terms Drive also accepts, such as !=
            // or not, are answered 400 here.
            switch (left + " " + operator.toLowerCase(Locale.ROOT)) {
                case "name =":
                    return file.getName().equals(string(value));
                case "name contains":
                    return nameContains(file.getName(), string(value));
                case "mimeType =":
                    return mimeType(file).equals(string(value));
                case "trashed =":
                    // nothing served is in the bin
                    if (!value.equals("false") && !value.equals("true")) {
                        throw new IllegalArgumentException("trashed is true or false");
                    }
                    return value.equals("false");
                case "createdTime >":
                    return file.lastModified() > time(string(value));
                default:
                    throw new IllegalArgumentException(left + " " + operator);
            }
        }

        private String string(String literal) {
            if (literal.length() < 2 || !literal.startsWith("'") || !literal.endsWith("'")) {
                throw new IllegalArgumentException("string expected: " + literal);
            }
            return literal.substring(1, literal.length() - 1).replaceAll("\\\\(.)", "$1");
        }
    }

    /** Drive matches a name term by prefix: of the name or of one of its words. */
    private static boolean nameContains(String name, String value) {
        String lower = value.toLowerCase(Locale.ROOT);
        for (String word : (name + " " + name.replaceAll("[^\\p{L}\\p{N}]+", " ")).toLowerCase(Locale.ROOT).split(" ")) {
            if (word.startsWith(lower)) {
                return true;
            }
        }
        return false;
    }

    /** RFC 3339, UTC when no offset is given. */
    private static long time(String value) {
        try {
            return OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(value).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (DateTimeParseException notATime) {
                throw new IllegalArgumentException("not a time: " + value);
            }
        }
    }

    private static Map<String, String> parameters(String rawQuery) throws IOException {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                parameters.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return parameters;
    }

    /** The file, or the byte range a Range header asks for. */
    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        if (file.isDirectory()) {
            throw new IOException("a folder has no content");
        }
        long length = file.length();
        long first = 0;
        long last = length - 1;
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
        // A Range header that is not a single bytes=first-[last] range, or that starts at or past
        // the end, gets the whole file with 200, where HTTP servers usually answer a start past
        // the end with 416.
        boolean partial = range.matches() && Long.parseLong(range.group(1)) < length;
        if (partial) {
            first = Long.parseLong(range.group(1));
            last = range.group(2).isEmpty() ? last : Math.min(last, Long.parseLong(range.group(2)));
            exchange.getResponseHeaders().add("Content-Range", "bytes " + first + "-" + last + "/" + length);
        }
        exchange.getResponseHeaders().add("Content-Type", mimeType(file));
        exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(partial ? 206 : 200, last - first + 1 == 0 ? -1 : last - first + 1);
        try (OutputStream out = exchange.getResponseBody(); RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(first);
            byte[] buffer = new byte[65536];
            for (long left = last - first + 1; left > 0; ) {
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                left -= read;
            }
        }
    }

    private static void json(HttpExchange exchange, Object value) throws IOException {
        send(exchange, 200, value);
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        send(exchange, status, Map.of("error", Map.of("code", status, "message", message,
                "errors", List.of(Map.of("domain", "global", "reason", status == 401 ? "authError" : "invalid", "message", message)))));
    }

    private static void send(HttpExchange exchange, int status, Object value) throws IOException {
        byte[] body = GSON.toJson(value).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
