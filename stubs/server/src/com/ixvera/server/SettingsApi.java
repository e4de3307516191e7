package com.ixvera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.ixvera.server.Store.str;

/** The settings part: password and bound-phone changes, account deletion, feedback, help topics. */
final class SettingsApi {
    private SettingsApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // user id -> SMS type of the code last checked by 5f6db4db8abcf: "2" allows a password change
        // without the old one, "4" (the current phone) allows binding a new phone.
        Map<String, String> verified = new ConcurrentHashMap<>();
        // user id -> the code that check accepted; the pay password set by SMS sends it again
        Map<String, String> checkedCodes = new ConcurrentHashMap<>();

        // OldPasswordActivity sends the old password as security_code; ModifyPasswordActivity sends
        // none, after the SMS check. password and password_code are the new one twice.
        server.route("/api/m3493/5da9ab4c4c7af", req -> {
            JsonObject user = req.requireUser();
            String id = user.get("id").getAsString();
            String password = req.param("password");
            if (password == null || password.length() < 6 || password.length() > 12) {
                throw error("请输入6~12位新密码");
            }
            if (!password.equals(req.param("password_code"))) {
                throw error("两次密码输入不一致");
            }
            String old = req.param("security_code");
            if (old != null ? !old.equals(str(user, "password")) : !"2".equals(verified.remove(id))) {
                throw error(old != null ? "原密码错误" : "请先验证手机号");
            }
            user.addProperty("password", password);
            return null;
        });
        // ModifyPwdActivity: the code sent to the account's own phone, checked before the next step
        server.route("/api/m3493/5f6db4db8abcf", req -> {
            JsonObject user = req.requireUser();
            String mobile = req.param("mobile");
            if (mobile == null || !mobile.equals(str(user, "mobile"))) {
                throw error("手机号与当前账号不符");
            }
            AccountApi.useCode(store, mobile, req.param("type"), req.param("code"));
            verified.put(user.get("id").getAsString(), req.param("type"));
            checkedCodes.put(user.get("id").getAsString(), req.param("code"));
            return null;
        });
        // ModifyPasswordActivity (type 2): a new pay password after ModifyPwdActivity checked a
        // PAY_PASSWORD_REPLACE code for the account's phone; mobile and code are the ones checked.
        server.route("/api/v1/5f69e1b6a9b68", req -> {
            JsonObject user = req.requireUser();
            String id = user.get("id").getAsString();
            if (!"PAY_PASSWORD_REPLACE".equals(verified.get(id)) || !String.valueOf(req.param("code")).equals(checkedCodes.get(id))
                    || !String.valueOf(req.param("mobile")).equals(str(user, "mobile"))) {
                throw error("验证码错误");
            }
            setPayPassword(user, req.param("pay_password"));
            verified.remove(id);
            checkedCodes.remove(id);
            return null;
        });
        // ModifyPayPwdActivity: the pay password changed with the old one
        server.route("/api/v1/5f69dfd20a8c5", req -> {
            JsonObject user = req.requireUser();
            if (str(user, "pay_password") == null) {
                throw error("请先设置支付密码");
            }
            if (!str(user, "pay_password").equals(req.param("pay_password"))) {
                throw error("原支付密码错误");
            }
            setPayPassword(user, req.param("new_pay_password"));
            return null;
        });
        // ModifyPhoneActivity: binds the new phone once the current one was verified (type 4)
        server.route("/api/m3493/5f6c915d69d1f", req -> {
            JsonObject user = req.requireUser();
            String id = user.get("id").getAsString();
            String mobile = req.param("mobile");
            if (!"4".equals(verified.get(id))) {
                throw error("请先验证原手机号");
            }
            if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
                throw error("请输入正确的手机号码");
            }
            if (store.find("users", "mobile", mobile) != null) {
                throw error("该手机号已被绑定");
            }
            AccountApi.useCode(store, mobile, req.param("type"), req.param("code"));
            verified.remove(id);
            user.addProperty("mobile", mobile);
            return null;
        });

        // deletion status of the user's latest request -> ClearAccout (status 1 = 审核中)
        server.route("/api/m3493/637c4deb97aa9", req -> {
            JsonObject request = latest(store.list("account_cancels"), "user_id", req.requireUser().get("id").getAsString());
            if (request != null) {
                return request;
            }
            JsonObject none = new JsonObject();
            none.addProperty("status", 0);
            return none;
        });
        // deletion reasons -> [ClearReasonBean{aid, name}]; ClearAccountActivity asks with "//"
        BackendServer.Handler reasons = req -> store.list("cancel_reasons");
        server.route("/api/m3493/6489584bcbb6d", reasons);
        server.route("/api//m3493/6489584bcbb6d", reasons);
        server.route("/api/m3493/637c4d70d3aa8", req -> {
            JsonObject user = req.requireUser();
            String id = user.get("id").getAsString();
            JsonObject last = latest(store.list("account_cancels"), "user_id", id);
            if (last != null && (last.get("status").getAsInt() == 1 || last.get("status").getAsInt() == 2)) {
                throw error("您已提交注销申请，请勿重复提交");
            }
            JsonObject reason = store.find("cancel_reasons", "aid", req.param("cancel_type"));
            String text = req.param("cancel_reason");
            if (reason == null || text == null || text.isBlank()) {
                throw error("请选择注销原因");
            }
            JsonObject request = new JsonObject();
            request.addProperty("user_id", user.get("id").getAsLong());
            request.addProperty("status", 1);
            request.addProperty("cancel_type", reason.get("aid").getAsInt());
            request.addProperty("cancel_type_text", reason.get("name").getAsString());
            request.addProperty("cancel_reason", text);
            request.addProperty("create_time", now());
            store.list("account_cancels").add(request);
            return true;
        });

        // help topics: the agreements of kind "help" -> [ContactSupport{aid, title}]
        server.route("/api/m3493/64802a368939f", req -> {
            JsonArray topics = new JsonArray();
            for (JsonElement e : store.list("agreements")) {
                JsonObject a = e.getAsJsonObject();
                if ("help".equals(str(a, "kind"))) {
                    JsonObject topic = new JsonObject();
                    topic.add("aid", a.get("aid"));
                    topic.add("title", a.get("title"));
                    topics.add(topic);
                }
            }
            return topics;
        });
        // feedback types -> [FeedbackTypeBean{title}]
        server.route("/api/m3493/636dbfbfd7b81", req -> store.list("feedback_types"));
        // feedback: type (a type's title), body, thumb (uploaded URLs, comma-joined)
        server.route("/api/m3493/636dc0bcb5991", req -> {
            JsonObject user = req.requireUser();
            String type = req.param("type");
            String body = req.param("body");
            if (type == null || store.find("feedback_types", "title", type) == null) {
                throw error("请选择反馈类型");
            }
            if (body == null || body.isBlank()) {
                throw error("请输入反馈内容");
            }
            JsonArray thumb = new JsonArray();
            String thumbs = req.param("thumb");
            for (String url : thumbs == null ? new String[0] : thumbs.split(",")) {
                if (!url.isBlank()) {
                    thumb.add(url.trim());
                }
            }
            JsonArray feedbacks = store.list("feedbacks");
            JsonObject item = new JsonObject();
            item.addProperty("id", feedbacks.size() + 1);
            item.addProperty("user_id", user.get("id").getAsLong());
            item.addProperty("type", type);
            item.addProperty("body", body.trim());
            item.add("thumb", thumb);
            item.addProperty("create_time", now());
            item.addProperty("is_replay", 1);
            item.addProperty("replay", "");
            feedbacks.add(item);
            return null;
        });
        // the user's feedback, newest first, paged by page/pageSize -> {data: [FeedBackItem]}
        server.route("/api/m3493/636dc7436d54d", req -> {
            JsonObject user = req.requireUser();
            String id = user.get("id").getAsString();
            JsonArray mine = new JsonArray();
            JsonArray all = store.list("feedbacks");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject item = all.get(i).getAsJsonObject();
                if (id.equals(item.get("user_id").getAsString())) {
                    JsonObject copy = item.deepCopy();
                    copy.add("user_avatar", user.get("avatar"));
                    mine.add(copy);
                }
            }
            int size = number(req.param("pageSize"), 15);
            int page = number(req.param("page"), 1);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(mine.size(), page * size); i++) {
                data.add(mine.get(i));
            }
            JsonObject list = new JsonObject();
            list.addProperty("total", mine.size());
            list.addProperty("current_page", page);
            list.add("data", data);
            return list;
        });
    }

    private static void setPayPassword(JsonObject user, String password) {
        if (password == null || !password.matches("\\d{6}")) {
            throw error("支付密码必须6位");
        }
        user.addProperty("pay_password", password);
    }

    private static JsonObject latest(JsonArray list, String field, String value) {
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject item = list.get(i).getAsJsonObject();
            if (value.equals(item.get(field).getAsString())) {
                return item;
            }
        }
        return null;
    }

    private static int number(String value, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static BackendServer.ApiError error(String msg) {
        return new BackendServer.ApiError(0, msg);
    }
}
