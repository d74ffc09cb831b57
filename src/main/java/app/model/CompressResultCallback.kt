package app.model

/** Hands a pick's finished items to the handler's callback. */
class CompressResultCallback(
    val handler: ImageChooseHandler,
    val items: List<MediaItem>
) : Runnable {
    override fun run() {
        handler.callback.onResult(ChooseResult().apply { items = this@CompressResultCallback.items })
    }
}
