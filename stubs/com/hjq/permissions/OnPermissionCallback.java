// Stand-in for XXPermissions' OnPermissionCallback (the library is not served by any registry).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every permission asked for is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user chose not to be asked again, so only the settings screen can grant it. */
    void onDenied(List<String> permissions, boolean never);
}
