/*
 * Holds the four lists that make up a permission request's state: permissions, permission groups,
 * tasks and optional permissions. values() packs these lists in a fixed order, and equals,
 * hashCode and toString all go through it, so the three stay in step with each other.
 */
package com.bytedance.ies.ezpermission.core.task;

import X.PermissionTask;

import com.bytedance.ies.ezpermission.core.permissions.IPermission;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PermissionState {
    public final List<List<IPermission>> groups;
    public final List<IPermission> optionalPermissions;
    public final List<IPermission> permissions;
    public final List<PermissionTask> tasks;

    /**
     * Mask 15 sets all four bits (1+2+4+8), so every list starts new and empty and the null
     * arguments are never read.
     */
    public PermissionState() {
        this(null, null, 15);
    }

    // Each bit of mask replaces the matching list with a new empty one.
    public PermissionState(List groups, List tasks, int mask) {
        List taskList = tasks;
        List groupList = groups;
        ArrayList<IPermission> optionalList = null;
        ArrayList<IPermission> permissionList;
        // Permissions and optional permissions have no parameter and stay null unless their bit is
        // set. Groups and tasks fall back to the lists passed in. For example, mask 2 gives a
        // fresh groups list but keeps the given tasks list.
        if ((mask & 1) != 0) {
            permissionList = new ArrayList<>();
        } else {
            permissionList = null;
        }
        if ((mask & 2) != 0) {
            groupList = new ArrayList<>();
        }
        if ((mask & 4) != 0) {
            taskList = new ArrayList<>();
        }
        if ((mask & 8) != 0) {
            optionalList = new ArrayList<>();
        }
        CheckNpeV2.throwNpe4(permissionList, groupList, taskList, optionalList, 0, 0, 0, 0);
        this.permissions = permissionList;
        this.groups = groupList;
        this.tasks = taskList;
        this.optionalPermissions = optionalList;
    }

    /**
     * The order is permissions, groups, tasks, optional. Changing it changes equality, hashing and
     * the text form all at once.
     */
    public final Object[] values() {
        return new Object[]{this.permissions, this.groups, this.tasks, this.optionalPermissions};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionState)) {
            return false;
        }
        return CheckNpe.checkEqual(((PermissionState) obj).values(), values());
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs array itself, so the hash combines the four lists in
        // order, and each list hashes by its contents.
        return Objects.hash(values());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("PermissionState:%s,%s,%s,%s", values());
    }
}
