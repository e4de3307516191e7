package com.ixvera.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (BaseRequestApi.URL_HOST): a local HTTP server answering
 * {code, msg, data} from an in-memory Store. Each part registers its paths in its own *Api class
 * (see SystemApi) with route(path, handler).
 */
public class BackendServer {
    public static final int SUCCESS = 1;
    public static final int TOKEN_EXPIRED = -201;
    /** The request header carrying the login token (CommonConfig.getHeaders). */
    public static final String TOKEN_HEADER = "token";

    /** Returns the answer's data; throws ApiError for an answer with another code. */
    public interface Handler {
        Object handle(Req req);
    }

    public static class ApiError extends RuntimeException {
        public final int code;
        public final Object data;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer server;
    /** Runs the handlers one at a time off the server's selector thread (handlers run on that thread otherwise). */
    private final ExecutorService handlers = Executors.newSingleThreadExecutor();

    public BackendServer() {
        this(Store.load());
    }

    public BackendServer(Store store) {
        this.store = store;
        SystemApi.register(this);
        MsgApi.register(this);
        AccountApi.register(this);
        SettingsApi.register(this);
        MineApi.register(this);
        UploadApi.register(this);
        HomeApi.register(this);
        ArticleApi.register(this);
        MediaApi.register(this);
        UcarbarainApi.register(this);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(handlers);
        server.start();
        return this;
    }

    /** scheme://host:port, the value for the app's host setting (system property pickmdia.host). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        handlers.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Req req = new Req(exchange, store);
            if (exchange.getRequestURI().getPath().startsWith(UploadApi.PREFIX)) {
                UploadApi.serve(this, exchange);
                return;
            }
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                status = 404;
                throw new ApiError(-1, "接口不存在");
            }
            if (req.token != null && req.user == null) {
                throw new ApiError(TOKEN_EXPIRED, "登录已过期");
            }
            Object data = handler.handle(req);
            answer.put("code", SUCCESS);
            answer.put("msg", "操作成功");
            answer.put("data", data);
        } catch (ApiError e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
            answer.put("data", e.data);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
