package com.ss.android.ugc.aweme.dito.container.ui

import X.DitoPageApi
import X.DitoPageContext
import X.DitoRequestParams
import X.LayoutConfig

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.ss.android.ugc.aweme.dito.container.api.DitoContainerApi

import io.reactivex.Observable

/**
 * The page of the Dito container screen: a Dito page for the scene that the route names, whose data
 * comes from the route's request path through [DitoContainerApi]. Every route argument goes with the
 * page's requests as a route param, and the scene as the request's scene. The page's sketch node is
 * made by [DitoSketchViewAgent].
 */
class DitoContainerFragment : DitoFragment() {

    override fun initDitoParams(): DitoPageContext {
        val args = arguments
        val scene = args?.getString("scene").orEmpty()
        val routeParams = LinkedHashMap<String, Any?>()
        args?.keySet()?.forEach { routeParams[it] = args.get(it) }
        val containerApi = DitoContainerApi(scene, ditoViewModel)
        // The container's own sketch node ("dito_container_sketch", a float node of the page's layout):
        // its loading, error and empty pages.
        val context = DitoPageContext(scene, layoutConfig = LayoutConfig(float = listOf("dito_container_sketch" to "DitoContainerSketchView")))
        context.viewList().add(DitoSketchViewAgent.create())
        context.setServiceType(args?.getString("service_type"))
        context.api = object : DitoPageApi {
            override fun request(params: DitoRequestParams): Observable<DitoApiResponse> {
                params.routeParams().putAll(routeParams)
                if (params.scene().isEmpty()) {
                    params.setScene(scene)
                }
                if (params.serviceType().isEmpty()) {
                    params.setServiceType(context.serviceType())
                }
                return containerApi.fetchDitoData(params)
            }
        }
        ditoParams = context
        return context
    }
}
