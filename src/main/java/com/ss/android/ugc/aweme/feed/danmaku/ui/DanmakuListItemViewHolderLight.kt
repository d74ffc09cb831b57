package com.ss.android.ugc.aweme.feed.danmaku.ui

import com.ss.android.ugc.lifeservices.R

/**
 * A danmaku row on the light list. No first-commit file gives its layout or colours: plain black
 * icons, red when liked.
 */
class DanmakuListItemViewHolderLight : DanmakuListItemViewHolder(R.layout.danmaku_list_item) {
    override fun getLikeColor(liked: Boolean): Int =
        if (liked) android.R.color.holo_red_light else android.R.color.black

    override fun getDislikeColor(): Int = android.R.color.black
}
