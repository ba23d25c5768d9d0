/*
 * Stand-in for XXPermissions' result callback (com.hjq.permissions): onGranted gets the granted
 * permissions (all = every one asked for), onDenied the refused ones (never = the system will not
 * ask again).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
