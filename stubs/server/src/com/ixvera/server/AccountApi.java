package com.ixvera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Account paths: SMS codes ("sms_codes" {mobile, type, code}; the app fills the code in from the answer), log in by
 * password or code, register, reset password, third-party login and binding ("third_binds" {third_type, openid,
 * user_id}). A login answers LoginResponse {userinfo} carrying a new user_token.
 */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // a code for mobile and type (its purpose), replacing the one issued before -> SmsCodeResponse
        server.route("/api/m3493/5b5bdc44796e8", req -> {
            String mobile = req.param("mobile");
            String type = req.param("type");
            if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
                throw new BackendServer.ApiError(0, "请输入正确的手机号码");
            }
            if (type == null || type.isEmpty()) {
                throw new BackendServer.ApiError(0, "验证码类型错误");
            }
            boolean known = store.find("users", "mobile", mobile) != null;
            if ("1".equals(type) && known) {
                throw new BackendServer.ApiError(0, "该手机号已注册");
            }
            if (("2".equals(type) || "3".equals(type)) && !known) {
                throw new BackendServer.ApiError(0, "该手机号未注册");
            }
            JsonObject code = new JsonObject();
            code.addProperty("mobile", mobile);
            code.addProperty("type", type);
            code.addProperty("code", String.valueOf(100000 + RANDOM.nextInt(900000)));
            synchronized (store) {
                JsonArray codes = store.list("sms_codes");
                for (int i = codes.size() - 1; i >= 0; i--) {
                    JsonObject c = codes.get(i).getAsJsonObject();
                    if (c.get("mobile").getAsString().equals(mobile) && c.get("type").getAsString().equals(type)) {
                        codes.remove(i);
                    }
                }
                codes.add(code);
            }
            JsonObject answer = new JsonObject();
            answer.add("code", code.get("code"));
            return answer;
        });
        // password login: mobile (= account), password
        server.route("/api/m3493/5c78dbfd977cf", req -> {
            JsonObject user = registered(store, req.param("mobile"));
            if (!user.get("password").getAsString().equals(req.param("password"))) {
                throw new BackendServer.ApiError(0, "密码错误");
            }
            return login(store, user);
        });
        // code login: mobile, code, type 3
        server.route("/api/m3493/5c78dca45ebc1", req -> {
            JsonObject user = registered(store, req.param("mobile"));
            useCode(store, req.param("mobile"), req.param("type"), req.param("code"));
            return login(store, user);
        });
        // register: mobile, code (type 1), password 6-12 -> logged in
        server.route("/api/m3493/5cad9f63e4f94", req -> {
            String mobile = req.param("mobile");
            if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
                throw new BackendServer.ApiError(0, "请输入正确的手机号码");
            }
            if (store.find("users", "mobile", mobile) != null) {
                throw new BackendServer.ApiError(0, "该手机号已注册");
            }
            checkPassword(req.param("password"));
            useCode(store, mobile, req.param("type"), req.param("code"));
            return login(store, newUser(store, mobile, req.param("password")));
        });
        // forgotten password: mobile, code (type 2), the new password
        server.route("/api/m3493/5caeeba9866aa", req -> {
            JsonObject user = registered(store, req.param("mobile"));
            checkPassword(req.param("password"));
            useCode(store, req.param("mobile"), req.param("type"), req.param("code"));
            user.addProperty("password", req.param("password"));
            return null;
        });
        // third-party login: third_type, openid; an unbound id is answered -100 (the app opens BindPhoneActivity)
        server.route("/api/m3493/5d7660a421e69", req -> {
            JsonObject bound = boundUser(store, req.param("third_type"), req.param("openid"));
            if (bound == null) {
                throw new BackendServer.ApiError(-100, "请先绑定手机号");
            }
            return login(store, bound);
        });
        // bind phone: the code (code_type 7) proves the phone; a registered phone needs its password, a new one
        // registers with it; the third-party id is then bound to that user
        server.route("/api/m3493/5d7757d28d076", req -> {
            String mobile = req.param("mobile");
            String openid = req.param("openid");
            if (openid == null || openid.isEmpty() || boundUser(store, req.param("third_type"), openid) != null) {
                throw new BackendServer.ApiError(0, "该账号已绑定手机号");
            }
            JsonObject user = store.find("users", "mobile", mobile);
            if (user != null && !user.get("password").getAsString().equals(req.param("password"))) {
                throw new BackendServer.ApiError(0, "密码错误");
            }
            if (user == null) {
                checkPassword(req.param("password"));
            }
            useCode(store, mobile, req.param("code_type"), req.param("code"));
            if (user == null) {
                user = newUser(store, mobile, req.param("password"));
            }
            JsonObject bind = new JsonObject();
            bind.addProperty("third_type", req.param("third_type"));
            bind.addProperty("openid", openid);
            bind.add("user_id", user.get("id"));
            store.list("third_binds").add(bind);
            return login(store, user);
        });
    }

    private static JsonObject registered(Store store, String mobile) {
        JsonObject user = mobile == null ? null : store.find("users", "mobile", mobile);
        if (user == null) {
            throw new BackendServer.ApiError(0, "该手机号未注册");
        }
        return user;
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 12) {
            throw new BackendServer.ApiError(0, "请输入6-12位密码");
        }
    }

    private static JsonObject boundUser(Store store, String thirdType, String openid) {
        for (JsonElement e : store.list("third_binds")) {
            JsonObject bind = e.getAsJsonObject();
            if (bind.get("third_type").getAsString().equals(thirdType) && bind.get("openid").getAsString().equals(openid)) {
                return store.find("users", "id", bind.get("user_id").getAsString());
            }
        }
        return null;
    }

    private static JsonObject newUser(Store store, String mobile, String password) {
        synchronized (store) {
            long id = 10000;
            for (JsonElement e : store.list("users")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", id + 1);
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("nickname", "用户" + mobile.substring(7));
            store.list("users").add(user);
            return user;
        }
    }

    /** A new session token for the user -> LoginResponse {userinfo: profile + user_token}. */
    private static JsonObject login(Store store, JsonObject user) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        String token = new BigInteger(1, bytes).toString(16);
        store.putToken(token, user);
        JsonObject info = MineApi.userInfo(user);
        info.addProperty("user_token", token);
        JsonObject answer = new JsonObject();
        answer.add("userinfo", info);
        return answer;
    }

    /** Consumes the code issued for mobile and type; a wrong or missing one is refused ("验证码错误"). */
    static void useCode(Store store, String mobile, String type, String code) {
        synchronized (store) {
            JsonArray codes = store.list("sms_codes");
            for (int i = 0; i < codes.size(); i++) {
                JsonObject c = codes.get(i).getAsJsonObject();
                if (c.get("mobile").getAsString().equals(mobile) && c.get("type").getAsString().equals(type)
                        && c.get("code").getAsString().equals(code)) {
                    codes.remove(i);
                    return;
                }
            }
        }
        throw new BackendServer.ApiError(0, "验证码错误");
    }
}
