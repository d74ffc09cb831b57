package app.model

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The live smart client's registry: the feature producers that answer a Pitaya package's request for
 * features (found by their producer name), and the smart client's own event bus, on which the
 * actions that the Pitaya messages ask for are posted.
 */
object LiveSmartClientRegistry {
    /** Gives the named features that a Pitaya task asks for, as one JSON object. */
    interface Producer {
        fun producerName(): String

        fun getFeature(features: JSONArray?): JSONObject?
    }

    @JvmField
    val producers: MutableList<Producer> = CopyOnWriteArrayList()

    @JvmField
    val eventBus: EventBus = EventBus.builder().build()
}
