/*
 * State that holds the optional avatar media for a header.
 */
package app.model

data class LifeHeaderAvatarState(
    val avatar: LiveLifeCardMediaInfo?
)
