/*
 * Acts as a one-argument function whose behaviour is picked by `$t`, using the two ints and the
 * object set at construction. Cases 0 and 1 hand a Placeable and offsets to a placement-scope
 * call, case 2 sets a ValueAnimator's timing, and case 3 adds a text range outline to a shared
 * Path; other `$t` values return null.
 */
package kotlin.jvm.internal

import X.ParagraphSlice
import X.RollingNumberView
import android.animation.ValueAnimator
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt

public class ALambdaS13S0102000_2(
    @JvmField public var i1: Int,
    @JvmField public var i2: Int,
    @JvmField public var l0: Any?,
    @JvmField public val `$t`: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Takes a Placeable for l0, as cases 0 and 1 read it.
     */
    public constructor(i1: Int, i2: Int, placeable: Placeable, t: Int) : this(i1, i2, placeable as Any?, t)

    override fun invoke(p1: Any?): Any? {
        var p10: Placeable.PlacementScope
        var r0: Int
        var some2: Float
        var path: Path
        var valueAnimator: ValueAnimator
        when (`$t`) {
            0 -> {
                p10 = p1 as Placeable.PlacementScope
                // Centres on each axis: i1 = 100 and width = 60 give 20.0, so 20; a larger child
                // gives a negative offset.
                some2 = (i1 - (l0 as Placeable).width) / 2.0f
                r0 = some2.roundToInt()
                some2 = (i2 - (l0 as Placeable).height) / 2.0f
                val r1 = some2.roundToInt()
                Placeable.PlacementScope.LIZLLL(p10, l0 as Placeable, r0, r1)
                return Unit
            }
            1 -> {
                p10 = p1 as Placeable.PlacementScope
                Placeable.PlacementScope.LIZLLL(p10, l0 as Placeable, i1, i2)
                return Unit
            }
            2 -> {
                valueAnimator = p1 as ValueAnimator
                // Staggers digits: i1 = 5, i2 = 1 and an interval of 50 give 3 * 50 = 150.
                valueAnimator.setStartDelay(((i1 - i2 - 1) * (l0 as RollingNumberView).numberInterval).toLong())
                valueAnimator.setDuration((l0 as RollingNumberView).numberDuration.toLong())
                valueAnimator.setInterpolator((l0 as RollingNumberView).numberInterpolator)
                return Unit
            }
            3 -> {
                val paragraphSlice = p1 as ParagraphSlice
                path = l0 as Path
                // Indices are made local to the slice, and the next line shifts the outline down
                // by the slice's top.
                val rangePath = paragraphSlice.paragraph.pathForRange(paragraphSlice.localIndex(i1), paragraphSlice.localIndex(i2))
                rangePath.translate(Offset(0.0f, paragraphSlice.top))
                path.addPath(rangePath)
                return Unit
            }
            else -> {
            }
        }
        return null
    }

}
