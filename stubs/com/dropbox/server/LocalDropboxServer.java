// Stand-in for Dropbox's servers (they can't be had): serves one local folder over HTTPS on
// 127.0.0.1 through exactly the API v2 calls the app makes (files/list_folder and its continue,
// files/get_metadata, files/download on the content host, sharing/list_shared_links,
// sharing/create_shared_link_with_settings, auth/token/revoke) and the shared links' downloads.
// Its certificate is made with the JDK's keytool at start; trust() makes this machine trust it.
// The app reaches it through its Dropbox host setting (system property dropbox.host).
package com.dropbox.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class LocalDropboxServer {
    private static final Gson GSON = new Gson();
    private final File root;
    private final HttpsServer server;
    private final SSLContext tls;
    private final Set<String> sharedLinks = ConcurrentHashMap.newKeySet();
    private final Set<String> revokedTokens = ConcurrentHashMap.newKeySet();

    public LocalDropboxServer(File root) throws Exception {
        this.root = root;
        File store = File.createTempFile("dropbox", ".p12");
        store.delete();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit").inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        // the SDK names hosts without a port, so the server takes the HTTPS port of this machine
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    /** The value of the app's Dropbox host setting. */
    public String host() {
        return server.getAddress().getHostString();
    }

    /** This machine trusts the server's certificate. */
    public void trust() {
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    public boolean isRevoked(String token) {
        return revokedTokens.contains(token);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/s/")) {
                sendFile(exchange, file(URLDecoder.decode(path.substring(3), "UTF-8")));
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String argument = path.equals("/2/files/download") ? exchange.getRequestHeaders().getFirst("Dropbox-API-Arg") : body;
            // calls without arguments send "null" or nothing
            JsonObject arg = argument != null && argument.trim().startsWith("{") ? GSON.fromJson(argument, JsonObject.class) : new JsonObject();
            switch (path) {
                case "/2/files/list_folder":
                    json(exchange, listFolder(arg.get("path").getAsString(), arg.has("recursive") && arg.get("recursive").getAsBoolean()));
                    return;
                case "/2/files/list_folder/continue":
                    json(exchange, Map.of("entries", new ArrayList<>(), "cursor", "end", "has_more", false));
                    return;
                case "/2/files/get_metadata":
                    json(exchange, metadata(file(arg.get("path").getAsString())));
                    return;
                case "/2/files/download": {
                    File file = file(arg.get("path").getAsString());
                    exchange.getResponseHeaders().add("Dropbox-API-Result", GSON.toJson(metadata(file)));
                    sendFile(exchange, file);
                    return;
                }
                case "/2/sharing/list_shared_links": {
                    List<Object> links = new ArrayList<>();
                    String linked = arg.has("path") ? lower(arg.get("path").getAsString()) : null;
                    if (linked != null && sharedLinks.contains(linked)) {
                        links.add(link(file(linked)));
                    }
                    json(exchange, Map.of("links", links, "has_more", false));
                    return;
                }
                case "/2/sharing/create_shared_link_with_settings": {
                    File file = file(arg.get("path").getAsString());
                    sharedLinks.add(lower(arg.get("path").getAsString()));
                    json(exchange, link(file));
                    return;
                }
                case "/2/auth/token/revoke": {
                    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                    revokedTokens.add(authorization == null ? "" : authorization.replace("Bearer ", ""));
                    json(exchange, null);
                    return;
                }
                default:
                    error(exchange, 404, "not_found");
            }
        } catch (IOException | RuntimeException e) {
            error(exchange, 409, "path/not_found/");
        }
    }

    private Map<String, Object> listFolder(String path, boolean recursive) throws IOException {
        List<Object> entries = new ArrayList<>();
        collect(file(path), recursive, entries);
        return Map.of("entries", entries, "cursor", "end", "has_more", false);
    }

    private void collect(File folder, boolean recursive, List<Object> entries) throws IOException {
        File[] children = folder.listFiles();
        if (children == null) {
            throw new IOException("not a folder");
        }
        Arrays.sort(children);
        for (File child : children) {
            entries.add(metadata(child));
            if (recursive && child.isDirectory()) {
                collect(child, true, entries);
            }
        }
    }

    /** Dropbox paths are case-insensitive: each part matches a name in any case. */
    private File file(String path) {
        File file = root;
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            File match = new File(file, part);
            File[] children = file.listFiles();
            for (int i = 0; children != null && i < children.length; i++) {
                if (children[i].getName().equalsIgnoreCase(part)) {
                    match = children[i];
                }
            }
            file = match;
        }
        return file;
    }

    private String display(File file) {
        return "/" + root.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
    }

    private static String lower(String path) {
        return path.toLowerCase(Locale.ROOT);
    }

    private Map<String, Object> metadata(File file) throws IOException {
        if (!file.exists()) {
            throw new IOException("missing");
        }
        // the SDK reads the ".tag" only as the first field
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put(".tag", file.isDirectory() ? "folder" : "file");
        entry.put("name", file.getName());
        entry.put("path_display", display(file));
        entry.put("path_lower", lower(display(file)));
        entry.put("id", "id:" + Integer.toHexString(display(file).hashCode()));
        if (!file.isDirectory()) {
            entry.put("client_modified", time(file));
            entry.put("server_modified", time(file));
            entry.put("rev", String.format("%016x", file.lastModified()));
            entry.put("size", file.length());
        }
        return entry;
    }

    private Map<String, Object> link(File file) throws IOException {
        Map<String, Object> link = metadata(file);
        link.put("url", "https://" + host() + "/s/" + URLEncoder.encode(lower(display(file)), "UTF-8") + "?dl=0");
        Map<String, Object> permissions = new LinkedHashMap<>();
        for (String field : new String[] {"can_revoke", "can_set_expiry", "can_remove_expiry", "allow_download", "can_allow_download",
                "can_disallow_download", "allow_comments", "team_restricts_comments"}) {
            permissions.put(field, !field.equals("team_restricts_comments"));
        }
        permissions.put("visibility_policies", new ArrayList<>());
        link.put("link_permissions", permissions);
        return link;
    }

    private static String time(File file) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(file.lastModified()));
    }

    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static void json(HttpExchange exchange, Object value) throws IOException {
        send(exchange, 200, value);
    }

    private static void error(HttpExchange exchange, int status, String summary) throws IOException {
        send(exchange, status, Map.of("error_summary", summary, "error", Map.of(".tag", "other")));
    }

    /** value as JSON ("null" for null). */
    private static void send(HttpExchange exchange, int status, Object value) throws IOException {
        byte[] body = GSON.toJson(value).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
