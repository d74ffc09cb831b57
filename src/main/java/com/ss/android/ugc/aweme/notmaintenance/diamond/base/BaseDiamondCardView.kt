/*
 * A ConstraintLayout base for diamond cards: it holds the container and cell references and mode
 * flags, and gives subclasses empty event, bind and unbind hooks to override.
 */
package com.ss.android.ugc.aweme.notmaintenance.diamond.base

import shared.DiamondColorHelper
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ugc.aweme.notmaintenance.diamond.NearbyDiamondCell

public open class BaseDiamondCardView : ConstraintLayout {
    public lateinit var contain: ConstraintLayout
    public lateinit var nearbyDiamondCell: NearbyDiamondCell

    public var mode: Int = 2
    public var onlyOneDiamond: Boolean = false
    public var colorModeEnabled: Boolean = true

    private val colorMode: Boolean
        get() = DiamondColorHelper.isColorMode()

    public constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        i
    )

    /**
     * Runs after the field initializers, so the default of true is replaced by the helper's value,
     * read once at construction.
     */
    init {
        colorModeEnabled = colorMode
    }

    open fun onDiamondEvent() {
    }

    open fun onBindDiamond() {
    }

    open fun onUnbindDiamond() {
    }
}
