// Stand-in for the Firebase Realtime Database client (firebase-database is not served): a small
// working replacement that keeps the whole tree as JSON in one file, so that several app instances
// pointed at the same file share it. The file is the system property "firebase.database.file",
// or timmi-firebase.json in the temporary folder.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firebase, listeners hear only writes made through this instance, not those of other
 * processes sharing the file. They also hear every write on a related path, even one that changes
 * nothing. A new instance made when the file property changes starts with no listeners. Removing
 * the last child of a node leaves an empty map behind, and exists() is true for that map, where
 * Firebase drops the parent too.
 */
public final class FirebaseDatabase {
    static final Gson GSON = new Gson();
    private static FirebaseDatabase instance;

    private final File file;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Query.Registration> listeners = new ArrayList<>();

    private FirebaseDatabase(File file) {
        this.file = file;
    }

    public static synchronized FirebaseDatabase getInstance() {
        File file = new File(System.getProperty("firebase.database.file",
                new File(System.getProperty("java.io.tmpdir"), "timmi-firebase.json").getPath()));
        if (instance == null || !instance.file.equals(file)) {
            instance = new FirebaseDatabase(file);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized Map<String, Object> readTree() {
        if (!file.exists()) {
            return new LinkedHashMap<>();
        }
        try {
            Map<String, Object> tree = GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            return tree != null ? tree : new LinkedHashMap<>();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes value (null removes) at path, then tells the listeners on that path and above it. */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        Map<String, Object> tree = readTree();
        Map<String, Object> node = tree;
        for (int i = 0; i < path.size() - 1; i++) {
            Object child = node.get(path.get(i));
            if (!(child instanceof Map)) {
                if (value == null) {
                    return;
                }
                child = new LinkedHashMap<String, Object>();
                node.put(path.get(i), child);
            }
            node = (Map<String, Object>) child;
        }
        String key = path.get(path.size() - 1);
        if (value == null) {
            node.remove(key);
        } else {
            node.put(key, GSON.fromJson(GSON.toJsonTree(value), Object.class));
        }
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(file.toPath(), GSON.toJson(tree).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Query.Registration registration : new ArrayList<>(listeners)) {
            List<String> watched = registration.query.path;
            boolean related = watched.size() <= path.size()
                    ? path.subList(0, watched.size()).equals(watched)
                    : watched.subList(0, path.size()).equals(path);
            if (related) {
                deliver(registration);
            }
        }
    }

    @SuppressWarnings("unchecked")
    synchronized Object read(List<String> path) {
        Object node = readTree();
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    synchronized void listen(Query.Registration registration) {
        if (!registration.once) {
            listeners.add(registration);
        }
        deliver(registration);
    }

    synchronized void stopListening(ValueEventListener listener) {
        listeners.removeIf(registration -> registration.listener == listener);
    }

    private void deliver(Query.Registration registration) {
        DataSnapshot snapshot = registration.query.snapshot();
        mainThread.post(() -> {
            synchronized (this) {
                if (!registration.once && !listeners.contains(registration)) {
                    return;
                }
            }
            registration.listener.onDataChange(snapshot);
        });
    }
}
