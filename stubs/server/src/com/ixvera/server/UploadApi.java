package com.ixvera.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * The file store that OssUploadUtils uploads to: the multipart part "file" POSTed to /api/upload is kept in
 * "uploads" {url, data (base64)} and served back at its url (/uploads/n/name).
 */
final class UploadApi {
    static final String PREFIX = "/uploads/";

    private UploadApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("/api/upload", req -> {
            req.requireUser();
            String body = new String(req.body, StandardCharsets.ISO_8859_1);
            int part = body.indexOf("name=\"file\"");
            int start = part < 0 ? -1 : body.indexOf("filename=\"", part);
            int content = part < 0 ? -1 : body.indexOf("\r\n\r\n", part) + 4;
            int end = content < 4 ? -1 : body.indexOf("\r\n" + body.substring(0, body.indexOf("\r\n")), content);
            if (start < 0 || end <= content) throw new BackendServer.ApiError(0, "请选择要上传的图片");
            String name = body.substring(start + 10, body.indexOf('"', start + 10)).replaceAll("[^A-Za-z0-9._-]", "_");
            JsonObject file = new JsonObject();
            synchronized (st) {
                file.addProperty("url", s.url() + PREFIX + (st.list("uploads").size() + 1) + "/" + name);
                file.addProperty("data", Base64.getEncoder().encodeToString(Arrays.copyOfRange(req.body, content, end)));
                st.list("uploads").add(file);
            }
            JsonObject answer = new JsonObject();
            answer.add("url", file.get("url"));
            return answer;
        });
    }

    /** Answers GET /uploads/n/name with the stored bytes (404 when there is no such file). */
    static void serve(BackendServer s, HttpExchange exchange) throws IOException {
        JsonObject file = s.store.find("uploads", "url", s.url() + exchange.getRequestURI().getPath());
        byte[] bytes = file == null ? new byte[0] : Base64.getDecoder().decode(file.get("data").getAsString());
        exchange.sendResponseHeaders(file == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
