package X

import android.content.Context
import com.bytedance.locallife.host.turbo.LynxLoadTask

/** Makes the load tasks of an embedded Lynx engine. */
object LynxTaskFactory {
    /** Loads one view of [url] and hands it to [onResult]; a load error goes to [callback]. */
    @JvmStatic
    fun createLoadTask(
        engine: LynxEngine,
        context: Context,
        url: String,
        threadMode: LynxThreadMode,
        onResult: (LynxResult) -> Unit,
        callback: BundleLoadCallback
    ): LynxLoadTask = LynxLoadTask(engine, context, url, threadMode).also { it.load(onResult, callback) }
}
