/*
 * Serializable bundle of share scenes, untyped content and an optional pageFrom; Java
 * serialization fails unless content is itself Serializable.
 */
package com.ss.android.ugc.aweme.im.service.model.incentivechat

import java.io.Serializable

data class IncentiveShareContentWrapper(
    val sceneList: List<IncentiveShareScene>,
    val content: Any?,
    val pageFrom: String? = null
) : Serializable
