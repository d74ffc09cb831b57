/*
 * Takes one event of a scene's flow (its payload and the scene and request it belongs to) and
 * publishes it to the flow that the handler serves.
 */
package app.model

interface FlowHandler {
    fun handle(value: Any?, context: FlowContext)
}

/** A flow handler whose event value is a number, published as an int state. */
interface IntFlowHandler : FlowHandler

/** The scene and the request that an event of a flow belongs to. */
class FlowContext(@JvmField val sceneId: String?, val requestId: String?)

/** One event of a flow: the data it carries. */
class FlowEventData(@JvmField val payload: Any?)

/** The state a flow publishes: the event's value with the scene and request it came from. */
data class FlowState(val value: Any?, val sceneId: String?, val requestId: String?)

/** A state as it travels through a flow's state channel. */
class FlowStateWrapper(@JvmField val state: FlowState)

/** A value a flow waits for; resolve hands it on once the state has been published. */
fun interface PendingValue {
    fun resolve()
}
