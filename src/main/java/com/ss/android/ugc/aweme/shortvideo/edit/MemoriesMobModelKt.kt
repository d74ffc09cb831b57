/*
 * Flattens the model into a string map of event parameters whose keys differ from the JSON names.
 * Null fields add no entry, except is_memories_recall and today_in_past, which are always added.
 */
package com.ss.android.ugc.aweme.shortvideo.edit

import util.MapHelper
import java.util.HashMap

fun MemoriesMobModel.toMap(): Map<String, String> {
    val map: HashMap<String, String> = HashMap()
    awemeMementoCount?.let { MapHelper.put(map, "has_aweme_content", if (it > 0) "1" else "0") }
    // Titles are joined with commas and no escaping, so ["a","b"] becomes "a,b".
    selectEntranceTitle?.let { MapHelper.put(map, "title", it.joinToString(",")) }
    enterMethod?.let { MapHelper.put(map, "memories_enter_method", it) }
    activityTitle?.let { MapHelper.put(map, "activity_title", it) }
    topicId?.let { MapHelper.put(map, "past_memory_topic_id", it) }
    theme?.let { MapHelper.put(map, "theme", it) }
    // Both null and false give "0".
    MapHelper.put(map, "is_memories_recall", if (isMemoriesRecall == true) "1" else "0")
    MapHelper.put(map, "today_in_past", "1")
    selectStoryCategory?.let { MapHelper.put(map, "story_category", it.joinToString(",")) }
    awemeMementoCount?.let { MapHelper.put(map, "aweme_content_count", it.toString()) }
    localMementoCount?.let { MapHelper.put(map, "local_content_count", it.toString()) }
    // memoriesScene is stored under entrance_title, not under memories_scene.
    memoriesScene?.let { MapHelper.put(map, "entrance_title", it) }
    entranceStoryCategory?.let { MapHelper.put(map, "entrance_theme", it) }
    return map
}
