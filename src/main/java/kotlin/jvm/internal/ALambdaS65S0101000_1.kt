/*
 * Holds three zero-argument actions behind one Function0, chosen by type. Type 0 builds a log
 * message about a skipped viewport update. Types 1 and 2 launch the same suspend lambda class with
 * fieldVal and a FeedItem: type 1 on MainScope, type 2 on GlobalScope with the dispatcher from
 * ViewUtils2.
 */
package kotlin.jvm.internal

import com.bytedance.kmp.live.bean.feed.FeedItem
import com.bytedance.memoryx.StringBuilderCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import X.ViewUtils2
import kotlin.coroutines.jvm.internal.ASLambdaS47S0101000_1

open class ALambdaS65S0101000_1(
    @JvmField var fieldVal: Int,
    @JvmField var fieldVal_1: Any?,
    @JvmField val type: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    final override fun invoke(): Any? {
        return when (type) {
            // For fieldVal_1 320 and fieldVal 300 the text reads "avoid
            // updateViewPort,originPresetWidth:320,finalPresetWidth:300". A null fieldVal_1
            // appends "null".
            0 -> StringBuilderCache.release(StringBuilderCache.get().append("avoid updateViewPort,originPresetWidth:")
                    .append(fieldVal_1 as Int?).append(",finalPresetWidth:").append(fieldVal))
            1 -> { MainScope().launch(block = ASLambdaS47S0101000_1(fieldVal, fieldVal_1 as FeedItem, null, 173) as suspend CoroutineScope.() -> Unit); Unit }
            2 -> { GlobalScope.launch(ViewUtils2.getDispatcher(), block = ASLambdaS47S0101000_1(fieldVal, fieldVal_1 as FeedItem, null, 174) as suspend CoroutineScope.() -> Unit); Unit }
            else -> null
        }
    }
}
