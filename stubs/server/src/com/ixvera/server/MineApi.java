/*
 * Answers the mine tab's requests registered on BackendServer, reading and changing the JSON
 * records held in the Store: a user's record carries login_day, sign_dates, growth_value and
 * integral_value, while follows, collections and task_log rows are kept in their own lists.
 * Handlers that change shared records do it inside synchronized (st). Signing in counts the run of
 * consecutive signed days ending yesterday and pays the "sign_rewards" row for day run % 7 + 1,
 * and signWeek marks the rewards up to that run mod 7, or all seven when today completes a
 * multiple of seven. Task progress comes from done(), which reads the user record for "sign_in"
 * and "login" and counts today's "task_log" rows for any other task. award() pays a task's growth
 * and points only when that count equals accomplish_number, so the login, sign-in and did() paths
 * record the day or log row first and only then call award().
 */
package com.ixvera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.ixvera.server.Store.nextId;
import static com.ixvera.server.Store.num;
import static com.ixvera.server.Store.same;
import static com.ixvera.server.Store.str;

/**
 * The mine tab's paths: the user's profile and its edits, daily sign-in, tasks, levels,
 * follows, collections, a writer's page and the app's share card. Users' sign dates ("sign_dates") and
 * last login day ("login_day") are kept on their "users" records; follows and collections per user in
 * "follows" {user_id, writer_id} and "collections" {user_id, article_type, article_id}.
 */
