package X

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit

/** Builds an event job of a POI rating card: the job logs its event with the params set on it. */
class EventJobBuilder {
    fun build(): EventJobBuilder = this

    fun create(): EventJob = EventJob(EventParams())

    fun create(params: EventParams): EventJob = EventJob(params)
}

/**
 * One event to log: [params] (set before it is sent, e.g. "life_event_type") are added to the
 * params given at sending; a callback is told of the params before they go.
 */
class EventJob(@JvmField val params: EventParams) {
    private var callback: ((MutableMap<String, String>) -> Unit)? = null

    /** The card module the event is logged under, once [EventLogger2.bind] set it. */
    var module: String? = null

    fun withCallback(callback: (MutableMap<String, String>) -> Unit): EventJob {
        this.callback = callback
        return this
    }

    fun send(event: String, params: Map<String, String>) {
        val all = LinkedHashMap(params)
        this.params.toMap().forEach { (k, v) -> if (v != null) all[k] = v.toString() }
        callback?.invoke(all)
        ETKit.sendEvent(event, all)
    }

    fun log(event: String, params: Map<String, String>) = send(event, params)
}

/** Binds an event job to the card it is logged for, under its module name. */
object EventLogger2 {
    @JvmStatic
    fun bind(job: EventJob, view: Any?, module: String, exposed: Boolean) {
        job.module = module
    }
}

/** Sets one param of an event job. */
object EventParamSetter {
    @JvmStatic
    fun put(params: EventParams, key: String, value: Any?) {
        params.put(value, key)
    }
}

/** The callback of a rating card's shared events; nothing shows it adds to them, so it adds nothing. */
class SharedEventCallback(private val view: Any?) : (MutableMap<String, String>) -> Unit {
    override fun invoke(params: MutableMap<String, String>) {
    }
}

/** The callback of a rating card's like and dislike events ([type]); nothing shows it adds to them. */
class LikeEventCallback(private val view: Any?, private val type: String) : (MutableMap<String, String>) -> Unit {
    override fun invoke(params: MutableMap<String, String>) {
    }
}
