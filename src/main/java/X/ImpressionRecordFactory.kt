package X

import com.bytedance.locallife.groupon.struct.ImpressionData

/** Makes the impression record of an item: its impression data and the kind of object it counts. */
object ImpressionRecordFactory {
    class Record(@JvmField val data: ImpressionData, @JvmField val objectKind: Int)

    @JvmStatic
    fun create(data: ImpressionData, objectKind: Int): Record = Record(data, objectKind)
}
