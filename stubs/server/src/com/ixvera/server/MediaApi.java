package com.ixvera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The media tab's paths: the categories ("media_classify" {aid, hearing_classify_name, is_default}), each user's own
 * choice ("user_media_classify" {user_id, seeinghearingclassify_id}, in the order chosen; one who has chosen none, and
 * a guest, gets the is_default ones), adding and removing one, and one category's "videos", newest first, paged; the
 * tiktok library's video comments ("video_comments" {id, video_id, uid, parent_id, content}).
 */
final class MediaApi {
    private MediaApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        // the tabs: the viewer's categories -> [MediaClassify]
        s.route("/api/m3493/6486b3f7b45d0", req -> array(mine(st, viewer(st, req))));
        // the picker: the viewer's categories and the rest -> MediaLClassifyList{all_list, user_classify}
        s.route("/api/m3493/6486bdc31ffc2", req -> {
            List<JsonObject> mine = mine(st, viewer(st, req));
            List<JsonObject> others = new ArrayList<>();
            for (JsonElement c : st.list("media_classify")) if (!mine.contains(c)) others.add(c.getAsJsonObject());
            JsonObject answer = new JsonObject();
            answer.add("all_list", array(others));
            answer.add("user_classify", array(mine));
            return answer;
        });
        // add (type 1) or remove (type 2) one of my categories
        s.route("/api/m3493/6486dad484794", req -> {
            JsonObject user = req.requireUser();
            JsonObject c = st.find("media_classify", "aid", req.param("seeinghearingclassify_id"));
            if (c == null) throw new BackendServer.ApiError(0, "分类不存在");
            synchronized (st) {
                List<JsonObject> mine = mine(st, user);
                if ("1".equals(req.param("type"))) {
                    if (mine.contains(c)) throw new BackendServer.ApiError(0, "该频道已添加");
                    mine.add(c);
                } else if ("2".equals(req.param("type"))) {
                    if (!mine.remove(c)) throw new BackendServer.ApiError(0, "该频道不在我的频道中");
                    if (mine.isEmpty()) throw new BackendServer.ApiError(0, "请至少保留一个频道");
                } else {
                    throw new BackendServer.ApiError(0, "操作类型错误");
                }
                JsonArray rows = st.list("user_media_classify");
                for (int i = rows.size() - 1; i >= 0; i--) {
                    if (rows.get(i).getAsJsonObject().get("user_id").getAsString().equals(user.get("id").getAsString())) rows.remove(i);
                }
                for (JsonObject m : mine) {
                    JsonObject row = new JsonObject();
                    row.add("user_id", user.get("id"));
                    row.add("seeinghearingclassify_id", m.get("aid"));
                    rows.add(row);
                }
            }
            return null;
        });
        // one category's videos, newest first, paged -> PageResponse<MediaList>
        s.route("/api/m3493/6486c89567cc2", req -> {
            List<JsonObject> rows = new ArrayList<>();
            synchronized (st) {
                for (JsonElement e : st.list("videos")) {
                    JsonObject v = e.getAsJsonObject();
                    if (!v.get("seeinghearingclassify_id").getAsString().equals(req.param("seeinghearingclassify_id"))) continue;
                    JsonObject row = new JsonObject();
                    for (String f : new String[]{"aid", "hearing_article_name", "video_image", "shipin", "create_time"}) row.add(f, v.get(f));
                    JsonObject writer = st.find("writers", "aid", v.get("writer_id").getAsString());
                    row.add("writer_name", writer == null ? null : writer.get("writer_name"));
                    row.add("writer_image", writer == null ? null : writer.get("writer_image"));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject v) -> v.get("create_time").getAsString()).reversed());
            return req.page(rows);
        });
        // tiktok CommentPop: a video's comments (parent_id 0), or one comment's replies (parent_id its id), oldest
        // first, paged -> [CommentBean] / [CommentChildBean]
        s.route("/api/v1/5db26b1866354", req -> {
            String parent = req.param("parent_id") == null ? "0" : req.param("parent_id");
            JsonObject video = video(st, req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.select("video_comments", c -> Store.same(c, "video_id", video.get("aid"))
                    && parent.equals(Store.str(c, "parent_id")))) {
                JsonObject row = c.deepCopy();
                row.addProperty("nickname", Store.str(st.find("users", "id", Store.str(c, "uid")), "nickname"));
                rows.add(row);
            }
            return req.page(rows).get("data");
        });
        // tiktok CommentPop: a comment by the logged-in user, or a reply (parent_id: the comment answered)
        s.route("/api/v1/5db268982240f", req -> {
            JsonObject user = req.requireUser();
            JsonObject video = video(st, req);
            String content = req.param("content") == null ? "" : req.param("content").trim();
            if (content.isEmpty()) throw new BackendServer.ApiError(0, "评论内容不能为空");
            String parent = req.param("parent_id") == null ? "0" : req.param("parent_id");
            synchronized (st) {
                if (!"0".equals(parent) && st.select("video_comments", c -> parent.equals(Store.str(c, "id"))
                        && Store.same(c, "video_id", video.get("aid"))).isEmpty()) {
                    throw new BackendServer.ApiError(0, "评论不存在");
                }
                JsonObject c = new JsonObject();
                c.addProperty("id", Store.nextId(st.list("video_comments"), "id"));
                c.add("video_id", video.get("aid"));
                c.add("uid", user.get("id"));
                c.addProperty("parent_id", Long.parseLong(parent));
                c.addProperty("content", content);
                st.list("video_comments").add(c);
            }
            return null;
        });
    }

    private static JsonObject video(Store st, Req req) {
        JsonObject video = st.find("videos", "aid", String.valueOf(req.param("video_id")));
        if (video == null) throw new BackendServer.ApiError(0, "视频不存在");
        return video;
    }

    /** The user's chosen categories in order, or the default ones for a guest or one who has chosen none. */
    private static List<JsonObject> mine(Store st, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (st) {
            if (user != null) {
                for (JsonElement e : st.list("user_media_classify")) {
                    JsonObject row = e.getAsJsonObject();
                    if (!row.get("user_id").getAsString().equals(user.get("id").getAsString())) continue;
                    JsonObject c = st.find("media_classify", "aid", row.get("seeinghearingclassify_id").getAsString());
                    if (c != null) mine.add(c);
                }
            }
            if (mine.isEmpty()) {
                for (JsonElement c : st.list("media_classify")) {
                    if (c.getAsJsonObject().get("is_default").getAsInt() == 1) mine.add(c.getAsJsonObject());
                }
            }
        }
        return mine;
    }

    /** The logged-in user, or else the one the user_id param names (the app sends "0" for a guest). */
    private static JsonObject viewer(Store st, Req req) {
        return req.user != null ? req.user : st.find("users", "id", String.valueOf(req.param("user_id")));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
