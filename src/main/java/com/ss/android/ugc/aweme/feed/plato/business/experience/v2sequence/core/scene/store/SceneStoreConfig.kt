/*
 * Groups a scene store's scene list, size, optional rank features and priority.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.scene.store

data class SceneStoreConfig(
    val scenes: List<String>,
    val size: Int,
    val rankFeature: Set<String>? = null,
    val priority: Int = 0
)
