package com.bytedance.ies.ezpermission.core;

import java.util.List;

/** Stand-in for the permission SDK's request listener: told which permissions were granted and denied. */
public interface PermissionRequestListener {
    void onResult(List<String> granted, List<String> denied);
}
