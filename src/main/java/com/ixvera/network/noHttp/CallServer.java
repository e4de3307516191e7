/*
 * Cancels every queued or running call on the shared client whose request tag is the given sign,
 * compared by identity.
 */
package com.ixvera.network.noHttp;

import com.ixvera.network.core.NetSetting;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Dispatcher;

/** Cancels the requests started for one sign (the activity given to ProRequest.get). */
public class CallServer {
    private static final CallServer INSTANCE = new CallServer();

    public static CallServer getRequestInstance() {
        return INSTANCE;
    }

    public void cancelBySign(Object sign) {
        if (sign == null) {
            return;
        }
        Dispatcher dispatcher = NetSetting.getInstance().getClient().dispatcher();
        // Queued calls are included, so a request still waiting for a free connection slot is
        // cancelled too.
        List<Call> calls = new ArrayList<>(dispatcher.queuedCalls());
        calls.addAll(dispatcher.runningCalls());
        for (Call call : calls) {
            if (call.request().tag() == sign) {
                call.cancel();
            }
        }
    }
}
