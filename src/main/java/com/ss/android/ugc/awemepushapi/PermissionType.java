package com.ss.android.ugc.awemepushapi;

/** The kind of push-permission guide asked for: PERMISSION_TYPE_CUSTOMIZED, one a scene's extra data describes. */
public enum PermissionType {
    PERMISSION_TYPE_CUSTOMIZED
}
