/*
 * Exposes teen-feature entry points: the main activity class, the multi-app adapter, and plugin
 * state, install and readiness, all backed by TeenPluginManager and Hive. getService prefers an
 * implementation registered in ServiceLocator and falls back to a lazily created local singleton.
 */
package com.ss.android.ugc.aweme.teen.host.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive
import com.ss.android.ugc.aweme.teen.TeenMultiAppAdapter
import com.ss.android.ugc.aweme.teen.api.ITeenMultiAppAdapter
import com.ss.android.ugc.aweme.teen.api.ITeenService
import com.ss.android.ugc.aweme.teen.homepage.ui.TeenMainActivity
import com.ss.android.ugc.aweme.teen.host.utils.TeenPluginManager
import app.model.ServiceLocator

class TeenServiceImpl : ITeenService {
    companion object {
        @Volatile
        private var instance: TeenServiceImpl? = null

        @JvmStatic
        fun getService(): ITeenService {
            // When the locator returns null, getImpl is used, so callers always get a non-null
            // service.
            return ServiceLocator.findService(ITeenService::class.java, false)
                ?: getImpl()
        }

        @JvmStatic
        fun getImpl(): TeenServiceImpl {
            if (instance == null) {
                synchronized(TeenServiceImpl::class.java) {
                    if (instance == null) {
                        instance = TeenServiceImpl()
                    }
                }
            }
            return instance!!
        }
    }

    override fun getMainActivityClass(): Class<*> {
        return TeenMainActivity::class.java
    }

    override fun getMultiAppAdapter(): ITeenMultiAppAdapter {
        return TeenMultiAppAdapter
    }

    override fun getPluginState(): Int {
        return TeenPluginManager.state
    }

    /**
     * Installs only when Hive reports the plugin is not ready. The empty callback discards the
     * install result.
     */
    override fun installPlugin(context: Context) {
        if (!Hive.isPluginReady("com.ss.android.ugc.aweme.teen")) {
            TeenPluginManager.install(context) { }
        }
    }

    /**
     * block runs synchronously on every path except one: state 0 with a FragmentActivity context,
     * where TeenPluginManager.checkReady decides when and with what value it is called. In all
     * cases state 2 yields true.
     */
    override fun checkPluginReady(context: Context?, installIfNotReady: Boolean, block: (Boolean) -> Unit) {
        if (!installIfNotReady) {
            if (TeenPluginManager.state == 2) {
                block(true)
            } else {
                block(false)
            }
        } else {
            when {
                TeenPluginManager.state == 2 -> block(true)
                // A null context, or one that is not a FragmentActivity, fails the is-check and
                // falls through to block(false).
                TeenPluginManager.state == 0 && context is FragmentActivity -> {
                    TeenPluginManager.checkReady(context) { block(it) }
                }
                else -> block(false)
            }
        }
    }
}
