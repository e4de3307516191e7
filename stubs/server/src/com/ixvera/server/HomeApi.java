package com.ixvera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.ixvera.server.Store.num;
import static com.ixvera.server.Store.same;
import static com.ixvera.server.Store.str;

/**
 * The home tab's paths: the header and banners ("home_index", "banners" by position), the categories
 * ("home_classify", home_show 1 = on the home tab strip), the recommend feed (hot and choiceness
 * articles, newest videos, each home category's newest articles), one category's paged articles,
 * search by keyword in three sorts, and the hot search words ("search_words", most searched first).
 * Articles ("articles") carry homeclassify_id, writer_id, images, counts and is_hot / is_choiceness.
 */
final class HomeApi {
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private HomeApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        // header, top banner and the two ad spaces -> HomeBanner
        s.route("/api/m3493/648178c2243f7", req -> {
            JsonObject home = st.list("home_index").get(0).getAsJsonObject().deepCopy();
            LocalDate now = LocalDate.now();
            home.addProperty("home_index_time", now.getMonthValue() + "月" + now.getDayOfMonth() + "日 "
                    + WEEK[now.getDayOfWeek().getValue() - 1]);
            home.add("home_top_list", banners(st, "top"));
            home.add("advertising_space1_list", banners(st, "space1"));
            home.add("advertising_space2_list", banners(st, "space2"));
            return home;
        });
        // categories: home_show "1" those on the home tab, otherwise all -> [HomeClassify]
        s.route("/api/m3493/648170d96b8d4", req -> toArray(classifies(st, req)));
        // recommend: hot articles by views, newest videos -> HomeRecommendHotAndVideo
        s.route("/api/m3493/64819329c105d", req -> {
            List<JsonObject> hot = st.select("articles", a -> num(a, "is_hot") == 1);
            hot.sort(Comparator.comparingLong((JsonObject a) -> num(a, "glance_number")).reversed());
            JsonArray hotList = new JsonArray();
            for (JsonObject a : hot.subList(0, Math.min(5, hot.size()))) hotList.add(row(st, a));
            List<JsonObject> videos = newest(st.select("videos", v -> true));
            JsonArray videoList = new JsonArray();
            for (JsonObject v : videos.subList(0, Math.min(4, videos.size()))) {
                JsonObject video = new JsonObject();
                for (String f : new String[]{"aid", "hearing_article_name", "video_image", "shipin"}) video.add(f, v.get(f));
                video.add("thumb", v.get("video_image"));
                videoList.add(video);
            }
            JsonObject answer = new JsonObject();
            answer.add("hot_list", hotList);
            answer.add("video_list", videoList);
            return answer;
        });
        // recommend: the selections, newest first, and their banner -> HomeRecommendChoiceness
        s.route("/api/m3493/64819e30578cd", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : newest(st.select("articles", a -> num(a, "is_choiceness") == 1))) list.add(row(st, a));
            JsonObject answer = new JsonObject();
            answer.add("choiceness_list", list);
            answer.add("banner_list", banners(st, "choiceness"));
            return answer;
        });
        // recommend: each listed category that has articles, with its three newest -> [HomeRecommendArticle]
        s.route("/api/m3493/6481a0c6ca0b5", req -> {
            JsonArray answer = new JsonArray();
            for (JsonObject c : classifies(st, req)) {
                List<JsonObject> articles = newest(st.select("articles", a -> same(a, "homeclassify_id", c.get("aid"))));
                if (articles.isEmpty()) continue;
                JsonArray list = new JsonArray();
                for (JsonObject a : articles.subList(0, Math.min(3, articles.size()))) list.add(row(st, a));
                JsonObject section = new JsonObject();
                section.add("aid", c.get("aid"));
                section.add("home_classify_name", c.get("home_classify_name"));
                section.add("article_list", list);
                answer.add(section);
            }
            return answer;
        });
        // one category's articles (all without homeclassify_id; only selections with is_choiceness 1),
        // newest first, paged -> PageResponse<ArticleList>
        s.route("/api/m3493/64827f6958f99", req -> {
            String classify = req.param("homeclassify_id");
            boolean choiceness = "1".equals(req.param("is_choiceness"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newest(st.select("articles", a -> (classify == null || classify.equals(str(a, "homeclassify_id")))
                    && (!choiceness || num(a, "is_choiceness") == 1)))) {
                rows.add(row(st, a));
            }
            return req.page(rows);
        });
        // search titles and writers; sort_info 1 as listed, 2 newest, 3 most viewed -> PageResponse<ArticleList>
        s.route("/api/m3493/64828d14d3a31", req -> {
            String key = req.param("keywords") == null ? "" : req.param("keywords").trim();
            List<JsonObject> found = st.select("articles", a -> str(a, "title").contains(key)
                    || str(st.find("writers", "aid", str(a, "writer_id")), "writer_name").contains(key));
            if ("2".equals(req.param("sort_info"))) found = newest(found);
            if ("3".equals(req.param("sort_info"))) found.sort(Comparator.comparingLong((JsonObject a) -> num(a, "glance_number")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : found) rows.add(row(st, a));
            return req.page(rows);
        });
        // the most searched words -> [SearchHot]
        s.route("/api/m3493/64829066a1325", req -> {
            List<JsonObject> words = st.select("search_words", w -> true);
            words.sort(Comparator.comparingLong((JsonObject w) -> num(w, "count_number")).reversed());
            return toArray(words.subList(0, Math.min(8, words.size())));
        });
    }

    /** One article as the home lists read it (ArticleList / HotList). */
    private static JsonObject row(Store st, JsonObject a) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"aid", "title", "images", "create_time", "comment_number", "glance_number", "article_source"}) {
            row.add(f, a.get(f));
        }
        JsonObject classify = st.find("home_classify", "aid", str(a, "homeclassify_id"));
        JsonObject writer = st.find("writers", "aid", str(a, "writer_id"));
        row.addProperty("homeclassify_home_classify_name", str(classify, "home_classify_name"));
        row.addProperty("writer_writer_name", str(writer, "writer_name"));
        row.addProperty("article_source_name", str(a, "article_source"));
        row.addProperty("time_text", str(a, "create_time").substring(0, 10));
        row.addProperty("type", a.getAsJsonArray("images").size() >= 2 ? "1" : "0");
        return row;
    }

    private static List<JsonObject> classifies(Store st, Req req) {
        boolean home = "1".equals(req.param("home_show"));
        return st.select("home_classify", c -> !home || num(c, "home_show") == 1);
    }

    private static JsonArray banners(Store st, String position) {
        return toArray(st.select("banners", b -> position.equals(str(b, "position"))));
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject a) -> str(a, "create_time")).reversed());
        return rows;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
