/*
 * Shows a web page as an egg view inside a FrameLayout that is loaded through Rifle. The layout is
 * created only when the context is a FragmentActivity. Otherwise bind and loadWeb do nothing, and
 * getLayout throws. bind should run before loadWeb, because bind puts the url into params and
 * replaces the web view client that loadWeb passes to the builder.
 */
package com.ss.android.ugc.aweme.commercialize.egg.depend

import common.AdHybridServiceProvider
import common.EggCallback
import common.EggView
import common.EggWebViewClient
import common.RifleContainerFactory

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.bytedance.ies.android.rifle.Rifle
import com.bytedance.ies.android.rifle.loader.IRifleContainerViewHandler
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.kit.web.SSWebView
import com.bytedance.ies.bullet.kit.web.export.BulletWebViewClient
import com.bytedance.ies.bullet.service.base.IKitViewService

class H5EggControllerView(context: Context, @JvmField val url: String) : EggView {
    @JvmField
    val params: Bundle = Bundle()
    @JvmField
    var webViewClient: BulletWebViewClient = BulletWebViewClient()
    @JvmField
    var containerViewHandler: IRifleContainerViewHandler? = null
    @JvmField
    var layout: FrameLayout? = null

    init {
        if (context is FragmentActivity) {
            layout = FrameLayout(context)
        }
    }

    override fun getLayout(): View {
        return layout!!
    }

    override fun loadWeb() {
        layout?.let {
            // The container factory renders into this layout. The created SSWebView may play media
            // without a user gesture and does not accept touches.
            val builder = Rifle.with(url, RifleContainerFactory(it))
            builder.webViewClient = webViewClient
            builder.params(params)
            builder.lifeCycle = object : IBulletLifeCycle.Base() {
                override fun onKitViewCreate(uri: Uri, service: IKitViewService?) {
                    (service?.realView() as? SSWebView)?.let {
                        it.settings.setMediaPlaybackRequiresUserGesture(false)
                        it.canTouch = false
                    }
                }
            }
            // Without a hybrid service nothing loads and the handler stays null. The load result
            // is kept only if it is an IRifleContainerViewHandler.
            containerViewHandler =
                AdHybridServiceProvider.get()?.let { service ->
                    service.configure(builder)
                    builder.load()
                } as? IRifleContainerViewHandler
        }
    }

    override fun bind(callback: EggCallback) {
        layout?.let {
            params.putString("url", url)
            // Replacing the field affects only builders made by later loadWeb calls.
            webViewClient = EggWebViewClient(callback)
        }
    }
}
