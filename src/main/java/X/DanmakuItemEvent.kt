package X

import com.bytedance.kmp.danmaku.model.DDanmakuItem

/** Something that happened to one danmaku: its item and what happened, by name. */
class DanmakuItemEvent(@JvmField val item: DDanmakuItem, @JvmField val type: String)
