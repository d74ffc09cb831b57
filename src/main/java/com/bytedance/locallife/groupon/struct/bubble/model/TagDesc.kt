package com.bytedance.locallife.groupon.struct.bubble.model

/** A tag (red dot) on a tool: its text. */
class TagDesc {
    var text: String = ""
}
