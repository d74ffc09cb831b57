/*
 * Provides two-argument function references dispatched by tag. Tag 0 computes, for a list
 * position, the nearest item index in each lane. Tags 1 and 2 decide whether an absent serialized
 * element should be read as null. The receiver is cast according to tag, so it must be a
 * ListMutator for tag 0, an AbsentElementReader for tag 1 and an ElementReader for tag 2, while
 * the constructors only supply reference metadata.
 */
package kotlin.jvm.internal

import X.AbsentElementReader
import X.CollectionKindMarker
import X.ElementReader
import X.LaneFilter
import X.LaneTable
import X.ListMutator
import X.StructureKindMarker
import com.bytedance.memoryx.StringBuilderCache
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

open class ARImplS157S0000000_2 : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {

    @JvmField
    val tag: Int

    constructor(reader: ElementReader, tag: Int) : super(
        2, reader, ElementReader::class.java, "readIfAbsent",
        "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0
    ) {
        this.tag = tag
    }

    constructor(obj: Any?, tag: Int) : super(2, obj, ownerOf(tag), nameOf(tag), signatureOf(tag), 0) {
        this.tag = tag
    }

    final override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            // Tag 0 returns count indices, one per lane. When the lane filter contains start,
            // every entry is simply start.
            0 -> {
                var start = (p1 as Number).toInt()
                val count = (p2 as Number).toInt()
                val mutator = receiver as ListMutator
                val indices = IntArray(count)
                val filter: LaneFilter? = mutator.laneFilter
                var lane = 0
                if (filter == null || !filter.contains(start)) {
                    mutator.laneTable.ensureCapacity(start + count)
                    val storedLane = mutator.laneTable.getLane(start)
                    // Stored values -1 and -2 both leave lane at 0. Any other negative value is
                    // rejected, and a non-negative one is capped at count.
                    if (storedLane != -2 && storedLane != -1) {
                        if (storedLane < 0) {
                            val message = StringBuilderCache.release(
                                StringBuilderCache.get()
                                    .append("Expected positive lane number, got ").append(storedLane).append(" instead.")
                            )
                            throw IllegalArgumentException(message)
                        }
                        lane = Math.min(storedLane, count)
                    }
                    // Walk back through the lanes before the item's own lane.
                    var previous = start
                    // Each earlier lane gets the previous index found from the lane after it. Once
                    // a lookup returns -1, that lane and every lane below it are set to -1.
                    var i = lane - 1
                    while (-1 < i) {
                        previous = mutator.laneTable.findPreviousIndex(previous, i)
                        indices[i] = previous
                        if (previous == -1) {
                            indices.fill(-1, 0, i)
                            break
                        }
                        i--
                    }
                    // The item's own lane gets start, and start then keeps advancing across lanes,
                    // so each later lane is searched only past the previous lane's match. A lane
                    // with no match, and every lane after it, gets the table end, anchor +
                    // lanes.size. For example, count 3 with start 5 in lane 1 gives the previous
                    // lane-0 index, then 5, then the first index above 5 in lane 2.
                    indices[lane] = start
                    // Scan forward for the next item in each following lane.
                    for (j in lane + 1 until count) {
                        val table: LaneTable = mutator.laneTable
                        start++
                        val end = table.anchor + table.lanes.size
                        while (true) {
                            if (start >= end) {
                                start = table.anchor + table.lanes.size
                                break
                            }
                            if (table.isInLane(start, j)) {
                                break
                            }
                            start++
                        }
                        indices[j] = start
                    }
                    return indices
                }
                indices.fill(start)
                return indices
            }
            // Tag 1 always writes absentIsNull, setting it to true only for a required element
            // whose descriptor's LIZ() is true. The same value is returned.
            1 -> {
                val p1Descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                var z = false
                val reader = receiver as AbsentElementReader
                if (!p1Descriptor.isElementOptional(index) && p1Descriptor.getElementDescriptor(index).LIZ()) {
                    z = true
                }
                reader.absentIsNull = z
                return z
            }
            // For optional elements, tag 2 leaves treatAbsentAsNull untouched and returns false. A
            // required collection or structure element returns true with the flag set to false.
            // Any other required element returns true with the flag set to true only when LIZ() is
            // true, and otherwise returns false.
            2 -> {
                val p1Descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                var z = false
                val reader = receiver as ElementReader
                if (!p1Descriptor.isElementOptional(index)) {
                    val elementDescriptor = p1Descriptor.getElementDescriptor(index)
                    val kind: SerialKind = elementDescriptor.kind
                    if (kind != CollectionKindMarker.INSTANCE && kind != StructureKindMarker.INSTANCE) {
                        if (elementDescriptor.LIZ()) {
                            reader.treatAbsentAsNull = true
                            z = true
                        }
                    } else {
                        reader.treatAbsentAsNull = false
                        z = true
                    }
                }
                return z
            }
            else -> return null
        }
    }

    /**
     * Supplies metadata for the generic constructor. Tag 0 maps to fillNearestIndices on
     * ListMutator, and every other tag maps to readIfAbsent on AbsentElementReader.
     */
    private companion object {
        fun ownerOf(i: Int): Class<*> {
            return when (i) {
                0 -> ListMutator::class.java
                else -> AbsentElementReader::class.java
            }
        }

        fun nameOf(i: Int): String {
            return when (i) {
                0 -> "fillNearestIndices"
                else -> "readIfAbsent"
            }
        }

        fun signatureOf(i: Int): String {
            return when (i) {
                0 -> "fillNearestIndices(II)[I"
                else -> "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z"
            }
        }
    }
}
