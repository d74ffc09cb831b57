package common

/**
 * Posted on the event bus when a Lynx card of the feed has rendered: the card's id.
 */
class LynxRenderFinishedEvent(@JvmField val cardId: String? = null)
