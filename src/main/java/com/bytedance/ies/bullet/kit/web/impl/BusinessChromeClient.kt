/*
 * Forwards WebView chrome events of a Bullet web page to its DefaultWebKitDelegate. Showing and
 * hiding a custom view are passed to the delegate's fullScreenController, and page titles are
 * pushed to the title bar provider. Each override calls the superclass first, then acts only when
 * the delegate parts it needs are present.
 */
package com.bytedance.ies.bullet.kit.web.impl

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.bytedance.ies.bullet.kit.web.export.BulletWebChromeClient
import com.bytedance.ies.bullet.service.schema.model.BDXPageModel
import com.bytedance.ies.bullet.ui.common.IBulletViewProvider

/**
 * 业务自己的ChromeClient
 */
class BusinessChromeClient(private val delegate: DefaultWebKitDelegate) : BulletWebChromeClient() {
    override fun onHideCustomView() {
        super.onHideCustomView()
        delegate.fullScreenController?.exitFullScreen()
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // A null view is ignored, so no full-screen request is made.
        view?.let {
            delegate.fullScreenController?.enterFullScreen(it)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // The web title is used only when useWebTitle is true and, for a BDXPageModel, only when
        // the schema gives no title of its own; then a non-null title becomes the title bar's
        // default title.
        if (delegate.getWebKitModel()?.useWebTitle?.value == true) {
            if (delegate.bulletContext.schemaModelUnion.kitModel is BDXPageModel) {
                val kitModel = delegate.bulletContext.schemaModelUnion.kitModel as BDXPageModel
                if (kitModel.getTitle()?.value != null) return
            }
            title?.let {
                delegate.providerFactory.provideInstance(IBulletViewProvider.IBulletTitleBarProvider::class.java)
                    ?.setDefaultTitle(it)
            }
        }
    }
}
