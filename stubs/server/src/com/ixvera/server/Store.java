package com.ixvera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend's data, seeded from server-data.json (class path): one JSON array per collection
 * ("agreements", "app_versions", ...), plus the issued tokens. All access is synchronized.
 */
public class Store {
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/server-data.json")) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The collection's array (created empty when absent). */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first item of the collection whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        for (JsonElement item : list(name)) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The collection's items that pass the test, taken under the lock. */
    public synchronized List<JsonObject> select(String name, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** One more than the largest "aid" in the list. */
    public static long nextId(JsonArray list) {
        return nextId(list, "aid");
    }

    /** One more than the largest value of the id field in the list. */
    public static long nextId(JsonArray list, String field) {
        long max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get(field).getAsLong());
        return max + 1;
    }

    /** The field as text; null when the item or the field is missing or null. */
    public static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** The field as a number; 0 when it is missing or null. */
    public static long num(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    /** Whether the field holds the value (compared as text). */
    public static boolean same(JsonObject o, String field, JsonElement value) {
        return value != null && !value.isJsonNull() && value.getAsString().equals(str(o, field));
    }

    public synchronized void putToken(String token, JsonObject user) {
        tokens.put(token, user);
    }

    public synchronized JsonObject userByToken(String token) {
        return tokens.get(token);
    }
}
