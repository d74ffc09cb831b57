package X

import android.content.Context

/** The app's router of Dito page URLs (a service): opens [url] and tells [listener] how it went. */
interface DitoRouter {
    fun route(context: Context, url: String, options: RouteOptions, listener: DitoRouteListener)
}
