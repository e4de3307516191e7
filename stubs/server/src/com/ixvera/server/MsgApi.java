package com.ixvera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.ixvera.server.Store.str;

/**
 * The messages part's paths: the message centre ("msg_centre" rows: comment and platform, with counts), the comments
 * others made under the user's comments (ArticleApi's "comments": replies have parent_id = the comment answered), and
 * the platform messages ("system_messages") with each user's reads in "system_message_reads" {user_id, message_id}.
 */
final class MsgApi {
    private static final String[] KINDS = {null, "articles", "videos", "lectures"};
    private static final String[] KIND_NAMES = {null, "新闻", "视听", "智库"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private MsgApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        // the message centre for user_id (the app sends "0" for a guest) -> [Message{title, content, create_time, img}]
        s.route("/api/m3493/648c090f41919", req -> {
            JsonObject user = req.user != null ? req.user : st.find("users", "id", String.valueOf(req.param("user_id")));
            List<JsonObject> received = received(st, user);
            List<JsonObject> platform = platform(st);
            int unread = 0;
            for (JsonObject m : platform) if (!read(st, user, m)) unread++;
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.list("msg_centre")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                boolean comments = "comment".equals(str(row, "kind"));
                JsonObject latest = comments ? (received.isEmpty() ? null : received.get(0)) : (platform.isEmpty() ? null : platform.get(0));
                if (comments) {
                    if (!received.isEmpty()) row.addProperty("title", str(row, "title") + "(" + received.size() + ")");
                    row.addProperty("content", received.size() + "条评论");
                } else {
                    row.addProperty("content", unread > 0 ? "您有" + unread + "条未读消息" : latest != null ? str(latest, "title") : "暂无消息");
                }
                row.addProperty("create_time", latest == null ? "" : str(latest, "create_time").substring(0, 10));
                rows.add(row);
            }
            return rows;
        });
        // the comments others made under mine, newest first, paged -> PageResponse<CommentMsg>
        s.route("/api/m3493/648bfdf6eeed4", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : received(st, req.requireUser())) {
                String type = str(c, "article_type");
                JsonObject item = st.find(KINDS[Integer.parseInt(type)], "aid", str(c, "article_id"));
                JsonObject author = st.find("users", "id", str(c, "user_id"));
                JsonObject row = new JsonObject();
                row.addProperty("article_type", type);
                row.addProperty("article_id", str(c, "article_id"));
                row.addProperty("user_comment_id", str(c, "parent_id"));
                row.addProperty("user_nickname", str(author, "nickname"));
                row.addProperty("user_avatar", str(author, "avatar"));
                row.addProperty("comment_info", str(c, "comment_info"));
                row.addProperty("create_time", str(c, "create_time"));
                row.addProperty("title", item == null ? "内容已下架" : first(str(item, "title"), str(item, "hearing_article_name"), str(item, "wisdom_lectures_name")));
                row.addProperty("time_text", ago(str(c, "create_time")));
                row.addProperty("article_type_name", KIND_NAMES[Integer.parseInt(type)]);
                rows.add(row);
            }
            return req.page(rows);
        });
        // platform messages, newest first, paged -> PageResponse<SystemMessage>
        s.route("/api/m3493/64801eb7099d3", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : platform(st)) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"aid", "title", "img_url", "synopsis", "create_time"}) row.add(f, m.get(f));
                rows.add(row);
            }
            return req.page(rows);
        });
        // one platform message, read by the logged-in user from now on -> SystemMessageDetails
        s.route("/api/m3493/64801f0774941", req -> {
            JsonObject m = st.find("system_messages", "aid", String.valueOf(req.param("aid")));
            if (m == null) throw new BackendServer.ApiError(0, "消息不存在");
            synchronized (st) {
                if (req.user != null && !read(st, req.user, m)) {
                    JsonObject r = new JsonObject();
                    r.add("user_id", req.user.get("id"));
                    r.add("message_id", m.get("aid"));
                    st.list("system_message_reads").add(r);
                }
            }
            JsonObject d = new JsonObject();
            for (String f : new String[]{"aid", "title", "body", "create_time"}) d.add(f, m.get(f));
            return d;
        });
    }

    /** Others' comments under the user's comments, newest first (none for a guest). */
    private static List<JsonObject> received(Store st, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        if (user == null) return rows;
        String me = str(user, "id");
        synchronized (st) {
            for (JsonElement e : st.list("comments")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject parent = "0".equals(str(c, "parent_id")) ? null : st.find("comments", "aid", str(c, "parent_id"));
                if (parent != null && me.equals(str(parent, "user_id")) && !me.equals(str(c, "user_id"))) rows.add(c);
            }
        }
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "create_time")).reversed());
        return rows;
    }

    private static List<JsonObject> platform(Store st) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : st.list("system_messages")) rows.add(e.getAsJsonObject());
        }
        rows.sort(Comparator.comparing((JsonObject m) -> str(m, "create_time")).reversed());
        return rows;
    }

    private static boolean read(Store st, JsonObject user, JsonObject m) {
        if (user == null) return false;
        synchronized (st) {
            for (JsonElement e : st.list("system_message_reads")) {
                JsonObject r = e.getAsJsonObject();
                if (str(user, "id").equals(str(r, "user_id")) && str(m, "aid").equals(str(r, "message_id"))) return true;
            }
        }
        return false;
    }

    /** How long ago a "yyyy-MM-dd HH:mm" time was: 刚刚, N分钟前, N小时前, N天前, or its date after 30 days. */
    private static String ago(String time) {
        long minutes = Duration.between(LocalDateTime.parse(time, TIME), LocalDateTime.now()).toMinutes();
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        if (minutes < 30 * 24 * 60) return minutes / (24 * 60) + "天前";
        return time.substring(0, 10);
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }
}
