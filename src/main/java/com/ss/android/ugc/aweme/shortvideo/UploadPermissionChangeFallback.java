/*
 * Exposes an A/B boolean switch whose default group is off.
 */
package com.ss.android.ugc.aweme.shortvideo;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.jvm.JvmStatic;

@ABKey("upload_permission_change_fallback")
public final class UploadPermissionChangeFallback {
    @Group(isDefault = true, value = "关闭")
    public static final boolean DISABLE = false;
    @Group("开启")
    public static final boolean ENABLE = true;

    static {
        new UploadPermissionChangeFallback();
    }

    @JvmStatic
    public static final boolean isEnable() {
        // Queries ABManager on every call instead of caching, with DISABLE (false) as the fallback
        // value.
        return ABManager.getInstance().getBooleanValue(true, "upload_permission_change_fallback", 31744, DISABLE);
    }
}
