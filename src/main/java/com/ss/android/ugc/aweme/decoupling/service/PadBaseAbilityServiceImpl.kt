package com.ss.android.ugc.aweme.decoupling.service

import com.ss.android.ugc.aweme.pad_api.common.IPadCommonServiceDelegate

/** Tablet abilities that screens share: runs what only applies on a tablet. */
class PadBaseAbilityServiceImpl private constructor() {
    /** Runs operation only when the app runs on a tablet. */
    fun executeOperationInPadMode(operation: () -> Unit) {
        if (IPadCommonServiceDelegate.isPad()) {
            operation()
        }
    }

    companion object {
        private val INSTANCE = PadBaseAbilityServiceImpl()

        @JvmStatic
        fun inst(): PadBaseAbilityServiceImpl = INSTANCE
    }
}
