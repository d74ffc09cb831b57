/*
 * A zero-argument function object whose invoke uses branch to pick one of fourteen actions built
 * around the captured key. These cover strategy-store lookups and resets, a toast, event and
 * exception reporting, a two-store string read, cache refresh and teardown, and JSON or string
 * wrapping. Lookups return their value, or null when nothing is found. Side-effect actions return
 * Unit, and an unknown branch returns null.
 */
package kotlin.jvm.internal

import shared.CacheRegistry
import shared.ExceptionReporter
import shared.KevaStore2
import shared.LoggerProvider
import shared.PlayerEventReporter
import shared.StrategyCacheHub
import shared.StrategyLookup
import shared.StrategyReset

import com.bytedance.ies.security.lancet.lynx.LynxBridgeHook
import com.bytedance.ruler.strategy.store.StrategyStore
import com.bytedance.ug.sdk.luckydog.api.util.ToastUtil
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.ttvideoengine.DataLoaderHelper

import org.json.JSONObject

import kotlin.jvm.functions.Function0

/**
 * Function object that runs one of several actions on a captured String key, chosen by [branch].
 */
class KeyedActionLambda(
    @JvmField var key: String,
    @JvmField val branch: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns null when no scene store is registered under key.
     */
    private fun getStrategyStore(): Any? {
        return StrategyStore.sceneStores[key]
    }

    private fun lookupStrategy(): Any? {
        return StrategyLookup.lookup(key)
    }

    /**
     * Does nothing if there is no top activity. The key itself is shown as the toast text.
     */
    private fun showToast(): Any? {
        ActivityStack.getTopActivity()?.let { topActivity ->
            ToastUtil.showToast(topActivity, key)
        }
        return Unit
    }

    private fun logPlayerEvent(): Any? {
        if (PlayerSettingCenter.isReportEnabled()) {
            DataLoaderHelper.currentState
            PlayerEventReporter.instance.report(key)
        }
        return Unit
    }

    /**
     * For example, the key "a" gives "json recorded: a".
     */
    private fun buildRecordedMessage(): Any? {
        return buildString {
            append("json recorded: ")
            append(key)
        }
    }

    private fun resetStrategy(): Any? {
        StrategyReset.reset(key)
        return Unit
    }

    private fun redirectProcessKill(): Any? {
        // Sends a custom JSON report whose limit_action is "redirect" and whose component_name is
        // the key.
        ExceptionReporter.reportCustomJson(
            ExceptionReporter.instance,
            "timon_process_killer",
            JSONObject().apply {
                put("limit_action", "redirect")
                put("component_name", key)
            },
            false,
            8
        )
        return Unit
    }

    private fun readKevaString(): Any? {
        var value = KevaStore2.primaryKeva?.getString(key, null)
        // Fall back to the shared store when the primary one has no usable value.
        if (value.isNullOrEmpty() || value == "--KEVA_EMPTY_OBJECT--") {
            value = KevaStore2.fallbackKeva.value.getString(key, null)
        }
        // The marker string from either store becomes null. An empty string from the fallback
        // store is returned as an empty string.
        return if (value != "--KEVA_EMPTY_OBJECT--") value else null
    }

    private fun removeLynxBridge(): Any? {
        LynxBridgeHook.registry.remove(key)
        return Unit
    }

    /**
     * key is a non-null String, so putOpt always stores it. For example, "x" gives {"data":"x"}.
     * dataJsonCopy builds the same object.
     */
    private fun dataJson(): Any? {
        return JSONObject().apply {
            putOpt("data", key)
        }
    }

    private fun dataJsonCopy(): Any? {
        return JSONObject().apply {
            putOpt("data", key)
        }
    }

    /**
     * If the provider or repo is missing, nothing happens. Otherwise each non-null stored value is
     * split on ", " into the manager's cache. For example, "a, b" becomes ["a", "b"] and ""
     * becomes an empty list. Per-entry failures are swallowed, so the loop goes on past a bad
     * entry.
     */
    private fun refreshStrategyCache(): Any? {
        val holder = StrategyCacheHub.instance.getManager(key)
        LoggerProvider.repoProvider
            ?.getRepo(holder.repoName)
            ?.getAll()
            ?.forEach { (entryKey, raw) ->
                runCatching {
                    if (raw != null) {
                        runCatching {
                            val str = raw.toString()
                            holder.cache.put(
                                entryKey,
                                if (str.isEmpty()) ArrayList<String>() else str.split(", ")
                            )
                        }
                    }
                }
            }
        return Unit
    }

    private fun closeCacheEntry(): Any? {
        // Returns null when no handle exists. Otherwise all entries are deleted before the handle
        // is closed.
        val handle = CacheRegistry.handles[key] ?: return null
        handle.deleteAll()
        handle.close()
        return Unit
    }

    /**
     * Null when no store exists for key or when getSceneData returns null.
     */
    private fun findStrategyScene(): Any? = StrategyStore.sceneStores[key]?.getSceneData()

    override fun invoke(): Any? = when (branch) {
        0 -> getStrategyStore()
        1 -> lookupStrategy()
        2 -> showToast()
        3 -> logPlayerEvent()
        4 -> buildRecordedMessage()
        5 -> resetStrategy()
        6 -> redirectProcessKill()
        7 -> readKevaString()
        8 -> removeLynxBridge()
        9 -> dataJson()
        10 -> dataJsonCopy()
        11 -> refreshStrategyCache()
        12 -> closeCacheEntry()
        13 -> findStrategyScene()
        else -> null
    }
}
