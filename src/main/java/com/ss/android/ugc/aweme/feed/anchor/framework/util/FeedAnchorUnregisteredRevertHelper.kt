/*
 * Answers whether a config key is on, and caches each key's answer for the life of the process.
 * When the gating experiment is on, it returns the value saved on the previous boot and queues a
 * boot-finish task that saves the current value for the next cold boot. Otherwise it reads the
 * live config value.
 */
package com.ss.android.ugc.aweme.feed.anchor.framework.util

import support.ConfigCallbacksInitializer

import android.content.Context

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.ConfigCenter
import com.bytedance.ies.abmock.ConfigurationCallbacks
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.lego.Lego
import com.ss.android.ugc.aweme.lego.LegoTask
import com.ss.android.ugc.aweme.lego.WorkType

@Suppress("MemberVisibilityCanBePrivate", "CascadeIf")
object FeedAnchorUnregisteredRevertHelper {

    private val configCallbacks: Lazy<ConfigurationCallbacks> = lazy(ConfigCallbacksInitializer())

    /**
     * Runs when the object is first touched, so the callbacks are registered before any key is
     * looked up.
     */
    init {
        SettingsManager.getInstance().registerConfigurationCallbacks(configCallbacks.value)
    }

    /**
     * Entries are never removed, so a key keeps its first answer even if the config changes later.
     */
    private val resultCache = linkedMapOf<String, Boolean>()

    @JvmStatic
    fun loadColdBootValue(key: String): Boolean? {
        val enabled = ABManager.getInstance().getBooleanValue(
            true, "anchor_func_double_line_config_opt_enable", 31744, false
        )
        if (enabled) {
            val transaction = Lego.transaction()
            transaction.add(object : LegoTask {
                override fun type(): WorkType = WorkType.BOOT_FINISH

                // Stores the current config value for the next cold boot
                override fun run(context: Context) {
                    val value = try {
                        // Only a value whose string form is exactly "true" counts as on; null, any
                        // other value or a thrown error gives false.
                        ConfigCenter.getInstance().getValueByKey(key, false)?.toString() == "true"
                    } catch (e: Throwable) {
                        false
                    }
                    Keva.getRepo("ab_repo_cold_boot").storeBoolean(key, value)
                }
            })
            transaction.commit()
            // This is read right after the task is queued, so a key never saved before yields
            // false.
            return Keva.getRepo("ab_repo_cold_boot").getBoolean(key, false)
        } else {
            return null
        }
    }

    @JvmStatic
    fun isEnabled(key: String?): Boolean {
        // A null key returns false without touching the cache.
        if (key == null) return false
        return resultCache.getOrPut(key) {
            // A null from loadColdBootValue means the experiment is off, so the live config value
            // is used instead.
            loadColdBootValue(key) ?: try {
                ConfigCenter.getInstance().getValueByKey(key, false)?.toString() == "true"
            } catch (e: Throwable) {
                false
            }
        }
    }
}
