/*
 * Generic start-up flow over a schema model type T. executeStart takes a Uri or a string and hands
 * a nullable T to an optional callback. The openDirectly variants take a Uri, a string or a ready
 * T and have no callback. schemaModel() exposes a T or null.
 */
package com.bytedance.android.shopping.model.abscontainer

import X.StartupFlowOptions
import android.content.Context
import android.net.Uri
import com.bytedance.android.ec.model.abscontainer.ISchemaModel

interface IStartupFlowController<T : ISchemaModel> {

    /**
     * The overloads differ only in the second parameter's type, so a call with only context and a
     * Uri or a String picks one by that type.
     */
    fun executeStart(
        context: Context,
        uri: Uri,
        options: StartupFlowOptions? = null,
        callback: ((T?) -> Unit)? = null
    )

    fun executeStart(
        context: Context,
        uriStr: String,
        options: StartupFlowOptions? = null,
        callback: ((T?) -> Unit)? = null
    )

    fun openDirectlyWithUri(
        context: Context,
        uri: Uri,
        options: StartupFlowOptions? = null
    )

    fun openDirectlyWithUrlString(
        context: Context,
        urlString: String,
        options: StartupFlowOptions? = null
    )

    /**
     * This takes a non-null T, unlike the callbacks and schemaModel, which may yield null.
     */
    fun openDirectlyWithSchemaModel(
        context: Context,
        model: T,
        options: StartupFlowOptions? = null
    )

    fun schemaModel(): T?

    fun recordCustomTimestamp(name: String, ts: Long? = null)
}
