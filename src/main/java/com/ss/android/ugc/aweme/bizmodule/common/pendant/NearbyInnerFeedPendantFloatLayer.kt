/*
 * Supplies a floating pendant whose view is a Bullet container that loads the given url, and
 * reports the layer as visible only when that url is non-empty. The host layer calls isVisible and
 * createViewInner; this class keeps no state beyond the url.
 */
package com.ss.android.ugc.aweme.bizmodule.common.pendant

import X.PendantData
import X.PendantFloatLayer
import X.PendantParams
import X.ViewUtils2
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.ui.common.BulletCardView
import com.bytedance.ies.bullet.ui.common.BulletContainerView
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.ss.ugc.effectplatform.util.TextUtils

class NearbyInnerFeedPendantFloatLayer(val url: String) : PendantFloatLayer() {

    /**
     * The pendant data is ignored, so visibility depends only on the url passed to the
     * constructor.
     */
    override fun isVisible(data: PendantData): Boolean {
        return !TextUtils.isEmpty(url)
    }

    override fun createViewInner(context: Context, params: PendantParams): View {
        val contextProviderFactory = ContextProviderFactory()
        // An empty LynxInitDataWrapper is registered before loading so the container can resolve
        // that holder from the factory.
        contextProviderFactory.registerHolder(LynxInitDataWrapper::class.java, LynxInitDataWrapper())
        val bulletLifeCycle = object : IBulletLifeCycle.Base() {}
        // The current activity is preferred as the view's context, and the supplied context is
        // used only when no activity is available.
        val bulletContainerView: BulletCardView = BulletContainerView(AppMonitor.currentActivity ?: context)
        ViewUtils2.applyLayoutParams(
            bulletContainerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Loading starts as soon as the view is created, with a no-op lifecycle callback, so load
        // progress and errors are not observed here.
        bulletContainerView.loadUri(
            Uri.parse(url).buildUpon().build(),
            null,
            contextProviderFactory,
            bulletLifeCycle
        )
        return bulletContainerView
    }
}
