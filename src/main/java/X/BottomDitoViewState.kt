package X

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * A request to bring one of a Dito page's body components to the top of the list: the component's
 * model (or its adapter [index] when one is given), the [offset] in px from the list's top (plus the
 * floating header's height when [isFloatOffset]), and how to get there: at once, or smoothly at
 * [speed] (ms per inch), animated, repeated until it holds ([isLoop]); [source] names who asked.
 */
class BottomDitoViewState @JvmOverloads constructor(
    private val model: BaseDitoModel<*>?,
    private val offset: Int = 0,
    private val smooth: Boolean = false,
    private val index: Int = -1,
    private val floatOffset: Boolean = true,
    private val speed: Float = 25f,
    private val animated: Boolean = true,
    private val loop: Boolean = false,
    private val source: String? = null
) {
    fun index(): Int = index

    /** The component to bring up, looked up among the adapter's items when [index] is -1. */
    fun nodeId(): BaseDitoModel<*>? = model

    fun offset(): Int = offset

    fun isFloatOffset(): Boolean = floatOffset

    fun isSmooth(): Boolean = smooth

    fun speed(): Float = speed

    fun isAnimated(): Boolean = animated

    fun isLoop(): Boolean = loop

    fun source(): String? = source
}
