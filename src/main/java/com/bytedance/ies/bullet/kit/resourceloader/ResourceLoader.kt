/*
 * Keeps a process-wide table of resource loader services keyed by bid and picks one for callers.
 * register logs the call, records the config in ResourceLoaderRegistry, builds a
 * ResourceLoaderService that carries the bid and config and registers its service config under
 * that config's key, stores it in the map, then hands the manager config to ResourceLoaderManager.
 * with resolves a bid to a service, falling back first to defaultBid and then to the shared
 * default service, so it never returns null.
 */
package com.bytedance.ies.bullet.kit.resourceloader

import X.DefaultResourceLoaderService
import X.ResourceLoaderListener
import X.ResourceLoaderLogger
import X.ResourceLoaderManager
import X.ResourceLoaderRegistry

import android.app.Application

import com.bytedance.ies.bullet.service.base.resourceloader.config.IXResourceLoader
import com.bytedance.ies.bullet.service.base.resourceloader.config.ResourceLoaderConfig

import java.util.concurrent.ConcurrentHashMap

object ResourceLoader {

    /**
     * 获取ResourceLoaderService Map
     */
    @JvmField
    val services: ConcurrentHashMap<String, ResourceLoaderService> = ConcurrentHashMap()

    /**
     * 默认资源加载服务
     */
    @JvmField
    val defaultService: DefaultResourceLoaderService = DefaultResourceLoaderService()

    /**
     * application
     */
    @JvmField
    var application: Application? = null
    
    /**
     * ResourceLoader 是否已初始化
     */
    @JvmField
    var isInitialized: Boolean = false

    /**
     * 资源监听接口
     */
    @JvmField
    var listener: ResourceLoaderListener? = null

    /**
     * 资源加载器接口
     */
    @JvmField
    var resourceLoader: IXResourceLoader? = null


    /**
     * 注册ResourceLoaderService
     *
     * @param config xResourceLoader 配置
     * @param bid xResourceLoader 标识
     */
    @JvmStatic
    fun register(
            config: ResourceLoaderConfig,
            bid: String
    ) {
        ResourceLoaderLogger.log("register ResourceLoader with $bid")
        ResourceLoaderRegistry.instance.register(config, bid)
        ResourceLoaderService().apply {
            this.bid = bid
            this.config = config
            registerConfig(config.serviceConfig.getKey(), config.serviceConfig)
            // Registering the same bid again replaces the earlier service in the map.
            services[bid] = this
        }

        ResourceLoaderManager.getInstance().addConfig(config.managerConfig)
    }

    /**
     * 按 bid 查找服务，找不到时依次退回 defaultBid 的服务和默认服务
     */
    fun with(
            bid: String = "default_bid",
            defaultBid: String = "default_bid"
    ): ResourceLoaderService {
        // Example: with("a") when only "default_bid" is registered returns that service; with no
        // services registered it returns defaultService.
        return services[bid] ?: services[defaultBid] ?: defaultService
    }
}
