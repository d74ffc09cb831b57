package com.ss.android.ugc.aweme.bullet.impl

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory

/**
 * The app's bullet (hybrid container) service: the default behavior wrappers that a container's
 * Lynx cards get; the app registers none.
 */
class BulletService private constructor() {
    fun getDefaultBehaviorWrapper(factory: ContextProviderFactory?): List<Any> = emptyList()

    companion object {
        private val instance = BulletService()

        @JvmStatic
        fun getInstance(): BulletService = instance
    }
}
