package X

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeListener
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeLynxError
import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance
import com.zenlafen.tasm.LynxViewClient
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The listeners of one cube card, and the card's view client: the load's start, success, first
 * screen and errors move the card's status and go to the listeners; a loaded card's instance is
 * marked loaded and runs its ready callback.
 */
class CubeListenerSet(@JvmField val cubeContext: CubeContext) : LynxViewClient() {
    @JvmField
    val listeners = CopyOnWriteArrayList<ICubeListener>()

    @JvmField
    val viewListeners = CopyOnWriteArrayList<LynxViewClient>()

    override fun onPageStart(url: String?) {
        listeners.forEach { it.onLoadStart() }
        viewListeners.forEach { it.onPageStart(url) }
    }

    override fun onLoadSuccess() {
        cubeContext.moveToStatus(CubeLoadState.SUCCESS)
        (cubeContext.delegateRef?.get() as? CubeInstance)?.let { instance ->
            instance.loaded = true
            instance.loading = false
            instance.readyCallback?.invoke()
        }
        listeners.forEach { it.onReady() }
        viewListeners.forEach { it.onLoadSuccess() }
    }

    override fun onFirstScreen() {
        listeners.forEach { it.onFirstScreen() }
        viewListeners.forEach { it.onFirstScreen() }
    }

    override fun onReceivedError(error: String?) {
        cubeContext.moveToStatus(CubeLoadState.FAIL)
        (cubeContext.delegateRef?.get() as? CubeInstance)?.loading = false
        listeners.forEach { it.onLynxError(cubeContext, CubeLynxError(-1, error)) }
        viewListeners.forEach { it.onReceivedError(error) }
    }
}
