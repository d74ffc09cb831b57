/*
 * Measures and places a scaffold-style screen made of top bar, snackbar, floating button, bottom
 * bar and main content, as a two-argument measure function picked by the tag `$t`. Tag 0 reports
 * the full maximum size and hands every slot to a MainLayoutPlacement block. Tag 1 subcomposes and
 * measures the slots itself, in a fixed order. The button's placement must be known before the
 * bottom bar is composed, and the bottom bar's height feeds the button and snackbar offsets and
 * the body. It then passes every measured list and offset to a ContentPlacement block. Any other
 * tag returns null.
 */
package kotlin.jvm.internal

import X.ContentPlacement
import X.FabPlacement
import X.LayoutMath
import X.MainLayoutPlacement
import X.ScaffoldSlot
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.FabSpacing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/**
 * l0, l1 and l2 hold the top bar, snackbar and button slot lambdas; l4 holds the bottom bar lambda
 * and l5 the content lambda.
 */
open class ALambdaS0S0611000_2(
    topBar: Function2<*, *, *>?,
    snackbar: Function2<*, *, *>?,
    fab: Function2<*, *, *>?,
    fabPosition: Int,
    isFabDocked: Boolean,
    insets: WindowInsets?,
    bottomBar: Function2<*, *, *>?,
    content: Function3<*, *, *, *>?,
    tag: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @JvmField
    val `$t`: Int = tag

    @JvmField
    var l0: Any? = topBar

    @JvmField
    var l1: Any? = snackbar

    @JvmField
    var l2: Any? = fab

    /**
     * The button position, read only by tag 1's horizontal placement and forwarded as-is by tag 0.
     */
    @JvmField
    var i7: Int = fabPosition

    /**
     * The docked flag. It changes the button's vertical offset only when a bottom bar exists.
     */
    @JvmField
    var z6: Boolean = isFabDocked

    /**
     * The insets. Tag 1 casts them to non-null WindowInsets.
     */
    @JvmField
    var l3: Any? = insets

    @JvmField
    var l4: Any? = bottomBar

    @JvmField
    var l5: Any? = content

    final override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (`$t`) {
            0 -> {
                val subcomposeMeasureScope = obj as SubcomposeMeasureScope
                val constraints = obj2 as Constraints
                val maxWidth = constraints.maxWidth
                val maxHeight = constraints.maxHeight
                // Zero minimums let each slot measure smaller than the screen, while the maximums
                // stay those of the incoming constraints.
                val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                // Nothing is measured here; the scope, slots, both maximums and the loose
                // constraints all go into the placement block.
                subcomposeMeasureScope.layout(maxWidth, maxHeight, placementBlock = MainLayoutPlacement(subcomposeMeasureScope, l0 as Function2<*, *, *>?, l1 as Function2<*, *, *>?, l2 as Function2<*, *, *>?, i7, maxWidth, z6, l3 as WindowInsets?, maxHeight, looseConstraints, l4 as Function2<*, *, *>?, l5 as Function3<*, *, *, *>?))
            }
            1 -> {
                val subcomposeMeasureScope2 = obj as SubcomposeMeasureScope
                val constraints2 = obj2 as Constraints
                val layoutWidth = constraints2.maxWidth
                val layoutHeight = constraints2.maxHeight
                // Stays 0 when the top bar slot yields no placeables.
                var topBarHeight = 0
                val looseConstraints2 = constraints2.copy(minWidth = 0, minHeight = 0)
                // The top bar lambda is cast to a non-null composable, so l0 must not be null for
                // tag 1.
                val topBarMeasurables = subcomposeMeasureScope2.subcompose(ScaffoldSlot.TopBar, l0 as (@Composable () -> Unit))
                val topBarPlaceables = ArrayList<Placeable>(topBarMeasurables.size)
                val size = topBarMeasurables.size
                for (i2 in 0 until size) {
                    topBarPlaceables.add(topBarMeasurables[i2].measure(looseConstraints2))
                }
                // Picks the tallest top bar placeable. For heights 56 and 64 the result is 64, and
                // an empty list gives null.
                val it2 = topBarPlaceables.iterator()
                val tallestTopBar: Placeable?
                if (it2.hasNext()) {
                    var next = it2.next()
                    if (it2.hasNext()) {
                        var height = next.height
                        do {
                            val next2 = it2.next()
                            val height2 = next2.height
                            if (height < height2) {
                                next = next2
                                height = height2
                            }
                        } while (it2.hasNext())
                    }
                    tallestTopBar = next
                } else {
                    tallestTopBar = null
                }
                if (tallestTopBar != null) {
                    topBarHeight = tallestTopBar.height
                }
                val snackbarMeasurables = subcomposeMeasureScope2.subcompose(ScaffoldSlot.Snackbar, l1 as (@Composable () -> Unit))
                val windowInsets = l3 as WindowInsets
                val snackbarPlaceables = ArrayList<Placeable>(snackbarMeasurables.size)
                val size2 = snackbarMeasurables.size
                for (i3 in 0 until size2) {
                    // Each snackbar is measured with the loose constraints passed through
                    // LayoutMath.offset. The horizontal amount is the negated sum of the LIZIZ and
                    // LIZ inset values, and the vertical amount is the negated bottom inset.
                    snackbarPlaceables.add(snackbarMeasurables[i3].measure(LayoutMath.offset(-windowInsets.LIZIZ(subcomposeMeasureScope2, subcomposeMeasureScope2.layoutDirection) - windowInsets.LIZ(subcomposeMeasureScope2, subcomposeMeasureScope2.layoutDirection), -windowInsets.getBottom(subcomposeMeasureScope2), looseConstraints2)))
                }
                val it3 = snackbarPlaceables.iterator()
                val tallestSnackbar: Placeable?
                if (it3.hasNext()) {
                    var next3 = it3.next()
                    if (it3.hasNext()) {
                        var height3 = next3.height
                        do {
                            val next4 = it3.next()
                            val height4 = next4.height
                            if (height3 < height4) {
                                next3 = next4
                                height3 = height4
                            }
                        } while (it3.hasNext())
                    }
                    tallestSnackbar = next3
                } else {
                    tallestSnackbar = null
                }
                // An empty snackbar slot gives height 0. That 0 later turns off the snackbar
                // offset.
                val snackbarHeight = if (tallestSnackbar != null) tallestSnackbar.height else 0
                val fabMeasurables = subcomposeMeasureScope2.subcompose(ScaffoldSlot.Fab, l2 as (@Composable () -> Unit))
                val windowInsets2 = l3 as WindowInsets
                val fabPlaceables = ArrayList<Placeable>(fabMeasurables.size)
                val size3 = fabMeasurables.size
                for (i4 in 0 until size3) {
                    fabPlaceables.add(fabMeasurables[i4].measure(LayoutMath.offset(-windowInsets2.LIZIZ(subcomposeMeasureScope2, subcomposeMeasureScope2.layoutDirection) - windowInsets2.LIZ(subcomposeMeasureScope2, subcomposeMeasureScope2.layoutDirection), -windowInsets2.getBottom(subcomposeMeasureScope2), looseConstraints2)))
                }
                // Stays null when the button slot is empty or when its widest width or tallest
                // height is 0.
                var fabPlacement: FabPlacement? = null
                if (!fabPlaceables.isEmpty()) {
                    val it4 = fabPlaceables.iterator()
                    val widestFab: Placeable?
                    if (it4.hasNext()) {
                        var next5 = it4.next()
                        if (it4.hasNext()) {
                            var width = next5.width
                            do {
                                val next6 = it4.next()
                                val width2 = next6.width
                                if (width < width2) {
                                    next5 = next6
                                    width = width2
                                }
                            } while (it4.hasNext())
                        }
                        widestFab = next5
                    } else {
                        widestFab = null
                    }
                    // Width and height are maximised separately, so they may come from different
                    // placeables.
                    val fabWidth = if (widestFab != null) widestFab.width else 0
                    val it5 = fabPlaceables.iterator()
                    val tallestFab: Placeable?
                    if (it5.hasNext()) {
                        var next7 = it5.next()
                        if (it5.hasNext()) {
                            var height6 = next7.height
                            do {
                                val next8 = it5.next()
                                val height7 = next8.height
                                if (height6 < height7) {
                                    next7 = next8
                                    height6 = height7
                                }
                            } while (it5.hasNext())
                        }
                        tallestFab = next7
                    } else {
                        tallestFab = null
                    }
                    val fabHeight = if (tallestFab != null) tallestFab.height else 0
                    if (fabWidth != 0 && fabHeight != 0) {
                        val position = i7
                        // 0 places the button at the start edge, 2 at the end edge, anything else in the center
                        val fabLeft = if (position != 0) {
                            if (position != 2) {
                                (layoutWidth - fabWidth) / 2
                            } else if (subcomposeMeasureScope2.layoutDirection == LayoutDirection.Ltr) {
                                layoutWidth - with(subcomposeMeasureScope2) { FabSpacing.roundToPx() } - fabWidth
                            } else {
                                with(subcomposeMeasureScope2) { FabSpacing.roundToPx() }
                            }
                        } else if (subcomposeMeasureScope2.layoutDirection == LayoutDirection.Ltr) {
                            with(subcomposeMeasureScope2) { FabSpacing.roundToPx() }
                        } else {
                            layoutWidth - with(subcomposeMeasureScope2) { FabSpacing.roundToPx() } - fabWidth
                        }
                        fabPlacement = FabPlacement(z6, fabLeft, fabWidth, fabHeight)
                    }
                }
                // The bottom bar content is wrapped together with the button placement, which is
                // why the button had to be measured first.
                val bottomBarMeasurables = subcomposeMeasureScope2.subcompose(ScaffoldSlot.BottomBar, composableLambdaInstance(-1617485343, true, ALambdaS216S0200000_2(fabPlacement, l4 as Function2<*, *, *>?, 8)) as (@Composable () -> Unit))
                val bottomBarPlaceables = ArrayList<Placeable>(bottomBarMeasurables.size)
                val size4 = bottomBarMeasurables.size
                for (i6 in 0 until size4) {
                    bottomBarPlaceables.add(bottomBarMeasurables[i6].measure(looseConstraints2))
                }
                val it6 = bottomBarPlaceables.iterator()
                val tallestBottomBar: Placeable?
                if (it6.hasNext()) {
                    var next9 = it6.next()
                    if (it6.hasNext()) {
                        var height9 = next9.height
                        do {
                            val next10 = it6.next()
                            val height10 = next10.height
                            if (height9 < height10) {
                                next9 = next10
                                height9 = height10
                            }
                        } while (it6.hasNext())
                    }
                    tallestBottomBar = next9
                } else {
                    tallestBottomBar = null
                }
                // Null rather than 0 when there is no bottom bar. This lets the offset logic below
                // tell "no bar" apart from "bar of height 0".
                val bottomBarHeight: Int? = if (tallestBottomBar != null) tallestBottomBar.height else null
                val fabOffsetFromBottom: Int?
                if (fabPlacement != null) {
                    val windowInsets3 = l3 as WindowInsets
                    val isFabDocked = z6
                    val offset: Int
                    val bottom: Int
                    // Example with a button height of 56 and FabSpacing at 16. With no bar and a
                    // bottom inset of 24, the offset is 56+16+24 = 96. With a docked button over
                    // an 80 px bar, it is 80+28 = 108. With an undocked button, it is 80+56+16 =
                    // 152.
                    if (bottomBarHeight == null) {
                        offset = fabPlacement.height + with(subcomposeMeasureScope2) { FabSpacing.roundToPx() }
                        bottom = windowInsets3.getBottom(subcomposeMeasureScope2)
                    } else if (isFabDocked) {
                        bottom = bottomBarHeight
                        offset = fabPlacement.height / 2
                    } else {
                        bottom = bottomBarHeight + fabPlacement.height
                        offset = with(subcomposeMeasureScope2) { FabSpacing.roundToPx() }
                    }
                    fabOffsetFromBottom = offset + bottom
                } else {
                    fabOffsetFromBottom = null
                }
                // The snackbar sits above the button if there is one, else above the bottom bar,
                // else above the bottom inset. For example, a 48 px snackbar over a button offset
                // of 152 gives 200. With no snackbar the offset is 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: (l3 as WindowInsets).getBottom(subcomposeMeasureScope2))
                } else {
                    0
                }
                // The body may use everything below the top bar. For example, a layout height of
                // 2000 with a 64 px top bar gives 1936.
                val bodyContentHeight = layoutHeight - topBarHeight
                // The content wrapper gets the insets, the scope, both bar placeable lists and the
                // nullable bottom bar height, so the body can account for the bars around it.
                val bodyMeasurables = subcomposeMeasureScope2.subcompose(ScaffoldSlot.MainContent, composableLambdaInstance(-914494158, true, ALambdaS13S0600000_2(l3 as WindowInsets, subcomposeMeasureScope2, topBarPlaceables, bottomBarPlaceables, bottomBarHeight, l5 as Function3<*, *, *, *>?, 1)) as (@Composable () -> Unit))
                val bodyPlaceables = ArrayList<Placeable>(bodyMeasurables.size)
                val size5 = bodyMeasurables.size
                for (i7Index in 0 until size5) {
                    bodyPlaceables.add(bodyMeasurables[i7Index].measure(looseConstraints2.copy(maxHeight = bodyContentHeight)))
                }
                // The scaffold always takes the full maximum width and height. Placement of every
                // measured slot is left to the ContentPlacement block.
                subcomposeMeasureScope2.layout(layoutWidth, layoutHeight, placementBlock = ContentPlacement(bodyPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlaceables, topBarHeight, layoutHeight, snackbarOffsetFromBottom, bottomBarHeight, fabPlacement, fabOffsetFromBottom))
            }
            else -> null
        }
    }
}
