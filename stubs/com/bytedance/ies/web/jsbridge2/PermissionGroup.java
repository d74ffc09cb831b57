package com.bytedance.ies.web.jsbridge2;

/**
 * Stand-in for the web JS bridge's permission groups: which pages may call a bridge method, from
 * any page (PUBLIC) to the app's own trusted pages only (SECURE).
 */
public enum PermissionGroup {
    PUBLIC,
    PROTECTED,
    PRIVATE,
    SECURE
}
