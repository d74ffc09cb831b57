package com.ss.android.ugc.aweme.o.focusplay.display

import android.util.Range
import android.view.View
import common.CardDisplayInfo
import com.ss.android.ugc.aweme.o.focusplay.common.CardContextState

/**
 * A card told how much of its display region (fractions of its sensitive view) is on screen:
 * shown, gone, and visible or invisible past the throttles.
 */
interface OIDisplayListener {
    fun displayOffsetPercentL(): Float
    fun displayOffsetPercentR(): Float
    fun displayOffsetPercentT(): Float
    fun displayOffsetPercentB(): Float
    fun getDisplaySensitiveView(): View
    fun getDisplayItemKey(): String
    fun onCardInvisiblePercent(state: CardContextState, invisiblePercent: Float)
    fun onCardVisiblePercent(state: CardContextState, visiblePercent: Float)
    fun getVisiblePercentThrottle(): Float
    fun getInvisiblePercentThrottle(): Float
    fun onCardGone(state: CardContextState)
    fun onCardDisplay(state: CardContextState, info: CardDisplayInfo)
    fun onCardDisplayRange(state: CardContextState, rangePercent: Range<Float>)
}
