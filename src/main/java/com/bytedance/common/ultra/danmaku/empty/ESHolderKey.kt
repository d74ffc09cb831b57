package com.bytedance.common.ultra.danmaku.empty

/** Identifies one danmaku holder (one feed item's danmaku module) by identity. */
class ESHolderKey
