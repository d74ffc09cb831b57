package X

import android.view.MotionEvent
import android.view.View

/** The search loupe entry, as its page's ability: entering search through it, its state and its touches. */
interface LoupeAbility {
    fun enter(source: LoupeSource, isCaptionSearch: Boolean, isHalfScreenTop: Boolean, isCaptionEntry: Boolean, anchorView: View?)

    fun cancelAnim()

    fun getLoupeData(): LoupeData?

    fun isEzHomeShowing(): Boolean

    fun resetIconAlpha()

    fun onViewTouch(view: View?, event: MotionEvent?): Boolean
}
