package com.ss.android.ugc.aweme.privacy.service

import X.AwemeScene

/**
 * Decides whether an item may be consumed (reused, e.g. as a duet source) in a scene: a deleted or
 * taken-down item may not, nor a missing one.
 */
class ConsumerPermissionService {
    fun isConsumeAllowed(scene: AwemeScene?): Boolean {
        val aweme = scene?.aweme ?: return false
        val status = aweme.status ?: return true
        return !status.isDelete() && !status.isProhibited()
    }

    companion object {
        @JvmStatic
        val instance: ConsumerPermissionService = ConsumerPermissionService()
    }
}
