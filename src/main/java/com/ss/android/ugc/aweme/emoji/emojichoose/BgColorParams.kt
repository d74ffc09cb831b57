package com.ss.android.ugc.aweme.emoji.emojichoose

/** The background colours of an emoji choose panel: which parts take the given colours, the tab colour and the panel colour. */
class BgColorParams(
    val tintTab: Boolean,
    val tintPanel: Boolean,
    val tintBottom: Boolean,
    val tabColor: Int,
    val panelColor: Int,
)
