package com.ixvera.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The topics tab's paths: its banner ("wisdom_banners" {title, image, wisdomlectures_id}, 0 for none), the topics
 * ("wisdom_repertories") with their lecture and comment counts, and one topic's lectures ("lectures" by
 * wisdomrepertory_id), in course order (oldest first), paged.
 */
final class UcarbarainApi {
    private UcarbarainApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        // -> [Banner]
        s.route("/api/m3493/6487c77c676ac", req -> st.list("wisdom_banners"));
        // topics with count_article and comment_number from their lectures, paged -> PageResponse<HomeUcarbarain>
        s.route("/api/m3493/6487c71dab8c2", req -> {
            List<JsonObject> rows = new ArrayList<>();
            synchronized (st) {
                for (JsonElement e : st.list("wisdom_repertories")) {
                    JsonObject topic = e.getAsJsonObject().deepCopy();
                    List<JsonObject> lectures = lectures(st, topic.get("aid").getAsString());
                    topic.addProperty("count_article", lectures.size());
                    topic.addProperty("comment_number", lectures.stream().mapToInt(l -> l.get("comment_number").getAsInt()).sum());
                    rows.add(topic);
                }
            }
            return req.page(rows);
        });
        // one topic's lectures with their writer's name, paged -> PageResponse<TopicDetails>
        s.route("/api/m3493/6487c9f08f7f7", req -> {
            String topic = String.valueOf(req.param("wisdomrepertory_id"));
            if (st.find("wisdom_repertories", "aid", topic) == null) throw new BackendServer.ApiError(0, "专题不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : lectures(st, topic)) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"aid", "wisdom_lectures_name", "wisdom_lectures_image", "create_time", "writer_id"}) row.add(f, l.get(f));
                JsonObject writer = st.find("writers", "aid", l.get("writer_id").getAsString());
                row.add("writer_writer_name", writer == null ? null : writer.get("writer_name"));
                rows.add(row);
            }
            return req.page(rows);
        });
    }

    private static List<JsonObject> lectures(Store st, String topic) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : st.list("lectures")) {
                if (e.getAsJsonObject().get("wisdomrepertory_id").getAsString().equals(topic)) rows.add(e.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparing((JsonObject l) -> l.get("create_time").getAsString()));
        return rows;
    }

}
