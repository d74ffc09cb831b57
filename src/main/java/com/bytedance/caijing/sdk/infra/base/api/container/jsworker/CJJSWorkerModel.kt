/*
 * Describes a JS worker: its context, its named JSB methods, a lifecycle callback and its
 * parameters, all put together by the nested Builder. The Builder creates its method map on first
 * use. In build it makes sure params exists, marks it with cj_JSWorker=1 and hands both maps to
 * the model.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.jsworker

import shared.JSWorkerLifecycle

import android.content.Context

import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod

class CJJSWorkerModel : ICJTag {
    var context: Context? = null
    var jsbMethods: Map<String, IJSBMethod>? = null
    var lifecycle: JSWorkerLifecycle? = null
    var params: Map<String, Any?>? = null

    override fun CJTag(): String {
        return "CJJSWorkerModel"
    }

    companion object {
        class Builder(val context: Context?) {
            var jsbMethods: MutableMap<String, IJSBMethod>? = null
            var params: MutableMap<String, Any?>? = null
            var workerName: String = "default"

            /**
             * Sends each JS error's module name to e and then forwards it to the delegate, if
             * there is one.
             */
            class JSWorkerLifecycleWrapper(val delegate: JSWorkerLifecycle?) :
                JSWorkerLifecycle, ICJTag {
                override fun CJTag(): String {
                    return "CJJSWorkerLifecycleWrapper"
                }

                override fun onJSError(moduleName: String) {
                    e("jsError: $moduleName")
                    delegate?.onJSError(moduleName)
                }

            }

            /**
             * The map is created on first use, so jsbMethods stays null until a method is added.
             * Adding a repeated name replaces the earlier method.
             */
            fun addJsbMethod(name: String, method: IJSBMethod) {
                if (jsbMethods == null) {
                    jsbMethods = mutableMapOf()
                }
                jsbMethods?.set(name, method)
            }

            fun build(): CJJSWorkerModel {
                if (params == null) {
                    params = mutableMapOf()
                }
                // The model receives this same map rather than a copy, so the marker also appears
                // in the builder's params, and later changes made through the builder reach the
                // model.
                params!!["cj_JSWorker"] = "1"
                val model = CJJSWorkerModel().also {
                    it.context = context
                    it.params = params
                    it.jsbMethods = jsbMethods
                    // The wrapper gets a null delegate, so a JS error is only passed to e and goes
                    // no further.
                    it.lifecycle = JSWorkerLifecycleWrapper(null)
                }
                return model
            }
        }
    }

}
