/*
 * Lists scene names, with an optional string-to-string map named sceneTranslate.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.provider

data class LogSceneSelectorConfig(
    val scenes: List<String>,
    val sceneTranslate: Map<String, String>?
)
