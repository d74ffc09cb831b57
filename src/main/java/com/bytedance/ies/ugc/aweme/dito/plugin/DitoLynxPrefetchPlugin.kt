package com.bytedance.ies.ugc.aweme.dito.plugin

import common.CubeConfigHelper
import common.CubePrefetchRegistry
import common.CubePrefetcher
import common.DitoConfigManager
import common.DitoLifeCycleContext
import common.DitoPageUtils
import common.PrefetchItem
import common.PrefetchGroupMap
import common.PrefetchTarget
import common.PrefetchThreadMode
import android.net.Uri
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig

class DitoLynxPrefetchPlugin : AbsDitoLifeCyclePlugin() {

    override fun onStateReady(context: DitoLifeCycleContext) {
        // With no page name, or no prefetch list for the page, nothing is prefetched.
        val pageName = requireViewModel().page ?: return

        val ditoPrefetchMap = DitoConfigManager.getSetting().let {

            it.lynxPrefetchMap?.get(pageName)
        } ?: return

        // Keys are compared with CubeConfig equality, so entries with equal configs land in the
        // same group.
        val vmKeyMap = linkedMapOf<CubeConfig, PrefetchItem>()
        for (prefetchItem in ditoPrefetchMap) {
            // Per item: only an item with a cube config schema has a target
            var target: PrefetchTarget? = null
            val prefetchCubeConfig = prefetchItem.schema?.let {
                val activity = requireViewModel().fragment.requireActivity()
                val uri = Uri.parse(it)
                if (uri != null && uri.scheme == "cube" && uri.host == "config") {
                    // The schema's settings are merged over a default page config. If the merge
                    // yields null, the default config is used instead.
                    val config = CubeConfigHelper.mergeConfig(
                        CubeConfigHelper.parseSchema(it),
                        CubeConfig(activity, pageName)
                    ) ?: CubeConfig(activity, pageName)
                    val path = uri.path
                    uri.query
                    PrefetchTarget(it, uri, config, path).also { a ->
                        target = a
                    }.cubeConfig
                } else {
                    null
                }
            } ?: run {
                CubeConfig(
                    requireViewModel().fragment.requireActivity(),
                    pageName
                )
            }
            val vmParamItem = if (vmKeyMap.containsKey(prefetchCubeConfig)) {
                vmKeyMap[prefetchCubeConfig]
            } else {
                PrefetchItem().also {
                    vmKeyMap[prefetchCubeConfig] = it
                }
            }

            if (true == prefetchItem.appendQuery && target != null) {
                val u = prefetchItem.urls
                u?.forEach {
                    val builder = Uri.parse(it).buildUpon()
                    target!!.let { ta ->
                        ta.uri.queryParameterNames.forEach { name ->
                            builder.appendQueryParameter(
                                name, ta.uri.getQueryParameter(
                                    name
                                )
                            )
                        }
                    }
                    builder.build().toString()?.let { s ->
                        vmParamItem?.urls?.add(s)
                    }
                }
            } else {
                val u = prefetchItem.urls
                if (null != u) {
                    vmParamItem?.urls?.addAll(u)
                }
            }

            // Counts add up across the group. If the group's count is null, it stays null.
            prefetchItem.count?.let {
                vmParamItem?.let { item ->
                    item.count = item.count?.plus(it)
                }
            }
        }

        PrefetchGroupMap(vmKeyMap).configMap.forEach { g ->
            val ratio = g.value.count ?: 0
            g.value.urls?.let { urls ->
                g.key.lynxLoadConfig.monitorContext =
                    DitoPageUtils.getBizCode(requireViewModel())?.let { bizCode ->
                        mapOf(
                            "life_biz_code" to bizCode
                        )
                    }
                CubePrefetcher.prefetch(
                    g.key,
                    0,
                    urls,
                    PrefetchThreadMode.ON_CALLER_THREAD,
                    PrefetchThreadMode.ON_CALLER_THREAD,
                    null,
                    false
                )
            }
            // A zero or null count skips the preload step, but the URLs are still prefetched.
            if (ratio > 0) CubePrefetchRegistry.preload(
                g.key,
                ratio
            )
        }

    }
}
