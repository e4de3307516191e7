// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served): the request's outcome.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: denied for good (the system would not ask again), so only the settings screen can grant it. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
