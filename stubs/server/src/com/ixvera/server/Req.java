package com.ixvera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request: its params (query string, form or JSON body, merged) and the user its token names. */
public class Req {
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    /** The token header's value (null when absent or empty); user: its owner in the store, or null. */
    public final String token;
    public final JsonObject user;
    /** The raw request body (a multipart upload is kept only here). */
    public final byte[] body;

    Req(HttpExchange exchange, Store store) throws IOException {
        path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery());
        this.body = exchange.getRequestBody().readAllBytes();
        String body = new String(this.body, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && !body.isBlank()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (type == null || !type.startsWith("multipart/")) {
            parseForm(body);
        }
        String t = exchange.getRequestHeaders().getFirst(BackendServer.TOKEN_HEADER);
        token = t == null || t.isEmpty() ? null : t;
        user = token == null ? null : store.userByToken(token);
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The logged-in user; a request without one is answered -201. */
    public JsonObject requireUser() {
        if (user == null) {
            throw new BackendServer.ApiError(BackendServer.TOKEN_EXPIRED, "请先登录");
        }
        return user;
    }

    /** The page the request asks for (page from 1; list_rows, else limit, rows, 10 by default) as {total, current_page, data}. */
    public JsonObject page(List<JsonObject> rows) {
        int page = Math.max(1, number(param("page"), 1));
        int size = Math.max(1, number(param("list_rows") != null ? param("list_rows") : param("limit"), 10));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) data.add(rows.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("total", rows.size());
        answer.addProperty("current_page", page);
        answer.add("data", data);
        return answer;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
