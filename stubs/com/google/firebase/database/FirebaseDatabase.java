// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database client
// library). Replaces the database service with a tree kept in memory for the process (static,
// shared by every reference). A node is a Map of children; a leaf is a String, Boolean, Long or
// Double. Empty nodes do not exist: removing the last child removes the node.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    private static final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(normalize(path));
    }

    /** "/a//b/" becomes "a/b"; the root is "". */
    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('/');
                }
                sb.append(segment);
            }
        }
        return sb.toString();
    }

    /** Replaces the value at path; null (or an empty node) deletes it. */
    @SuppressWarnings("unchecked")
    static void write(String path, Object value) {
        Object stored = toNode(value);
        synchronized (root) {
            if (path.isEmpty()) {
                root.clear();
                if (stored instanceof Map) {
                    root.putAll((Map<String, Object>) stored);
                }
                return;
            }
            String[] keys = path.split("/");
            List<Map<String, Object>> chain = new ArrayList<>();
            Map<String, Object> node = root;
            for (int i = 0; i < keys.length - 1; i++) {
                chain.add(node);
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    if (stored == null) {
                        return; // nothing stored there to delete
                    }
                    next = new LinkedHashMap<String, Object>();
                    node.put(keys[i], next); // a leaf on the way is replaced by a node
                }
                node = (Map<String, Object>) next;
            }
            String last = keys[keys.length - 1];
            if (stored != null) {
                node.put(last, stored);
                return;
            }
            node.remove(last);
            for (int i = chain.size() - 1; i >= 0 && node.isEmpty(); i--) {
                chain.get(i).remove(keys[i]);
                node = chain.get(i);
            }
        }
    }

    /** A copy of the value at path: a leaf, a Map for a node (a List when its keys are array-like), or null. */
    static Object read(String path) {
        synchronized (root) {
            Object node = root;
            if (!path.isEmpty()) {
                for (String key : path.split("/")) {
                    if (!(node instanceof Map)) {
                        return null;
                    }
                    node = ((Map<?, ?>) node).get(key);
                }
            }
            if (node instanceof Map && ((Map<?, ?>) node).isEmpty()) {
                return null;
            }
            return copyOut(node);
        }
    }

    /** Converts a value given to setValue into the stored form (Lists become index-keyed nodes). */
    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        Map<String, Object> node = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(entry.getValue());
                if (child != null) {
                    node.put(entry.getKey().toString(), child);
                }
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = toNode(list.get(i));
                if (child != null) {
                    node.put(String.valueOf(i), child);
                }
            }
        } else {
            throw new IllegalArgumentException("Cannot store a " + value.getClass().getName());
        }
        return node.isEmpty() ? null : node;
    }

    /** As the library reads it back: a node whose keys are indexes 0..max with max < 2 * size is a List. */
    private static Object copyOut(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean arrayLike = true;
        for (Object key : map.keySet()) {
            String k = (String) key;
            if (!k.matches("0|[1-9][0-9]{0,8}")) {
                arrayLike = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(k));
        }
        if (arrayLike && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(copyOut(map.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put((String) entry.getKey(), copyOut(entry.getValue()));
        }
        return copy;
    }
}