final class MineApi {
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private MineApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        // my profile -> UserInfo
        s.route("/api/m3493/5c78c4772da97", req -> userInfo(req.requireUser()));
        // today's login (completes the "login" task) -> UserInfo
        s.route("/api/m3493/647ec926446e8", req -> {
            JsonObject user = req.requireUser();
            synchronized (st) {
                if (!today().equals(str(user, "login_day"))) {
                    user.addProperty("login_day", today());
                    award(st, user, "login");
                }
            }
            return userInfo(user);
        });
        // edit the profile: each field sent is checked and saved
        s.route("/api/m3493/5cb54af125f1c", req -> {
            JsonObject user = req.requireUser();
            JsonObject edit = new JsonObject();
            String nickname = req.param("nickname");
            if (nickname != null) {
                nickname = nickname.trim();
                if (nickname.isEmpty()) throw new BackendServer.ApiError(0, "昵称不能为空");
                if (nickname.length() > 16) throw new BackendServer.ApiError(0, "昵称不能超过16个字");
                edit.addProperty("nickname", nickname);
            }
            String introduce = req.param("introduce");
            if (introduce != null) {
                if (introduce.trim().length() > 60) throw new BackendServer.ApiError(0, "个人简介不能超过60个字");
                edit.addProperty("introduce", introduce.trim());
            }
            String gender = req.param("gender");
            if (gender != null) {
                if (!gender.matches("[012]")) throw new BackendServer.ApiError(0, "性别不正确");
                edit.addProperty("gender", gender);
            }
            String birthday = req.param("birthday");
            if (birthday != null && !birthday.isEmpty()) {
                try {
                    if (LocalDate.parse(birthday).isAfter(LocalDate.now())) throw new DateTimeParseException("", "", 0);
                } catch (DateTimeParseException e) {
                    throw new BackendServer.ApiError(0, "生日格式不正确");
                }
                edit.addProperty("birthday", birthday);
            }
            for (String image : new String[]{"avatar", "background_image"}) {
                if (req.param(image) != null && !req.param(image).isEmpty()) edit.addProperty(image, req.param(image));
            }
            synchronized (st) {
                edit.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
            }
            return null;
        });
        // days signed in all -> SignDay
        s.route("/api/m3493/647e9c3a6be5a", req -> {
            JsonObject day = new JsonObject();
            day.addProperty("sign_day", String.valueOf(signDates(req.requireUser()).size()));
            return day;
        });
        // the week's sign-in rewards with this user's run of days -> [Task]
        s.route("/api/m3493/647e97ebd4589", req -> signWeek(st, req.requireUser()));
        // sign in today: the day's reward points and the "sign_in" task -> [Task]
        s.route("/api/m3493/647e8adf6c950", req -> {
            JsonObject user = req.requireUser();
            synchronized (st) {
                Set<String> dates = signDates(user);
                if (dates.contains(today())) throw new BackendServer.ApiError(0, "今日已签到");
                int run = run(dates, LocalDate.now().minusDays(1));
                JsonObject reward = st.find("sign_rewards", "day", String.valueOf(run % 7 + 1));
                if (!user.has("sign_dates")) user.add("sign_dates", new JsonArray());
                user.getAsJsonArray("sign_dates").add(today());
                add(user, "integral_value", reward == null ? 0 : reward.get("integral").getAsInt());
                award(st, user, "sign_in");
            }
            return signWeek(st, user);
        });
        // today's tasks with this user's progress -> [TaskList]
        s.route("/api/m3493/647d983956417", req -> {
            JsonObject user = req.requireUser();
            JsonArray tasks = new JsonArray();
            for (JsonElement e : st.list("day_tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                int done = Math.min(done(st, user, str(task, "task_identifier")), task.get("accomplish_number").getAsInt());
                task.addProperty("completion_number", done);
                task.addProperty("status", done >= task.get("accomplish_number").getAsInt() ? 1 : 0);
                tasks.add(task);
            }
            return tasks;
        });
        // the levels -> [Level]
        s.route("/api/m3493/647d9afb232fd", req -> st.list("levels"));
        // my level from my growth value -> LevelDetails
        s.route("/api/m3493/647eda0e02bef", req -> {
            long growth = num(req.requireUser(), "growth_value");
            JsonObject grade = null;
            JsonObject next = null;
            for (JsonElement e : st.list("levels")) {
                JsonObject level = e.getAsJsonObject();
                if (level.get("grade_integral").getAsInt() <= growth) grade = level;
                else if (next == null) next = level;
            }
            JsonObject top = next == null ? grade : next;
            JsonObject details = new JsonObject();
            details.addProperty("growth_value", growth);
            details.addProperty("grade_name", str(grade, "grade_name"));
            details.addProperty("grade_remark", str(grade, "grade_remark"));
            details.addProperty("grade_background_image", str(grade, "grade_background_image"));
            details.addProperty("next_grade_name", str(top, "grade_name"));
            details.addProperty("next_grade_integral", top.get("grade_integral").getAsInt());
            long upgrade = Math.max(0, top.get("grade_integral").getAsLong() - growth);
            details.addProperty("upgrade_value", String.valueOf(upgrade));
            details.addProperty("upgrade_value_text", next == null ? "已达到最高等级"
                    : "再获得" + upgrade + "成长值即可升级为" + str(next, "grade_name"));
            return details;
        });
        // follow or unfollow a writer
        s.route("/api/m3493/647eeaf9352e6", req -> {
            JsonObject user = req.requireUser();
            JsonObject writer = st.find("writers", "aid", req.param("writer_id"));
            if (writer == null) throw new BackendServer.ApiError(0, "作者不存在");
            synchronized (st) {
                JsonObject follow = follow(st, user, str(writer, "aid"));
                if (follow != null) {
                    st.list("follows").remove(follow);
                } else {
                    follow = new JsonObject();
                    follow.addProperty("aid", nextId(st.list("follows")));
                    follow.addProperty("user_id", user.get("id").getAsLong());
                    follow.addProperty("writer_id", writer.get("aid").getAsLong());
                    follow.addProperty("create_time", today());
                    st.list("follows").add(follow);
                }
            }
            return null;
        });
        // the writers I follow (type 1), paged -> PageResponse<FollowsFans>
        s.route("/api/m3493/6480450d12d04", req -> {
            JsonObject user = req.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            if ("1".equals(req.param("type"))) {
                for (JsonObject follow : st.select("follows", f -> same(f, "user_id", user.get("id")))) {
                    JsonObject writer = st.find("writers", "aid", str(follow, "writer_id"));
                    if (writer == null) continue;
                    JsonObject row = follow.deepCopy();
                    row.addProperty("writer_name", str(writer, "writer_name"));
                    row.addProperty("writer_image", str(writer, "writer_image"));
                    row.addProperty("article_count", String.valueOf(byWriter(st, "articles", writer).size()));
                    row.addProperty("video_count", byWriter(st, "videos", writer).size());
                    row.addProperty("is_follow", 1);
                    rows.add(row);
                }
            }
            return req.page(rows);
        });
        // my collections of one kind (1 articles, 2 videos, 3 lectures), newest first, paged -> PageResponse<Collect>
        s.route("/api/m3493/648684b03a2a6", req -> {
            JsonObject user = req.requireUser();
            String type = req.param("article_type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject collect : st.select("collections",
                    c -> same(c, "user_id", user.get("id")) && String.valueOf(type).equals(str(c, "article_type")))) {
                JsonObject info = collectedInfo(st, type, str(collect, "article_id"));
                if (info == null) continue;
                JsonObject row = collect.deepCopy();
                row.add("article_info", info);
                rows.add(0, row);
            }
            return req.page(rows);
        });
        // a writer's page, with whether the user follows them -> Profile
        s.route("/api/m3493/64c1cd461d4df", req -> {
            JsonObject writer = st.find("writers", "aid", req.param("aid"));
            if (writer == null) throw new BackendServer.ApiError(0, "作者不存在");
            JsonObject profile = writer.deepCopy();
            profile.addProperty("is_attention", req.user != null && follow(st, req.user, str(writer, "aid")) != null ? 1 : 0);
            return profile;
        });
        // a writer's articles, paged -> PageResponse<NewsArticleInfo>
        s.route("/api/m3493/64c1d41c6bbcb", req -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject writer = st.find("writers", "aid", req.param("writer_id"));
            for (JsonObject article : byWriter(st, "articles", writer)) rows.add(articleInfo(st, article));
            return req.page(rows);
        });
        // a writer's videos, paged -> PageResponse<{aid, article_id, article_info}>
        s.route("/api/m3493/64c1d66b7eab3", req -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject writer = st.find("writers", "aid", req.param("writer_id"));
            for (JsonObject video : byWriter(st, "videos", writer)) {
                JsonObject row = new JsonObject();
                row.addProperty("aid", str(video, "aid"));
                row.addProperty("article_id", str(video, "aid"));
                row.add("article_info", videoInfo(st, video));
                rows.add(row);
            }
            return req.page(rows);
        });
        // the app's share card, dated today -> MineShareInfo
        s.route("/api/m3493/64b6452459f2c", req -> {
            JsonObject info = st.list("app_share").get(0).getAsJsonObject().deepCopy();
            LocalDate now = LocalDate.now();
            info.addProperty("year_month", now.getYear() + "." + String.format("%02d", now.getMonthValue()));
            info.addProperty("day", String.format("%02d", now.getDayOfMonth()));
            info.addProperty("week", WEEK[now.getDayOfWeek().getValue() - 1]);
            info.addProperty("time", today());
            JsonObject answer = new JsonObject();
            answer.add("share_info", info);
            return answer;
        });
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static void add(JsonObject o, String field, long amount) {
        o.addProperty(field, num(o, field) + amount);
    }

    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "nickname", "avatar", "mobile", "birthday", "introduce", "background_image"}) {
            info.add(field, user.get(field));
        }
        info.addProperty("gender", user.has("gender") ? str(user, "gender") : "0");
        info.addProperty("growth_value", num(user, "growth_value"));
        info.addProperty("integral_value", num(user, "integral_value"));
        return info;
    }

    private static Set<String> signDates(JsonObject user) {
        Set<String> dates = new HashSet<>();
        if (user.has("sign_dates")) user.getAsJsonArray("sign_dates").forEach(d -> dates.add(d.getAsString()));
        return dates;
    }

    /** How many days in a row up to and including the day were signed. */
    private static int run(Set<String> dates, LocalDate day) {
        int run = 0;
        while (dates.contains(day.minusDays(run).toString())) run++;
        return run;
    }

    /** Seven rewards; the days of the current run of sign-ins (in weeks of seven) are marked signed. */
    private static JsonArray signWeek(Store st, JsonObject user) {
        Set<String> dates = signDates(user);
        boolean signedToday = dates.contains(today());
        int run = run(dates, signedToday ? LocalDate.now() : LocalDate.now().minusDays(1));
        int signed = run == 0 ? 0 : signedToday && run % 7 == 0 ? 7 : run % 7;
        JsonArray week = new JsonArray();
        for (JsonElement e : st.list("sign_rewards")) {
            JsonObject day = e.getAsJsonObject().deepCopy();
            day.addProperty("is_sign", day.get("day").getAsInt() <= signed ? 1 : 0);
            week.add(day);
        }
        return week;
    }

    /** Times the user did the task today: sign-in and login from the user record, others from "task_log". */
    private static int done(Store st, JsonObject user, String identifier) {
        if ("sign_in".equals(identifier)) return signDates(user).contains(today()) ? 1 : 0;
        if ("login".equals(identifier)) return today().equals(str(user, "login_day")) ? 1 : 0;
        return st.select("task_log", t -> same(t, "user_id", user.get("id"))
                && String.valueOf(identifier).equals(str(t, "task_identifier")) && today().equals(str(t, "date"))).size();
    }

    /** Records one more time the user did the task today ("task_log"), with its reward when that completes it. */
    static void did(Store st, JsonObject user, String identifier) {
        synchronized (st) {
            JsonObject log = new JsonObject();
            log.add("user_id", user.get("id"));
            log.addProperty("task_identifier", identifier);
            log.addProperty("date", today());
            st.list("task_log").add(log);
            award(st, user, identifier);
        }
    }

    /** Adds the task's growth and points once it is first completed today. */
    private static void award(Store st, JsonObject user, String identifier) {
        JsonObject task = st.find("day_tasks", "task_identifier", identifier);
        if (task != null && done(st, user, identifier) == task.get("accomplish_number").getAsInt()) {
            add(user, "growth_value", num(task, "growth_value"));
            add(user, "integral_value", num(task, "integral_value"));
        }
    }

    private static JsonObject follow(Store st, JsonObject user, String writerId) {
        List<JsonObject> found = st.select("follows",
                f -> same(f, "user_id", user.get("id")) && String.valueOf(writerId).equals(str(f, "writer_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The writer's items of that kind, newest first. */
    private static List<JsonObject> byWriter(Store st, String name, JsonObject writer) {
        List<JsonObject> items = writer == null ? new ArrayList<>() : st.select(name, a -> same(a, "writer_id", writer.get("aid")));
        items.sort(Comparator.comparing((JsonObject a) -> String.valueOf(str(a, "create_time"))).reversed());
        return items;
    }

    private static JsonObject collectedInfo(Store st, String type, String id) {
        if ("1".equals(type)) {
            JsonObject article = st.find("articles", "aid", id);
            return article == null ? null : articleInfo(st, article);
        }
        if ("2".equals(type)) {
            JsonObject video = st.find("videos", "aid", id);
            return video == null ? null : videoInfo(st, video);
        }
        JsonObject lecture = "3".equals(type) ? st.find("lectures", "aid", id) : null;
        if (lecture == null) return null;
        JsonObject repertory = st.find("wisdom_repertories", "aid", str(lecture, "wisdomrepertory_id"));
        JsonObject info = new JsonObject();
        info.add("aid", lecture.get("aid"));
        info.add("wisdomrepertory_id", lecture.get("wisdomrepertory_id"));
        for (String field : new String[]{"wisdom_repertory_name", "wisdom_repertory_image", "wisdom_repertory_teacher"}) {
            info.addProperty(field, str(repertory, field));
        }
        info.addProperty("comment_number", num(lecture, "comment_number"));
        info.addProperty("count_article", st.select("lectures", l -> same(l, "wisdomrepertory_id", lecture.get("wisdomrepertory_id"))).size());
        return info;
    }

    private static JsonObject articleInfo(Store st, JsonObject article) {
        JsonObject writer = st.find("writers", "aid", str(article, "writer_id"));
        JsonObject info = new JsonObject();
        for (String field : new String[]{"aid", "title", "images", "create_time", "comment_number", "glance_number", "writer_id"}) {
            info.add(field, article.get(field));
        }
        info.addProperty("writer_name", str(writer, "writer_name"));
        info.addProperty("writer_image", str(writer, "writer_image"));
        String time = str(article, "create_time");
        info.addProperty("time_text", time == null ? "" : time.substring(0, Math.min(10, time.length())));
        info.addProperty("view_type", "0");
        return info;
    }

    private static JsonObject videoInfo(Store st, JsonObject video) {
        JsonObject writer = st.find("writers", "aid", str(video, "writer_id"));
        JsonObject info = new JsonObject();
        for (String field : new String[]{"aid", "hearing_article_name", "video_image", "shipin"}) {
            info.add(field, video.get(field));
        }
        info.addProperty("writer_name", str(writer, "writer_name"));
        info.addProperty("writer_image", str(writer, "writer_image"));
        return info;
    }
}
