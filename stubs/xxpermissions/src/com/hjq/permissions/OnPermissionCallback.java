// Stand-in for XXPermissions (com.hjq.permissions), not served: the result of one request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** granted holds the permissions granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when the user chose not to be asked again for every denied permission. */
    default void onDenied(List<String> permissions, boolean never) {}
}
