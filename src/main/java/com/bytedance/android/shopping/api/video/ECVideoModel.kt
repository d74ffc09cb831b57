/*
 * Immutable description of one video: its key, length, CDN play lists and their expiry, size,
 * thumbnails and subtitles. It overrides hashCode and toString to keep two slots for playerOptions
 * and subTitleCallback, which hold no value. The generated equals still compares only the
 * constructor properties, and these are the same values hashCode mixes in, so equal models hash
 * alike.
 */
package com.bytedance.android.shopping.api.video

import com.google.gson.JsonElement

/**
 * 视频信息
 */
data class ECVideoModel(
    /**
     * 视频 ID
     */
    val key: String,
    /**
     * 视频时长
     */
    val duration: Long,
    /**
     * 视频分辨率
     */
    val ratio: String?,
    /**
     * Cdn 列表
     */
    val playItems: List<ECPlayItem>,
    /**
     * 用于给用户选择的视频列表，含义同 playItems
     */
    val selectablePlayItems: List<ECPlayItem>?,
    /**
     * Cdn 过期时间
     */
    val cdnUrlExpired: Long,
    /**
     * 视频宽高比
     */
    val aspectRatio: Float,
    /**
     * 视频封面
     */
    val videoThumbs: List<JsonElement>?,
    /**
     * 视频高
     */
    val height: Int,
    /**
     * 视频宽
     */
    val width: Int,
    /**
     * 字幕列表
     */
    val subTitle: List<Any>?
) {
    // playerOptions 与 subTitleCallback 恒为 null，各占一位
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = result * 31 + duration.hashCode()
        result = result * 31 + (ratio?.hashCode() ?: 0)
        result = result * 31 + playItems.hashCode()
        result = result * 31 + (selectablePlayItems?.hashCode() ?: 0)
        // Zero slot for playerOptions between selectablePlayItems and cdnUrlExpired. Removing it
        // would shift every later term by another factor of 31 and change every hash.
        result = result * 31
        result = result * 31 + cdnUrlExpired.hashCode()
        result = result * 31 + aspectRatio.hashCode()
        result = result * 31 + (videoThumbs?.hashCode() ?: 0)
        // Int fields are added as they are, since an Int's hash is itself.
        result = result * 31 + height
        result = result * 31 + width
        result = result * 31 + (subTitle?.hashCode() ?: 0)
        // The last multiply is the trailing zero slot for subTitleCallback.
        return result * 31
    }

    override fun toString(): String {
        // Prints null for the two extra fields in the same order as their hash slots.
        return "ECVideoModel(key=" + key + ", duration=" + duration + ", ratio=" + ratio + ", playItems=" + playItems +
            ", selectablePlayItems=" + selectablePlayItems + ", playerOptions=null, cdnUrlExpired=" + cdnUrlExpired +
            ", aspectRatio=" + aspectRatio + ", videoThumbs=" + videoThumbs + ", height=" + height + ", width=" + width +
            ", subTitle=" + subTitle + ", subTitleCallback=null)"
    }
}
