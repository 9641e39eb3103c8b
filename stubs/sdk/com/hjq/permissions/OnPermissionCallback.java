// Stand-in for XXPermissions' result callback (com.hjq.permissions.OnPermissionCallback).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never would mean denied for good; the stand-in cannot tell, so it is always false. */
    void onDenied(List<String> permissions, boolean never);
}
