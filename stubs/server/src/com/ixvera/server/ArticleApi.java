package com.ixvera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.ixvera.server.Store.nextId;
import static com.ixvera.server.Store.num;
import static com.ixvera.server.Store.same;
import static com.ixvera.server.Store.str;

/**
 * The details part's paths: a news article (article_type 1, "articles"), a video (2, "videos") or a lecture post
 * (3, "lectures") with its counts, recommendations, share card and the viewer's like, collect and follow; comments
 * {aid, article_type, article_id, parent_id (0 for a top comment), user_id, comment_info, create_time} with replies and
 * "comment_likes" {user_id, usercomment_id}; per-user "likes" and "collections" {aid, user_id, article_type,
 * article_id, create_time}; report types and "reports". Follows are MineApi's ("follows"). An item's comment_number,
 * like_number and collect_number are its running totals, moved by each comment, like and collect made here.
 */
final class ArticleApi {
    private static final String[] KINDS = {null, "articles", "videos", "lectures"};
    /** The field naming each kind's category, used to pick recommendations. */
    private static final String[] CATEGORY = {null, "homeclassify_id", "seeinghearingclassify_id", "wisdomrepertory_id"};
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private ArticleApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        // details with counts and the viewer's marks -> NewsDetails / MediaDetails / UcarbarainDetails
        s.route("/api/m3493/648295a57ab9a", req -> details(st, req, "1"));
        s.route("/api/m3493/6486e7a5f3258", req -> details(st, req, "2"));
        s.route("/api/m3493/6487cbad40e89", req -> details(st, req, "3"));
        // an item's top comments, newest first, each with its replies -> PageResponse<Comment>
        s.route("/api/m3493/6482e94b95188", req -> {
            String type = req.param("article_type");
            String id = req.param("article_id");
            JsonObject viewer = viewer(st, req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.select("comments", c -> eq(c, "article_type", type) && eq(c, "article_id", id)
                    && eq(c, "parent_id", "0"))) {
                JsonObject row = comment(st, c, viewer);
                JsonArray replies = new JsonArray();
                for (JsonObject r : st.select("comments", r -> eq(r, "parent_id", str(c, "aid")))) {
                    replies.add(comment(st, r, viewer));
                }
                row.add("child_list", replies);
                rows.add(0, row);
            }
            return req.page(rows);
        });
        // post a comment, or a reply (user_comment_id: the comment answered; replies hang under its top comment)
        s.route("/api/m3493/6482cd7224cec", req -> {
            JsonObject user = req.requireUser();
            String type = req.param("article_type");
            JsonObject item = item(st, type, req.param("article_id"));
            String info = req.param("comment_info") == null ? "" : req.param("comment_info").trim();
            if (info.isEmpty()) throw new BackendServer.ApiError(0, "请输入评论内容");
            String parent = "0";
            String answered = req.param("user_comment_id");
            if (answered != null && !answered.isEmpty() && !"0".equals(answered)) {
                JsonObject target = st.find("comments", "aid", answered);
                if (target == null || !eq(target, "article_type", type) || !eq(target, "article_id", str(item, "aid"))) {
                    throw new BackendServer.ApiError(0, "评论不存在");
                }
                parent = eq(target, "parent_id", "0") ? answered : str(target, "parent_id");
            }
            synchronized (st) {
                JsonObject c = new JsonObject();
                c.addProperty("aid", nextId(st.list("comments")));
                c.addProperty("article_type", type);
                c.addProperty("article_id", item.get("aid").getAsLong());
                c.addProperty("parent_id", Long.parseLong(parent));
                c.addProperty("user_id", user.get("id").getAsLong());
                c.addProperty("comment_info", info);
                c.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                st.list("comments").add(c);
                add(item, "comment_number", 1);
                MineApi.did(st, user, "add_comment");
            }
            return null;
        });
        // like or unlike a comment
        s.route("/api/m3493/6482dd49edcfa", req -> {
            JsonObject user = req.requireUser();
            JsonObject c = st.find("comments", "aid", req.param("usercomment_id"));
            if (c == null) throw new BackendServer.ApiError(0, "评论不存在");
            synchronized (st) {
                List<JsonObject> mine = st.select("comment_likes",
                        l -> same(l, "user_id", user.get("id")) && same(l, "usercomment_id", c.get("aid")));
                if (!mine.isEmpty()) {
                    st.list("comment_likes").remove(mine.get(0));
                } else {
                    JsonObject like = new JsonObject();
                    like.add("user_id", user.get("id"));
                    like.add("usercomment_id", c.get("aid"));
                    st.list("comment_likes").add(like);
                }
            }
            return null;
        });
        // delete one's own comment (a top comment takes its replies with it)
        s.route("/api/m3493/64b6436182c6b", req -> {
            JsonObject user = req.requireUser();
            JsonObject c = st.find("comments", "aid", req.param("aid"));
            if (c == null) throw new BackendServer.ApiError(0, "评论不存在");
            if (!same(c, "user_id", user.get("id"))) throw new BackendServer.ApiError(0, "只能删除自己的评论");
            synchronized (st) {
                List<JsonObject> gone = st.select("comments", r -> r == c || same(r, "parent_id", c.get("aid")));
                gone.forEach(st.list("comments")::remove);
                JsonObject item = st.find(kind(str(c, "article_type")), "aid", str(c, "article_id"));
                if (item != null) add(item, "comment_number", -gone.size());
            }
            return null;
        });
        // like (operate_type 2) or collect (1) an item, or take it back
        s.route("/api/m3493/6482c2158db92", req -> {
            JsonObject user = req.requireUser();
            String type = req.param("article_type");
            JsonObject item = item(st, type, req.param("article_id"));
            String list = "2".equals(req.param("operate_type")) ? "likes" : "1".equals(req.param("operate_type")) ? "collections" : null;
            if (list == null) throw new BackendServer.ApiError(0, "操作类型错误");
            synchronized (st) {
                JsonObject mark = mark(st, list, user, type, item);
                add(item, "likes".equals(list) ? "like_number" : "collect_number", mark != null ? -1 : 1);
                if (mark != null) {
                    st.list(list).remove(mark);
                } else {
                    mark = new JsonObject();
                    mark.addProperty("aid", nextId(st.list(list)));
                    mark.add("user_id", user.get("id"));
                    mark.addProperty("article_type", type);
                    mark.add("article_id", item.get("aid"));
                    mark.addProperty("create_time", LocalDate.now().toString());
                    st.list(list).add(mark);
                    if ("likes".equals(list)) {
                        MineApi.did(st, user, "like_content");
                    }
                }
            }
            return null;
        });
        // report reasons: report_type 1 for an article, any other for a comment -> [Report{aid, name}]
        s.route("/api/m3493/648417ffb09ad", req -> {
            String kind = "1".equals(req.param("report_type")) ? "1" : "2";
            JsonArray types = new JsonArray();
            st.select("report_types", t -> eq(t, "report_type", kind)).forEach(types::add);
            return types;
        });
        s.route("/api/m3493/6484194b86ff8", req -> report(st, req, "1"));
        s.route("/api/m3493/6484245b7ee49", req -> report(st, req, "2"));
    }

    private static Object details(Store st, Req req, String type) {
        JsonObject item = item(st, type, req.param("aid"));
        JsonObject viewer = viewer(st, req);
        JsonObject d;
        synchronized (st) {
            add(item, "glance_number", 1);
            d = item.deepCopy();
        }
        if (req.user != null) {
            MineApi.did(st, req.user, "2".equals(type) ? "watch_video" : "read_article");
        }
        JsonObject writer = st.find("writers", "aid", str(item, "writer_id"));
        d.addProperty("article_source_name", str(item, "article_source"));
        d.addProperty("writer_name", str(writer, "writer_name"));
        d.addProperty("writer_image", str(writer, "writer_image"));
        d.addProperty("writer_attention", viewer != null && !st.select("follows", f -> same(f, "user_id", viewer.get("id"))
                && eq(f, "writer_id", str(item, "writer_id"))).isEmpty() ? 1 : 0);
        d.addProperty("is_like", mark(st, "likes", viewer, type, item) != null ? 1 : 0);
        d.addProperty("is_collect", mark(st, "collections", viewer, type, item) != null ? 1 : 0);
        JsonArray recommends = new JsonArray();
        String category = CATEGORY[Integer.parseInt(type)];
        for (JsonObject other : st.select(kind(type), o -> o != item && eq(o, category, str(item, category)))) {
            if (recommends.size() == 3) break;
            JsonObject r = new JsonObject();
            for (String f : new String[]{"aid", "create_time", "title", "hearing_article_name", "video_image", "shipin",
                    "wisdom_lectures_name", "wisdom_lectures_image"}) {
                if (other.has(f)) r.add(f, other.get(f));
            }
            r.addProperty("images", image(other));
            r.addProperty("comment_number", num(other, "comment_number"));
            recommends.add(r);
        }
        d.add("recommend_list", recommends);
        d.add("share_info", shareInfo(type, item, writer));
        return d;
    }

    /** The poster and share card of an item: its title, a synopsis from its text, its first picture and date. */
    private static JsonObject shareInfo(String type, JsonObject item, JsonObject writer) {
        String title = first(str(item, "title"), str(item, "hearing_article_name"), str(item, "wisdom_lectures_name"));
        String text = first(str(item, "content"), str(item, "wisdom_lectures_content"), "").replaceAll("<[^>]*>", "").trim();
        String time = first(str(item, "create_time"), LocalDate.now().toString());
        LocalDate day = LocalDate.parse(time.substring(0, 10));
        JsonObject info = new JsonObject();
        info.addProperty("aid", str(item, "aid"));
        info.addProperty("title", title);
        info.addProperty("synopsis", text.length() > 40 ? text.substring(0, 40) + "…" : text);
        info.addProperty("h5_url", "https://www.demo-host.example/share/" + type + "/" + str(item, "aid"));
        info.addProperty("subtitle", new String[]{null, "镐京新闻", "镐京视听", "镐京智库"}[Integer.parseInt(type)]);
        info.addProperty("content_image", image(item));
        info.addProperty("year_month", day.getYear() + "." + String.format("%02d", day.getMonthValue()));
        info.addProperty("day", String.format("%02d", day.getDayOfMonth()));
        info.addProperty("week", WEEK[day.getDayOfWeek().getValue() - 1]);
        info.addProperty("time", day.toString());
        info.addProperty("writer_name", str(writer, "writer_name"));
        info.addProperty("writer_image", str(writer, "writer_image"));
        info.addProperty("soure", first(str(item, "article_source"), str(item, "article_source_name"), str(writer, "writer_name")));
        info.add("left_logo", null);
        info.add("qrcode", null);
        return info;
    }

    private static Object report(Store st, Req req, String kind) {
        JsonObject user = req.requireUser();
        JsonObject type = st.find("report_types", "aid", req.param("userreportingtype_id"));
        if (type == null || !eq(type, "report_type", kind)) throw new BackendServer.ApiError(0, "请选择举报类型");
        String content = req.param("report_content") == null ? "" : req.param("report_content").trim();
        if (content.length() > 300) throw new BackendServer.ApiError(0, "举报描述不能超过300字");
        JsonObject report = new JsonObject();
        if ("1".equals(kind)) {
            JsonObject item = item(st, req.param("article_type"), req.param("artilce_id"));
            report.addProperty("article_type", req.param("article_type"));
            report.add("article_id", item.get("aid"));
        } else {
            JsonObject c = st.find("comments", "aid", req.param("usercomment_id"));
            if (c == null) throw new BackendServer.ApiError(0, "评论不存在");
            report.add("usercomment_id", c.get("aid"));
        }
        synchronized (st) {
            report.addProperty("aid", nextId(st.list("reports")));
            report.add("user_id", user.get("id"));
            report.addProperty("report_type", kind);
            report.add("userreportingtype_id", type.get("aid"));
            report.addProperty("report_content", content);
            report.addProperty("create_time", LocalDate.now().toString());
            st.list("reports").add(report);
        }
        return null;
    }

    /** A comment as the app shows it: its author's name and avatar, its likes and whether the viewer liked it. */
    private static JsonObject comment(Store st, JsonObject c, JsonObject viewer) {
        JsonObject row = c.deepCopy();
        JsonObject author = st.find("users", "id", str(c, "user_id"));
        row.addProperty("user_nickname", str(author, "nickname"));
        row.addProperty("user_avatar", str(author, "avatar"));
        List<JsonObject> likes = st.select("comment_likes", l -> same(l, "usercomment_id", c.get("aid")));
        row.addProperty("like_number", likes.size());
        row.addProperty("is_like", viewer != null && likes.stream().anyMatch(l -> same(l, "user_id", viewer.get("id"))) ? 1 : 0);
        return row;
    }

    private static String kind(String type) {
        return type != null && type.matches("[123]") ? KINDS[Integer.parseInt(type)] : null;
    }

    private static JsonObject item(Store st, String type, String id) {
        JsonObject item = kind(type) == null ? null : st.find(kind(type), "aid", String.valueOf(id));
        if (item == null) throw new BackendServer.ApiError(0, "内容不存在或已下架");
        return item;
    }

    /** The logged-in user, or else the one the user_id param names (the app sends "0" for a guest). */
    private static JsonObject viewer(Store st, Req req) {
        return req.user != null ? req.user : st.find("users", "id", String.valueOf(req.param("user_id")));
    }

    private static JsonObject mark(Store st, String list, JsonObject user, String type, JsonObject item) {
        if (user == null) return null;
        List<JsonObject> found = st.select(list, m -> same(m, "user_id", user.get("id")) && eq(m, "article_type", type)
                && same(m, "article_id", item.get("aid")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static void add(JsonObject o, String field, int amount) {
        o.addProperty(field, Math.max(0, num(o, field) + amount));
    }

    private static String image(JsonObject item) {
        JsonElement images = item.get("images");
        if (images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0) {
            return images.getAsJsonArray().get(0).getAsString();
        }
        return first(str(item, "video_image"), str(item, "wisdom_lectures_image"));
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }

    private static boolean eq(JsonObject o, String field, String value) {
        return value != null && value.equals(str(o, field));
    }
}
