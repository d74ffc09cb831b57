// Stand-in for the maker's permission-keeper SDK (outside code no registry serves): the keeper is
// off, so pages load without waiting for a permission request.
package com.bytedance.timon.permission_keeper;

public class PermissionKeeperBusinessService {
    private static final PermissionKeeperBusinessService INSTANCE = new PermissionKeeperBusinessService();

    public static PermissionKeeperBusinessService LIZ() {
        return INSTANCE;
    }

    public boolean isEnable() {
        return false;
    }
}
