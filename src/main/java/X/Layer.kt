package X

import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject

/**
 * One layer over a POI player item: its view, the data the item gives it (container data, track
 * data, sync data, extra params, the author), and the player's stages (attached, render start,
 * progress, completed, size, error, released).
 */
interface Layer {
    fun onLayerAttached()

    fun onLayerDetached()

    fun onCreateView(parent: ViewGroup): View

    fun bindContainerData(containerData: ContainerData?)

    fun setTrackData(trackData: JsonObject?)

    fun setSyncData(data: String?)

    fun setExtraParams(extraParams: JsonObject?)

    fun setAuthorInfoProvider(authorInfoProvider: AuthorInfoProvider?)

    fun onRenderStart()

    fun onProgressUpdate(position: Int, duration: Int)

    fun onPlayCompleted()

    fun onVideoSizeChanged(width: Int, height: Int)

    fun onEvent(event: LayerEvent)

    fun onError(e: Throwable)

    fun release()
}
