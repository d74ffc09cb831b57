/*
 * Serializable chat message record; eventTime takes its default expression whenever the input
 * omits it.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(
    val common: Common?,
    val user: User2?,
    val content: String?,
    val eventTime: Long = SystemTimeImpl.getInstance().currentTimeMillis(),
    val rtfContent: RtfContent?
)
