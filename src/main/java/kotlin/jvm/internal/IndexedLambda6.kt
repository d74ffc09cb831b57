/*
 * Packs twelve two-argument lambda bodies into one Function2, where the constructor index picks
 * the body and the companion's instance method hands out one cached object per index. The bodies
 * cover pairing a value with a scheduler, raising a coded exception, looking up a value in a store
 * chosen by container type, and building then parsing a synthetic stack frame. Others run a block
 * while a token is pushed, or write rule data into a Parcel. Results come back as Any?, so callers
 * must cast them to the type the chosen body produces.
 */
package kotlin.jvm.internal

import app.SchedulerProvider
import app.ContainerType
import app.DefaultStore
import app.WebViewStore
import app.StackFrameParser
import app.ScheduledValue
import android.os.Parcel
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.ruler.model.RuleModel
import com.bytedance.ruler.strategy.store.StrategySceneStore
import com.bytedance.timonbase.TimonTokenStack
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import io.reactivex.Scheduler
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class IndexedLambda6(@JvmField val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val arr = AtomicReferenceArray<IndexedLambda6>(12)

        // Returns the shared instance for the given index, creating it on first use.
        @JvmStatic
        fun instance(index: Int): IndexedLambda6 {
            // Lazily fills the slot with compareAndSet; if another thread wins, the re-read
            // returns its object, so all callers of an index share one object, and indexes outside
            // 0..11 throw from the array.
            val existing = arr.get(index)
            if (existing == null) {
                arr.compareAndSet(index, null, IndexedLambda6(index))
                return arr.get(index)
            }
            return existing
        }
    }

    // Dispatches to the lambda body selected by index.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(index) {
            0 -> invoke0(p1, p2)
            1 -> invoke1(p1, p2)
            2 -> invoke2(p1, p2)
            3 -> invoke3(p1, p2)
            4 -> invoke4(p1, p2)
            5 -> invoke5(p1, p2)
            6 -> invoke6(p1, p2)
            7 -> invoke7(p1, p2)
            8 -> invoke8(p1, p2)
            9 -> invoke9(p1, p2)
            10 -> invoke10(p1, p2)
            11 -> invoke11(p1, p2)
            else -> null
        }
    }
    
    private fun invoke0(block: Any?, source: Any?): Any {
        CheckNpeV2.throwNpe2(block, source, 0, 0)
        
        // The factory's result must be a Scheduler or the cast throws; block is only checked, not
        // used.
        return ScheduledValue(source, SchedulerProvider.factory.invoke() as Scheduler)
        
    }
    
    private fun invoke1(source: Any?, message: Any?): Any? {
        CheckNpeV2.throwNpe1(message as String, 0)
        // Never returns normally; the source number becomes the exception code through toInt, so
        // 3.9 gives 3, and invoke7 behaves the same way.
        throw BPEAException((source as Number).toInt(), message)
    }
    
    private fun invoke2(block: Any?, result: Any?): Any {
        CheckNpeV2.throwNpe2(block, result, 0, 0)
        
        // The comparison is by identity, so only the exact ContainerType.WebView object selects
        // the web view store and any other block value uses the default store; invoke4 repeats
        // this lookup.
        return (if (block === ContainerType.WebView) WebViewStore.instance else DefaultStore.instance).lookup(result).value
        
    }
    
    private fun invoke3(block: Any?, result: Any?): Any? {
        CheckNpeV2.throwNpe2(block, result, 0, 0)
        // Returns null whatever the arguments are, as invoke9 returns Unit.
        return null
    }
    
    private fun invoke4(block: Any?, result: Any?): Any {
        CheckNpeV2.throwNpe2(block, result, 0, 0)
        
        return (if (block === ContainerType.WebView) WebViewStore.instance else DefaultStore.instance).lookup(result).value
        
    }
    
    private fun invoke5(event: Any?, keySuffix: Any?): Any {
        CheckNpeV2.throwNpe2(event, keySuffix, 0, 0)
        
        val sb1 = StringBuilderCache.get()
        // Keeps the text after the last '/', e.g. "a/b/click" becomes "click"; with no '/',
        // lastIndexOf gives -1 and the whole name is kept.
        val eventName = (event as String).substring(event.lastIndexOf('/') + 1, event.length)
        var sb = sb1.append(eventName).append('_').append(keySuffix as String).append("_Detected")
        var v2 = StringBuilderCache.release(sb)
        
        sb = StringBuilderCache.get()
                .append("com.bytedance.helios.sdk.detector.OneshotActionDetector.")
                .append(v2)
                .append("(OneshotActionDetector.kt:0)")
        return StackFrameParser.parse(StringBuilderCache.release(sb))
    }
    
    private fun invoke6(value: Any?, producer: Any?): Any? {
        // The first argument is ignored; the result is whatever the producer returns.
        CheckNpeV2.throwNpe2(value, producer as Function0<*>, 0, 0)
        return producer.invoke()
    }
    
    private fun invoke7(source: Any?, message: Any?): Any? {
        CheckNpeV2.throwNpe1(message as String, 0)
        throw BPEAException((source as Number).toInt(), message)
    }
    
    private fun invoke8(tokenId: Any?, block: Any?): Any? {
        CheckNpeV2.throwNpe2(tokenId as String, block as Function0<*>, 0, 0)
        var v = 0
        try {
            // The pop in finally runs even when the block throws, keeping push and pop paired; if
            // push itself throws, v is still 0 and pop(0) runs.
            v = TimonTokenStack.push(tokenId)
            return block.invoke()
        } finally {
            TimonTokenStack.pop(v)
        }
    }
    
    private fun invoke9(value: Any?, block: Any?): Any {
        CheckNpeV2.throwNpe2(value, block, 0, 0)
        return Unit
    }
    
    private fun invoke10(out: Any?, model: Any?): Any {
        CheckNpeV2.throwNpe2(out as Parcel, model as RuleModel, 0, 0)
        
        // Flags 0 requests a plain write, without PARCELABLE_WRITE_RETURN_VALUE.
        model.writeToParcel(out, 0)
        return Unit
    }
    
    private fun invoke11(out: Any?, entry: Any?): Any {
        CheckNpeV2.throwNpe2(out as Parcel, entry as Map.Entry<*, *>, 0, 0)
        
        out.writeString(entry.key as String)
        // The value is marshalled into its own Parcel so its byte length can be written ahead of
        // the bytes; a reader must take the key string, the int length, then the byte array, in
        // this order.
        val nestedPack = Parcel.obtain()
        try {
            (entry.value as StrategySceneStore).writeTo(nestedPack)
            val bytes = nestedPack.marshall()
            (out as Parcel).writeInt(bytes.size)
            (out as Parcel).writeByteArray(bytes)
        } finally {
            // Recycling in finally returns the temporary Parcel to the pool even when writeTo or
            // marshall throws.
            nestedPack.recycle()
        }
        return Unit
    }
    
}
