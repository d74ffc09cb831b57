/*
 * Turns a bound method reference into a two-argument function. Each instance stores a receiver and
 * an index, and invoke uses the index to pick a companion helper that casts the receiver and
 * forwards a key and a value. Index 0 calls put on TrackParams, index 12 calls appendParam on
 * EventMapBuilder, and every other index from 1 to 15 calls with on EventTag. The receiver given
 * to the constructor must match the index, or the helper's cast throws ClassCastException.
 */
package kotlin.jvm.internal

import app.EventMapBuilder

import com.bytedance.event.tag.core.EventTag
import com.bytedance.ies.ugc.aweme.track.chain.TrackParams

import kotlin.Unit
import kotlin.jvm.functions.Function2

open class AFReferenceS126S0000000_15 : AdaptedFunctionReference, Function2<Any?, Any?, Any?> {
    /**
     * Selects the helper in invoke. Either constructor sets it once.
     */
    @JvmField
    val index: Int

    companion object {
        @JvmStatic
        fun trackParamPut(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            // p1 must be a non-null String, and p2 is passed through as-is. Whatever put returns
            // becomes the function's result, unlike the EventTag helpers, which return Unit.
            val key = p1 as String
            return (reference.receiver as TrackParams).put(key, p2)
        }

        @JvmStatic
        fun eventTagWith1(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            // Records p2 under key p1 on the EventTag receiver, discards the tag that with
            // returns, and returns Unit. Every numbered eventTagWith helper below repeats this
            // body and differs only in the index that routes to it.
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith2(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith3(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith4(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith5(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith6(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith7(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith8(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith9(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith10(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith11(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        /**
         * Both arguments are cast to nullable Strings, so nulls reach appendParam, while a
         * non-String value still throws.
         */
        @JvmStatic
        fun appendParam(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            (reference.receiver as EventMapBuilder).appendParam(p1 as String?, p2 as String?)
            return Unit
        }

        @JvmStatic
        fun eventTagWith13(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith14(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }

        @JvmStatic
        fun eventTagWith15(reference: AFReferenceS126S0000000_15, p1: Any?, p2: Any?): Any? {
            val key = p1 as String
            (reference.receiver as EventTag).with(key, p2)
            return Unit
        }
    }

    /**
     * Every superclass argument depends only on whether i is zero. i = 0 describes
     * TrackParams.put, and any other value describes EventMapBuilder.appendParam, so this
     * constructor fits indexes 0 and 12. The stored index still picks the helper.
     */
    constructor(obj: Any?, i: Int) : super(
        2,
        obj,
        if (i != 0) EventMapBuilder::class.java else TrackParams::class.java,
        if (i != 0) "appendParam" else "put",
        if (i != 0) "appendParam(Ljava/lang/String;Ljava/lang/String;)Lcom/ss/android/ugc/aweme/commercialize/event/EventMapBuilder;" else "put(Ljava/lang/String;Ljava/lang/Object;Ljava/lang/String;Z)Z",
        if (i != 0) 8 else 0
    ) {
        this.index = i
    }

    /**
     * Always describes EventTag.with, whatever i is, so it fits the indexes whose helpers cast the
     * receiver to EventTag.
     */
    constructor(tag: EventTag, i: Int) : super(2, tag, EventTag::class.java, "with", "with(Ljava/lang/String;Ljava/lang/Object;)Lcom/bytedance/event/tag/core/EventTag;", 8) {
        this.index = i
    }

    // kotlin.jvm.functions.Function2
    final override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arguments pass through unchanged, and an index below 0 or above 15 returns null.
        return when (this.index) {
            0 -> trackParamPut(this, p1, p2)
            1 -> eventTagWith1(this, p1, p2)
            2 -> eventTagWith2(this, p1, p2)
            3 -> eventTagWith3(this, p1, p2)
            4 -> eventTagWith4(this, p1, p2)
            5 -> eventTagWith5(this, p1, p2)
            6 -> eventTagWith6(this, p1, p2)
            7 -> eventTagWith7(this, p1, p2)
            8 -> eventTagWith8(this, p1, p2)
            9 -> eventTagWith9(this, p1, p2)
            10 -> eventTagWith10(this, p1, p2)
            11 -> eventTagWith11(this, p1, p2)
            12 -> appendParam(this, p1, p2)
            13 -> eventTagWith13(this, p1, p2)
            14 -> eventTagWith14(this, p1, p2)
            15 -> eventTagWith15(this, p1, p2)
            else -> null
        }
    }
}
