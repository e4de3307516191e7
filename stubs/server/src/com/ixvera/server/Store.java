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
import java.util.HashMap;
import java.util.Map;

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

    public synchronized void putToken(String token, JsonObject user) {
        tokens.put(token, user);
    }

    public synchronized JsonObject userByToken(String token) {
        return tokens.get(token);
    }
}
