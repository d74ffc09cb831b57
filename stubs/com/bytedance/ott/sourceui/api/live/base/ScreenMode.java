// Stand-in for the maker's casting UI SDK (com.bytedance.ott.sourceui), which no registry serves:
// only the screen mode its live casting panels are laid out for.
package com.bytedance.ott.sourceui.api.live.base;

public enum ScreenMode {
    PORTRAIT,
    LANDSCAPE
}
