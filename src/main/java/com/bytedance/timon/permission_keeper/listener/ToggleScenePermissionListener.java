/*
 * Callback contract reporting a status change for one permission within a named scene.
 */
package com.bytedance.timon.permission_keeper.listener;

public interface ToggleScenePermissionListener {
    void onToggle(String scene, String permission, String status);
}
