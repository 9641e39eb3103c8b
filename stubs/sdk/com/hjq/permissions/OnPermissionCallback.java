// Stand-in for XXPermissions' result callback (com.hjq.permissions.OnPermissionCallback).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: some denied permission is denied for good (Android shows no rationale for it any more). */
    void onDenied(List<String> permissions, boolean never);
}
