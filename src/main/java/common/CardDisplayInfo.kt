package common

/**
 * One display of a card: how much of it shows and since when (uptime ms).
 */
class CardDisplayInfo(@JvmField val visiblePercent: Float = 1f, @JvmField val displayTime: Long = 0L)
