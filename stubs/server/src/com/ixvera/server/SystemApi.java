package com.ixvera.server;

import com.google.gson.JsonObject;

/** Paths needing no login: the update check and the agreement texts. */
final class SystemApi {
    private SystemApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // AppUpdateCheckUtil: the newest version of the client (2 = Android) -> UpdateBean
        server.route("/api/m3493/64803fdad780c", req -> {
            JsonObject newest = null;
            for (JsonObject version : store.select("app_versions", v -> String.valueOf(req.param("client")).equals(Store.str(v, "client")))) {
                if (newest == null || Store.num(version, "version") > Store.num(newest, "version")) {
                    newest = version;
                }
            }
            if (newest == null) {
                throw new BackendServer.ApiError(0, "暂无版本信息");
            }
            return newest;
        });
        // agreement by aid -> TreatyBean {title, body}
        server.route("/api/m3493/64802a95ebb65", req -> {
            JsonObject treaty = store.find("agreements", "aid", req.param("aid"));
            if (treaty == null) {
                throw new BackendServer.ApiError(0, "协议不存在");
            }
            return treaty;
        });
    }
}
