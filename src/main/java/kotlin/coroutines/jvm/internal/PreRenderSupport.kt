/*
 * Binds a container to a pre-render activity that is in front after a 100 ms wait, and collects a
 * context's event flow with a FlowEventCollector.
 */
package kotlin.coroutines.jvm.internal

import X.FlowEventCollector
import X.PreRenderContext

import com.bytedance.ies.android.rifle.container.prerender.RiflePreRenderContainerActivity
import com.bytedance.ies.bullet.core.container.BulletActivityWrapper
import com.bytedance.ies.bullet.ui.common.BulletCardView
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.ss.android.ugc.aweme.enterprise.rifle.container.EnterpriseActivityRifleContainer

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.delay

suspend fun watchPreRenderContainer(
    container: EnterpriseActivityRifleContainer
) {
    val cardView: BulletCardView?
    delay(100L)
    // Nothing is bound unless the current activity after the delay is the pre-render container
    // activity.
    if (AppMonitor.getCurrentActivity() is RiflePreRenderContainerActivity) {
        val activity =
            AppMonitor.getCurrentActivity() ?: return
        cardView = container.cardView
        cardView?.setActivityWrapper(BulletActivityWrapper(activity))
        (activity as LifecycleOwner).lifecycle.addObserver(container)
    }
}

suspend fun collectPreRenderEvents(
    context: PreRenderContext
) {
    val holder =
        context.eventHolder ?: return
    val flow =
        holder.eventFlow ?: return
    // collect suspends until the flow completes or the coroutine is cancelled.
    flow.collect(FlowEventCollector(context))
}
