/*
 * Describes a feature stored under featureKey and derived from the one under fromFeatureKey, with
 * optional scene and operator settings.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.process

import com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.operators.OperatorConfig

data class ProcessedFeatureProviderConfig(
    val fromFeatureKey: String,
    val featureKey: String,
    val sceneConfig: SceneSelectConfig? = SceneSelectConfig(),
    val mergeOperator: List<OperatorConfig>? = null,
    val featureOperator: List<OperatorConfig>? = null
)
