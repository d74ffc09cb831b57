/*
 * Serializable holder for an optional effectUgcData string and optional DuetData.
 */
package com.ss.ugc.aweme

import java.io.Serializable

class EffectRelationData(
    var effectUgcData: String? = null,
    var duetData: DuetData? = null) : Serializable
