package shared

import com.bytedance.kmp.klay.event.KlayEvent
import kotlin.reflect.KClass

/** One event as a Klay EventDispatcher carries it: the event and its runtime class. */
class EventEnvelope(@JvmField val type: KClass<*>, @JvmField val event: KlayEvent)
