package com.ss.ugc.aweme.large_font_mode_api.enums

/**
 * Stand-in for the large-font SDK's font modes, each with the font scale it stands for; its level
 * is its rank (0 follows the system, 1 to 4 ever larger).
 */
enum class FontMode(val scale: Float) {
    FollowSystem(1.0f),
    LargeFont115(1.15f),
    LargeFont125(1.25f),
    LargeFont130(1.3f),
    LargeFont160(1.6f);

    val modeLevel: Int
        get() = ordinal

    companion object {
        /** The largest mode whose scale the given font scale reaches; FollowSystem below 1.15. */
        @JvmStatic
        fun of(fontScale: Float): FontMode = values().lastOrNull { fontScale >= it.scale - 0.001f } ?: FollowSystem
    }
}
