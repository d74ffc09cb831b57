package common

import com.bytedance.ies.popviewmanager.Trigger
import java.util.concurrent.ConcurrentHashMap

/**
 * The united tags of pop-view triggers: triggers whose pop views are counted as one kind can be
 * given one shared tag; a trigger without one is known by its own tag.
 */
object PopTagUtils {
    private val uniteTags = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun setUniteTag(trigger: Trigger, uniteTag: String) {
        uniteTags[trigger.tag] = uniteTag
    }

    @JvmStatic
    fun getUniteTag(trigger: Trigger): String? = uniteTags[trigger.tag]
}
