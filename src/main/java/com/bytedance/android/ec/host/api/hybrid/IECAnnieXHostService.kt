/*
 * Declares what the host must supply to AnnieX hybrid containers: web and Lynx components,
 * preparing a web component for a URL and kit, building an inflow Lynx component inside a given
 * container, global props for a URI and kit type, and Boolean reports of whether Annie, live and
 * Lynx setup succeeded.
 */
package com.bytedance.android.ec.host.api.hybrid

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.bytedance.android.anniex.web.AnnieXWebKit
import com.bytedance.ies.bullet.service.base.utils.KitType

interface IECAnnieXHostService {
    fun getAnnieXWebComponent(): IECAnnieXComponent?
    fun prepareAnnieXWebComponent(url: String, kit: AnnieXWebKit)
    fun getAnnieXLynxComponent(): IECAnnieXComponent?
    fun createECInflowAnneiXComponent(context: Context, url: String, params: Map<String, Any>?, container: ViewGroup, lifecycle: Lifecycle?, extras: Map<String, Any>?): IECInflowLynxComponent
    fun getStaticGlobalProps(uri: Uri, kitType: KitType, loaderName: String, sessionId: String?): Map<String, Any>
    fun ensureAnnieInitialized(): Boolean
    fun ensureLiveInitialized(): Boolean
    fun ensureLynxInitialized(): Boolean
    fun getSSRApiVersion(): String?
    fun buildLynxModelAsync(): String
}
