package X

import com.bytedance.ies.ugc.aweme.tempo.api.IResLoaderDelegate

/**
 * Loads one tempo template ([key]) through its loader on the tempo loaders' thread and tells the
 * page's resource delegate, if any, whether it is available locally, with the page's engine holder
 * (null while none is bound).
 */
class TempoResourceTask(
    private val delegate: IResLoaderDelegate?,
    private val key: String,
    private val holder: EngineInitParams?
) : (TempoLoader) -> Unit {
    override fun invoke(loader: TempoLoader) {
        val response = try {
            loader.fetch()
        } catch (e: Exception) {
            null
        }
        delegate?.onResourceLoaded(key, response?.isSucceed == true, holder)
    }
}
