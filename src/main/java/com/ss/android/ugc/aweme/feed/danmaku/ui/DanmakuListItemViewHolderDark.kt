package com.ss.android.ugc.aweme.feed.danmaku.ui

import com.ss.android.ugc.lifeservices.R

/**
 * A danmaku row on the dark list. No first-commit file gives its layout or colours: plain white
 * icons, red when liked.
 */
class DanmakuListItemViewHolderDark : DanmakuListItemViewHolder(R.layout.danmaku_list_item) {
    override fun getLikeColor(liked: Boolean): Int =
        if (liked) android.R.color.holo_red_light else android.R.color.white

    override fun getDislikeColor(): Int = android.R.color.white
}
