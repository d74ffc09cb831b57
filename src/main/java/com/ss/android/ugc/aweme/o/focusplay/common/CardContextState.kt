package com.ss.android.ugc.aweme.o.focusplay.common

/**
 * The state of the list a card's display change happens in: whether its page is visible and
 * whether the list is scrolling.
 */
class CardContextState(@JvmField val pageVisible: Boolean = true, @JvmField val scrolling: Boolean = false)
