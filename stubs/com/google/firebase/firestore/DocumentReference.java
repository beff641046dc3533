// Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore in this folder).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks a field map, then replaces this id's entry in shared in-memory storage.
 */
public class DocumentReference {
    final CollectionReference collection;
    final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    /**
     * Replaces the document with a copy of the given fields. Values must be of the kinds Firestore
     * stores (null, String, Boolean, Number, Map with String keys, List); anything else fails the
     * write, and the task reports the failure.
     */
    public Task<Void> set(Object data) {
        // Firestore would map a plain Java object's properties to fields; this stub rejects any
        // non-map.
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("A document must be a map of fields"));
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            if (!(entry.getKey() instanceof String) || !storable(entry.getValue())) {
                return Tasks.forException(new IllegalArgumentException(
                        "Unsupported field " + entry.getKey() + " in document " + collection.path + "/" + id));
            }
            fields.put((String) entry.getKey(), entry.getValue());
        }
        FirebaseFirestore firestore = collection.firestore;
        synchronized (firestore) {
            Map<String, Map<String, Object>> documents = firestore.collections.get(collection.path);
            if (documents == null) {
                documents = new LinkedHashMap<>();
                firestore.collections.put(collection.path, documents);
            }
            documents.put(id, fields);
        }
        // Already complete, unlike Firestore, whose task waits for the write to be acknowledged.
        return Tasks.forResult(null);
    }

    private static boolean storable(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return true;
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String) || !storable(entry.getValue())) {
                    return false;
                }
            }
            return true;
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (!storable(item)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
