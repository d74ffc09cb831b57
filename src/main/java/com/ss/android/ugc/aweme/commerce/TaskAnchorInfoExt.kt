package com.ss.android.ugc.aweme.commerce

import com.ss.android.ugc.aweme.shortvideo.TaskAnchorInfo
import com.ss.ugc.aweme.commerce.Anchor

/** The publish anchor for a task's anchor info, marked with [source]; null for no info. */
fun toAnchor1(info: TaskAnchorInfo?, source: Int): Anchor? {
    if (info == null) return null
    val anchor = Anchor()
    anchor.id = info.id
    anchor.type = info.type
    anchor.title = info.title
    anchor.content = info.content
    anchor.icon = info.icon
    anchor.source = source
    return anchor
}
