// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a read of one path,
// optionally ordered by a child and cut at an upper bound, answered from the stored tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firebase, orderByChild only turns on the endAt filter and keeps children in stored order.
 * endAt keeps children whose ordering value is a string or map, which Firebase sorts after numbers
 * and so drops. removeEventListener takes the listener off every path, not just this query.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final String orderByChild;
    final Double endAt;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, Double endAt) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
        this.orderByChild = orderByChild;
        this.endAt = endAt;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, endAt);
    }

    public Query endAt(double value) {
        return new Query(database, path, orderByChild, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(new Registration(this, listener, true));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(new Registration(this, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(listener);
    }

    /** Children without the ordering child sort first, as in Firebase, so endAt keeps them. */
    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object value = database.read(path);
        if (orderByChild != null && value instanceof Map) {
            Map<String, Object> kept = new LinkedHashMap<>();
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                Object order = child.getValue() instanceof Map ? ((Map<String, Object>) child.getValue()).get(orderByChild) : null;
                if (endAt == null || !(order instanceof Number) || ((Number) order).doubleValue() <= endAt) {
                    kept.put(child.getKey(), child.getValue());
                }
            }
            value = kept;
        }
        return new DataSnapshot(new DatabaseReference(database, path), value);
    }

    static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }
}
