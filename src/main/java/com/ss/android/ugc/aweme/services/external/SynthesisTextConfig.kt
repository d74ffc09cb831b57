/*
 * Serializable set of text, font, outline, position and output-size settings, with a default for
 * every field, so callers set only what differs.
 */
package com.ss.android.ugc.aweme.services.external

import java.io.Serializable

/**
 * The literal 0xFF000000 is above Int range, so the color fields use Long.
 */
data class SynthesisTextConfig(
    val text: String = "",
    val textSize: Float = 25.5f,
    val textColor: Long = 0xFF000000,
    val fontFilePath: String? = null,
    val duration: Long = 3_000_000L,

    val outlineEnable: Boolean = false,
    val outlineSize: Float = 0f,
    val outlineColor: Long = 0xFFFFFFFF,

    val transformX: Float = 0.0f,
    val transformY: Float = 0.0f,

    val outputWidth: Int = 300,
    val outputHeight: Int = 300
) : Serializable
