/*
 * Groups four optional filters: header and query maps from a name to a set of strings, a set of
 * indexes and a set of custom strings, all defaulting to null.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.core.net

data class FilterConfig constructor(
        val headerFilter: Map<String, Set<String>>? = null,
        val queryFilter: Map<String, Set<String>>? = null,
        val indexFilter: Set<Int>? = null,
        val customFilter: Set<String>? = null)
