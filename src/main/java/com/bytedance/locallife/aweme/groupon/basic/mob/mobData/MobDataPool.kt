/*
 * Keeps per-scene tracking parameters in a process-wide registry and merges them into outgoing
 * event parameters. A caller registers a scene to get a SceneHandler, adds values through putData,
 * and later appendMobData copies the scene's items into an event builder. Once removeScene drops a
 * scene, later puts and merges for it do nothing. Scene data sits in a ConcurrentHashMap keyed by
 * scene name, and a handler holds only that name, so it reads the current map entry on every put.
 */
package com.bytedance.locallife.aweme.groupon.basic.mob.mobData

import X.MobDataItem
import X.SceneData
import X.SceneDataImpl

import bytekn.foundation.logger.Log

import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.profile.logTag

import org.json.JSONObject

import java.util.concurrent.ConcurrentHashMap

object MobDataPool {
    private val sceneHandlers = mutableMapOf<String, SceneHandler>()

    private val sceneDataMap = ConcurrentHashMap<String, SceneData>()

    fun registerScene(scene: String): SceneHandler {
        // putIfAbsent keeps any data already stored for the scene, so registering a scene twice
        // keeps its earlier items, while the handler entry is replaced by a new one each time.
        sceneDataMap.putIfAbsent(scene, SceneDataImpl(scene))
        val sceneHandler = SceneHandler(scene)
        sceneHandlers[scene] = sceneHandler
        return sceneHandler
    }

    fun removeScene(scene: String) {
        sceneDataMap.remove(scene)
        sceneHandlers.remove(scene)
    }

    /**
     * 获取场景下的mobData
     * @param scene 场景key
     */
    fun appendMobData(
        eventMapBuilder: EventMapBuilder,
        scene: String
    ) {
        val sceneData: SceneData? = sceneDataMap[scene]
        // Nothing happens when the scene is unregistered or getData returns null; otherwise the
        // items are copied first, and the merge below iterates that copy.
        sceneData?.getData()?.let { originData ->
            val selectedData = mutableMapOf<String, MobDataItem>()
            originData.forEach { kv ->
                selectedData[kv.key]=kv.value
            }
            // Every branch follows the same merge rule: a key missing from the target is added,
            // and a key already present is replaced only when the item's overwrite flag is set.
            // For example, a target holding a=1 and an item a=2 keeps 1 unless overwrite is true.
            when (eventMapBuilder) {
                is JSONObject -> {
                    selectedData.entries.forEach { me ->
                        val key = me.key
                        val mobDataItem: MobDataItem = me.value
                        val bool = eventMapBuilder.has(key)
                        if (!bool) {
                            eventMapBuilder.put(key, mobDataItem.value)
                        } else if (mobDataItem.overwrite) {
                            eventMapBuilder.put(key, mobDataItem.value)
                        }
                    }
                }

                is MutableMap<*, *> -> {
                    (eventMapBuilder as? MutableMap<String, String>)?.let { map ->
                        selectedData.entries.forEach { me ->
                            val key = me.key
                            val mobDataItem: MobDataItem = me.value
                            val boolean = map.containsKey(key)
                            if (!boolean) {
                                // In this branch values are stored as their toString() text,
                                // because the map is treated as String to String.
                                map.put(key, mobDataItem.value.toString())
                            } else if (mobDataItem.overwrite) {
                                // 需要覆盖
                                map.put(key, mobDataItem.value.toString())
                            }
                        }
                    }
                }

                else -> {
                    selectedData.forEach { (key, mobDataItem: MobDataItem) ->
                        val boolean =
                            eventMapBuilder.containsKey(key)
                        if (!boolean) {
                            eventMapBuilder.appendParam(key, mobDataItem.value)
                        } else if (mobDataItem.overwrite) {
                            // 需要覆盖
                            eventMapBuilder.appendParam(key, mobDataItem.value)
                        }
                    }
                }
            }

        }
    }

    class SceneHandler(private val sceneId: String) {
        fun putData(data: Any, key: String, needOverwrite: Boolean) {
            try {

                val dataItem = MobDataItem(key, data, needOverwrite)
                // A removed or never-registered scene yields null here; the catch below takes the
                // throw, so the item is dropped with only a debug log.
                sceneDataMap[sceneId]?.addData(dataItem)
                    ?: throw IllegalStateException("Scene not initialized.")
            } catch (e: Exception) {
                Log.d(logTag(this), "Scene not initialized.")

            }
        }
    }
}
