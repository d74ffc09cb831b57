/*
 * Holds an operator type and a value list; both may be null but have no defaults, so both must be
 * passed.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.operators

data class OperatorConfig constructor(
        val type: String?,
        val operatorValue: List<String>?
)
