package com.bytedance.kmp.klay.ui

/** Whether a Klay module's content is composed. */
enum class Visibility {
    Visible,
    Gone,
}
