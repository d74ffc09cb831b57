/*
 * Implements the cube service as one lazily created, process-wide object, though callers reaching
 * it through cubeService get a ServiceLocator-registered implementation first. createCubeInstance
 * makes sure the Lynx environment is set up with POINativeModule registered. It then resolves a
 * LynxKitService for the config's service key and wraps it in a tracked CubeInstance. bindDelegate
 * and unbindDelegate keep delegates per event name in CubeDelegateRegistry.eventDelegates, and
 * reportJsonEventWithTarget sends an event to every delegate bound under that name when no target
 * is given.
 */
package com.bytedance.ies.ugc.aweme.cube.impl

import X.CubeCreateCallback
import X.CubeDelegateRegistry
import X.CubeInstanceTracker
import X.LynxInitCallback
import X.ServiceLocator
import X.ServiceLoader
import X.ServiceParams
import X.ServiceRegistry
import X.TypefaceInit
import X.CubeAbConfig

import android.app.Application
import android.view.View

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.lynx.LynxKitService
import com.bytedance.ies.bullet.service.base.api.IBulletService
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitService
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitViewService
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper
import com.bytedance.ies.ugc.appcontext.ApplicationHolder
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeService
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import com.bytedance.ies.ugc.aweme.cube.bridge.POINativeModule
import com.bytedance.ies.xbridge.model.context.XContextProviderFactory
import com.bytedance.ies.xbridge.utils.JsonUtils
import com.bytedance.memoryx.StringBuilderCache
import com.zenlafen.tasm.LynxEnv
import com.zenlafen.tasm.LynxView
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.poi.PoiServiceImpl

import m.l.lynx.svs.api.ILynxService
import m.l.lynx.svs.impl.LynxServiceImpl

import org.json.JSONObject

/**
 * Holds no instance state of its own; delegate lists and module-registration flags live in
 * CubeDelegateRegistry and TypefaceInit, so every instance sees the same bindings.
 */
public class CubeServiceImpl public constructor() : ICubeService {
    /**
     * Forwards cube initialization to the PoiServiceImpl singleton.
     */
    override fun onCubeInit() {
        PoiServiceImpl.getInstance().onCubeInit()
    }

    public companion object {
        /**
         * Volatile so a thread that reads a non-null value in getInstance's unlocked check also
         * sees the fully constructed object.
         */
        @Volatile
        @JvmField
        public var instance: CubeServiceImpl? = null

        // 优先使用服务管理中注册的实现，否则回退到单例
        public val cubeService: ICubeService
            @JvmStatic
            @JvmName("cubeServiceValue")
            get() {
                val service = ServiceLocator.getServiceImpl(ICubeService::class.java, false)
                if (service != null) {
                    // The locator's result is used whenever it is non-null, so the singleton below
                    // is created only if nothing is registered.
                    return service as ICubeService
                }
                return getInstance()
            }

        /** The cube service ([cubeService]), for callers that ask for it by getCubeService(). */
        @JvmStatic
        public fun getCubeService(): ICubeService = cubeService

        @JvmStatic
        public inline fun getInstance(): CubeServiceImpl {
            if (instance == null) {
                synchronized(CubeServiceImpl::class.java) {
                    // Checked again under the lock because two threads can both pass the outer
                    // null check; only the first to enter creates the object.
                    if (instance == null) {
                        instance = CubeServiceImpl()
                    }

                }

            }
            return instance as CubeServiceImpl
        }
    }

    /**
     * Returns whatever CubeDelegateRegistry.viewDelegates holds for this view service, cast to the
     * delegate type, or null when nothing is stored for it.
     */
    override fun createDelegate(service: ILynxKitViewService): IPoiLynxKitDelegate? {
        return CubeDelegateRegistry.viewDelegates.get(service) as IPoiLynxKitDelegate?
    }

    /**
     * The map, which may be null, is handed to LynxInitDataWrapper.fromMap as is, and the wrapper
     * is registered under its own class so consumers of the factory can look it up by type.
     */
    override fun createContextProviderFactory(map: Map<String, Any>?): ContextProviderFactory {
        val factory = ContextProviderFactory()
        factory.registerHolder(LynxInitDataWrapper::class.java,
                LynxInitDataWrapper.fromMap(map))
        return factory
    }

    /**
     * Looks first for a LynxView inside a ContextProviderFactory held by the given factory, then
     * asks the outer factory directly; a null factory gives null.
     */
    override fun createView(factory: XContextProviderFactory?): View? {
        if (factory != null) {
            val factory1 = factory.provideInstance(ContextProviderFactory::class.java)
            if (factory1 != null) {
                val view = factory1.provideInstance(LynxView::class.java)
                if (view != null) {
                    return view
                }

            }

            if (factory != null) {
                return factory.provideInstance(LynxView::class.java)
            }

        }

        return null
    }

