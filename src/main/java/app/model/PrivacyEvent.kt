/*
 * Models one privacy event as a mutable record that implements PrivacyEventBase. Callers create it
 * with defaulted fields and fill fields in as the event moves along. recordException attaches a
 * failure, copy() forks the event, and toString gives a short summary built in a cached
 * StringBuilder.
 */
package app.model

import com.bytedance.helios.api.consumer.AnchorExtra
import com.bytedance.helios.api.consumer.BPEAInfo
import com.bytedance.helios.api.consumer.ClosureExtra
import com.bytedance.helios.api.consumer.ControlExtra
import com.bytedance.helios.api.consumer.FrequencyExtra
import com.bytedance.memoryx.StringBuilderCache

/**
 * Nearly every field is a var with a default, so an event can start empty and be filled in later;
 * extras, pipeline and controlExtra are vals, but their contents can still change.
 */
data class PrivacyEvent(
    override val eventSource: String = "bytex",
    override var resourceId: String = "",
    override var eventId: Int = 0,
    override var eventName: String = "",
    override var eventSubType: String = "",
    override var exception: Throwable? = null,
    var stackTrace: String = "",
    var detail: String = "",
    var sampled: Boolean = false,
    override var eventCategory: String = "",
    override var scene: String = "",
    var priority: Int = 0,
    override var startTime: Long = 0L,
    val extras: MutableMap<String, Any?> = mutableMapOf(),
    override var description: String = "",
    override var subject: String = "",
    var duration: Long = 0L,
    override var allowed: Boolean = false,
    override var caller: String = "",
    var level: Int = 2,
    override var tags: Set<String> = mutableSetOf<String>(),
    var sourceClass: String = "",
    var ownerName: String = "",
    var verified: Boolean = false,
    var async: Boolean = false,
    val controlExtra: ControlExtra = ControlExtra(),
    override var frequencyExtra: FrequencyExtra? = null,
    var anchorExtra: AnchorExtra? = null,
    var closureExtra: ClosureExtra? = null,
    var threadName: String? = null,
    var stackFrames: List<Any?>? = null,
    override var className: String = "",
    var extraFrames: List<Any?>? = null,
    override var status: Int = -3,
    var context: PrivacyContext? = null,
    override var permissions: Set<String> = mutableSetOf<String>(),
    var policy: String = "",
    override var reason: String = "",
    override var labels: Set<String> = mutableSetOf<String>(),
    override var bpeaInfo: BPEAInfo? = null,
    override val pipeline: MutableList<Any?> = mutableListOf<Any?>()
) : PrivacyEventBase() {
    override fun getTag(): String = "PrivacyEvent"

    // A null throwable is ignored and leaves both stackTrace and exception as they were; otherwise
    // the text from stackTraceOf is stored next to the throwable itself.
    override fun recordException(e: Throwable?) {
        e?.let {
            this.stackTrace = e.stackTraceOf()
            this.exception = e
        }
    }

    // Only six identifying fields are printed, so extras, stack data and the other fields never
    // reach the string; the builder comes from StringBuilderCache.get and is handed back through
    // release, which returns the text.
    override fun toString(): String {
        return StringBuilderCache.release(StringBuilderCache.get().apply {
            append("PrivacyEvent(eventSource=")
            append(eventSource)
            append(", eventId=")
            append(eventId)
            append(", resourceId=")
            append(resourceId)
            append(", eventName=")
            append(eventName)
            append(", eventSubType=")
            append(eventSubType)
            append(", startTime=")
            append(startTime)
            append(')')
        })
    }

    // Builds a new event from part of the state. extras goes into a new HashMap, so adding keys to
    // one event leaves the other unchanged, while controlExtra, permissions, labels and bpeaInfo
    // are the same objects in both. Fields not passed here, such as exception, stackTrace, tags,
    // status, context and pipeline, start again from their defaults.
    override fun copy(): PrivacyEvent {
        return PrivacyEvent(
            eventSource = eventSource,
            resourceId = resourceId,
            eventId = eventId,
            eventName = eventName,
            eventSubType = eventSubType,
            detail = detail,
            sampled = sampled,
            eventCategory = eventCategory,
            scene = scene,
            priority = priority,
            startTime = startTime,
            extras = HashMap(extras),
            subject = subject,
            duration = duration,
            allowed = allowed,
            caller = caller,
            level = level,
            sourceClass = sourceClass,
            ownerName = ownerName,
            controlExtra = controlExtra,
            className = className,
            permissions = permissions,
            policy = policy,
            reason = reason,
            labels = labels,
            bpeaInfo = bpeaInfo
        )
    }
}
