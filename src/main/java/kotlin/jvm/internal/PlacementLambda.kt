/*
 * Holds five placement or storage callbacks in one Function1 keyed by kind. One constructor stores
 * an array in the placeable field, which only kind 4 reads as an array. The other stores a single
 * Placeable, which kinds 0 to 3 cast. size serves as an offset, a height to centre within, or an
 * index base, depending on kind.
 */
package kotlin.jvm.internal

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Holds several lambda bodies; [kind] picks the one that runs.
class PlacementLambda : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField var size: Int
    @JvmField var placeable: Any?

    constructor(placeables: Array<Placeable?>, size: Int, kind: Int) : super(1) {
        this.kind = kind
        this.placeable = placeables
        this.size = size
    }

    constructor(size: Int, placeable: Placeable, kind: Int) : super(1) {
        this.kind = kind
        this.placeable = placeable
        this.size = size
    }

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> placeAtNegativeOffset(p0 as PlacementScope)
            1 -> placeRelativeCentered(p0 as PlacementScope)
            2 -> placeWithOffsets(p0 as PlacementScope)
            3 -> placeCentered(p0 as PlacementScope)
            4 -> storeIntoArray(p0)
            else -> null
        }
    }

    fun placeAtNegativeOffset(placementScope: PlacementScope): Any {
        // Places at x 0 and y -size through LIZLLL; size 8 gives (0, -8).
        Placeable.PlacementScope.LIZLLL(placementScope, placeable as Placeable, 0, -size)
        return Unit
    }

    fun placeCentered(placementScope: PlacementScope): Any {
        // Both coordinates use half of size, with integer division truncating: size 7 gives (3,
        // 3).
        val i = size / 2
        Placeable.PlacementScope.LIZLLL(placementScope, placeable as Placeable, i, i)
        return Unit
    }

    fun storeIntoArray(value: Any?): Any {
        val objArr = placeable as Array<Any?>
        // This writes at size + 1, so the array needs at least size + 2 slots; size 0 writes slot
        // 1.
        objArr[size + 1] = value
        return Unit
    }

    fun placeRelativeCentered(placementScope: PlacementScope): Any {
        val item = placeable as Placeable
        // Centres the item vertically within size: size 100 and height 40 give y 30, and a taller
        // item gets a negative y.
        val y = (size - item.height) / 2
        with(placementScope) {
            item.placeRelative(0, y)
        }
        return Unit
    }

    fun placeWithOffsets(placementScope: PlacementScope): Any {
        val item = placeable as Placeable
        // Each coordinate is -size/2 minus half the gap between width and LJIIIIZZ, or between
        // height and LJII. For example, size 10, width 20 and LJIIIIZZ 16 give x = -5 - 2 = -7.
        // null and 12 are passed unchanged.
        Placeable.PlacementScope.LJIIIZ(placementScope, item, (-size) / 2 - (item.width - item.LJIIIIZZ()) / 2, (-size) / 2 - (item.height - item.LJII()) / 2, null, 12)
        return Unit
    }
}
