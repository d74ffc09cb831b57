package com.ss.android.ugc.aweme.poi.anchor

/** The kinds of local-life anchor an event reports. */
enum class AnchorType {
    Goods
}