    override fun createCubeInstance(config: CubeConfig): IPoiLynxKitDelegate? {
        val list = CubeInstance.loadingModels
        // Taken before any Lynx setup so the creation callback measures from the start of this
        // call.
        val currentTimeMillis = System.currentTimeMillis()
        // Setup is skipped only when the AB value is 1 and the module is already registered; with
        // value 0 the Lynx checks run on every call.
        if (ABManager.getInstance().getIntValue(true,
                "poi_cube_native_module_opt", 31744, 0) != 1 || !TypefaceInit.nativeModuleRegistered.get()) {
            val service: ILynxService = LynxServiceImpl.getInstance()
            // When Lynx is not initialized yet, this branch starts initialization with a callback
            // holding its start time and does not register the module itself.
            if (!service.isLynxInitialized) {
                val currentTimeMillis = System.currentTimeMillis()
                ALog.i("Cube", "cube instance register POINativeModule init lynx env start")
                val application: Application = ApplicationHolder.getApplication()
                service.initLynxEnv(application,
                        LynxInitCallback(currentTimeMillis))
            } else {
                // Setting the flag lets later calls with AB value 1 skip this whole block; if
                // inst() is null the flag stays false, so the next call tries again.
                val env = LynxEnv.inst()
                if (env != null) {
                    env.registerModule("POINativeModule", POINativeModule::class.java)
                    TypefaceInit.nativeModuleRegistered.set(true)
                } else {
                    ALog.e("Cube", "register POINativeModule err: LynxEnv.inst() is null")
                }

            }

        }

        // The same registry and params are passed to CubeInstance, so the instance works in the
        // service context it was resolved from.
        val registry = ServiceRegistry(config.serviceKey, false)
        // The cast throws if the configured bid value is not a String.
        val params = ServiceParams(registry, CubeAbConfig.bid.value as String)
        val service: IBulletService? = ServiceLoader.getService(params, ILynxKitService::class.java)
        // Only a LynxKitService is accepted; a null service or any other ILynxKitService makes
        // this method return null.
        val flag = service is LynxKitService
        var lynxKitService: LynxKitService? = null
        if (flag) {
            lynxKitService = service as LynxKitService
        }

        StringBuilderCache.release(StringBuilderCache.get().append("create cube instance, is bullet service null = ").append(lynxKitService == null))
        val result: CubeInstance?
        if (lynxKitService != null) {
            val cubeInstance = CubeInstance(config, registry, lynxKitService, params)
            // Tracked with a callback carrying the start time taken above.
            CubeInstanceTracker.track(cubeInstance, CubeCreateCallback(currentTimeMillis))
            result = cubeInstance
        } else {
            result = null
        }

        return result
    }

    override fun reportEvent(s: String, s1: String) {
        if (s.length != 0) {
            if (CubeDelegateRegistry.registeredEvents.get(s) != null) {
            }

        }

    }

    override fun reportJsonEvent(s: String, json: JSONObject) {
        if (s.length != 0 && CubeDelegateRegistry.registeredEvents.get(s) != null) {
            val map = JsonUtils.LIZIZ(json)
            if (!map.isEmpty()) {
                map.toMutableMap()
            }
        }

    }

    /**
     * A null delegate or empty event name does nothing; removal happens only when no target is
     * given, and an emptied list stays in the map.
     */
    override fun unbindDelegate(delegate: IPoiLynxKitDelegate?, s: String, s1: String?) {
        if (delegate != null && s.length != 0) {
            if (CubeDelegateRegistry.registeredEvents.get(s1) != null) {
            }

            if (s1 == null || s1.length == 0) {
                val list = CubeDelegateRegistry.eventDelegates.get(s)
                if (list != null) {
                    // MutableList.remove drops only the first match, so a delegate bound twice
                    // stays bound once after one unbind.
                    list.remove(delegate)
                }

            }
        }
    }

    /**
     * Delegates are stored per event name only when the target is null or empty.
     */
    override fun bindDelegate(delegate: IPoiLynxKitDelegate?,
        s: String,
        s1: String?) {
        if (delegate != null && s.length != 0) {
            if (CubeDelegateRegistry.registeredEvents.get(s1) != null) {
                mutableListOf(delegate)
            }

            val targetEmpty = s1 == null || s1.length == 0
            if (targetEmpty) {
                val delegates: MutableMap<String, MutableList<IPoiLynxKitDelegate>> =
                        CubeDelegateRegistry.eventDelegates
                val list = delegates.get(s)
                if (list != null) {
                    // No duplicate check: binding the same delegate twice stores it twice, and it
                    // then receives each event twice.
                    list.add(delegate)
                } else {
                    delegates.put(s, mutableListOf(delegate))
                }
            }

        }

    }

    /**
     * Without a target, every delegate bound under this event name gets sendEvent with the name
     * and the JSON, which may be null; an event with no bound delegates is dropped.
     */
    override fun reportJsonEventWithTarget(s: String, s1: String?, json: JSONObject?) {
        if (s.length != 0) {
            if (CubeDelegateRegistry.registeredEvents.get(s1) != null) {
            }

            if (s1 == null || s1.length == 0) {
                val delegates: Iterable<*>? = CubeDelegateRegistry.eventDelegates.get(s)
                if (delegates != null) {
                    val iterator: Iterator<*> = delegates.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as IPoiLynxKitDelegate).sendEvent(s, json)
                    }

                }

            }
        }
    }
}
