package com.bytedance.ies.bullet.service.base.utils

/** The kind of hybrid kit that shows a page, with the tag it is reported under. */
enum class KitType(val tag: String) {
    WEB("web"),
    LYNX("lynx"),
    RN("rn"),
    UNKNOWN("unknown");

    companion object {
        /** The kit with the given tag, or [UNKNOWN]. */
        @JvmStatic fun fromTag(tag: String?): KitType = values().firstOrNull { it.tag == tag } ?: UNKNOWN
    }
}
