/*
 * Holds a process identifier, which defaults to a fresh random UUID and is mirrored as
 * tripProcessId, plus cache settings.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip

import java.util.UUID

class TripPerformanceContext constructor(
    override val processId: String = UUID.randomUUID().toString()
) : IProcess {

    val tripProcessId: String = processId

    var cacheTime: Long = 60 * 1000

    var shouldReleaseAfterCacheExpiry: Boolean = true
}
