package X

import android.app.Activity
import android.net.Uri
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.lynx.LynxKitView
import com.bytedance.ies.bullet.service.context.ContextProviderManager
import java.lang.ref.WeakReference

/**
 * The bullet container that a cube card's bridges see: the card's session, its provider factory,
 * the page it shows, and its kit view, which takes the events sent to the page.
 */
class BulletContainerHolder(
    activity: Activity,
    private val bulletContext: BulletContext,
    kitView: LynxKitView
) : IBulletContainer {
    private val activityRef = WeakReference(activity)
    private val kitViewRef = WeakReference(kitView)

    val activity: Activity? get() = activityRef.get()

    override fun getSessionId(): String = bulletContext.sessionId

    override fun getProviderFactory(): ContextProviderFactory =
        ContextProviderManager.getProviderFactory(bulletContext.sessionId)

    override fun getCurrentUri(): Uri? = kitViewRef.get()?.h?.templateUrl?.let { Uri.parse(it) }

    override fun onEvent(event: Any?) {
        val kitView = kitViewRef.get() ?: return
        if (event is com.bytedance.ies.bullet.core.kit.bridge.IEvent) {
            kitView.sendEvent(event.name, event.params)
        }
    }

    override fun release() {
        kitViewRef.clear()
    }
}
