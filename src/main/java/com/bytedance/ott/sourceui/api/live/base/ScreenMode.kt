package com.bytedance.ott.sourceui.api.live.base

/** The orientation a cast (screen projection) panel is shown in. */
enum class ScreenMode {
    PORTRAIT,
    LANDSCAPE,
}
