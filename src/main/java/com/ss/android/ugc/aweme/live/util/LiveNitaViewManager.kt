/*
 * Registers and prepares reusable live views in Nita, keyed by tag. addView registers a global
 * Nita view with one layout, cacheView pre-inflates copies of each registered layout, and
 * getReuseView hands one back while running a NitaViewTask for the tag. Scheduling and toolbar
 * timing come from two settings read once when the object is first initialized. Views without
 * their own inflater share one lazily created default factory.
 */
package com.ss.android.ugc.aweme.live.util

import X.DefaultViewFactoryProvider
import X.LiveSettingsHolder
import X.NitaViewTask
import X.ViewUtils2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.android.live.utility.GlobalContext
import com.bytedance.ies.abmock.ABManager
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.nita.Nita
import com.bytedance.nita.api.AbsGlobalNitaView
import com.bytedance.nita.api.AbsNitaView
import com.bytedance.nita.api.NitaSchdulerType
import com.bytedance.nita.api.NitaThreadMode
import com.bytedance.nita.context.NitaContext
import com.bytedance.nita.utils.NitaUtils
import com.bytedance.nita.view.NitaViewFactory
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.live.ILiveOuterService
import com.ss.android.videoshop.utils.GlobalHandler

object LiveNitaViewManager {
    
    @JvmField
    val defaultViewFactory : Lazy<LiveDefaultViewFactory> = lazy(DefaultViewFactoryProvider())
    /**
     * Resolved once from whichever settings service useOuterService selects, with IDEL as the
     * default. An absent service yields an empty string, which schdulerType also maps to IDEL.
     */
    @JvmField
    val scheduleType =
            if (LiveSettingsHolder.settings.useOuterService()) {(ServiceManager.get()?.getService(ILiveOuterService::class.java)?.getLiveSettingValue("live_sdk_view_nita_schedule_type", "IDEL") ?: "") }else{(ServiceManager.get()?.getService(ILiveOuterService::class.java)?.liveOuterSettingService?.getLiveSettingValue("live_sdk_view_nita_schedule_type", "IDEL") ?: "")}
    /**
     * When true, getReuseView posts its task to the main handler instead of running it inline; it
     * is false if the service is absent.
     */
    @JvmField
    val toolBarLoadOpt = if (LiveSettingsHolder.settings.useOuterService()) { (ServiceManager.get()?.getService(ILiveOuterService::class.java)?.getLiveSettingValue("live_tool_bar_load_opt", false) ?: false) }else{(ServiceManager.get()?.getService(ILiveOuterService::class.java)?.liveOuterSettingService?.getLiveSettingValue("live_tool_bar_load_opt", false) ?: false)}

    // Pre-inflates num views of each layout of the tagged view into the Nita cache
    @JvmStatic
    fun cacheView(num:Int, tag: String){
        val view = Nita.getNitaView(tag) as AbsNitaView
        val context = if (view.theme() != 0 )  NitaContext(GlobalContext.getApplication(), view.theme()) else NitaContext(GlobalContext.getApplication())
        val group = view.parent(context)
        for (index in view.layoutResIds().indices){
            // For example, two layouts with num 3 give up to six inflations, and a num of zero or
            // less inflates nothing.
            for (i in 0 until num){
                if(!NitaUtils.LIZ(context)){
                    // Return ends the whole method, so once the check fails the remaining copies
                    // and layouts are skipped too.
                    return
                }
                // Locking on the view keeps inflation and the cache put for one view serialized
                // across threads.
                synchronized(view){
                    val layoutResID=view.layoutResIds()[index]
                    val v=view.viewFactory().inflate(context, group, layoutResID)
                    Nita.LJIIIZ(v, layoutResID, tag)
                    StringBuilderCache.release(StringBuilderCache.get().append(tag).append(" has been put in cache"))
                }
            }
        }
    }

    @JvmStatic
    fun getReuseView(textViewStyle: Int, activity: Activity, tag: String, isPreBindData :Boolean): View? {
        val view = Nita.getNitaView(tag) as AbsGlobalNitaView
        val time=System.currentTimeMillis();
        val v= view.getReuseViewWithActvity(textViewStyle, activity)
        val slh = NitaViewTask(isPreBindData,tag,textViewStyle)
        // With toolBarLoadOpt set, the task runs later on the main thread, after the view is
        // returned; otherwise it finishes before the return.
        if(toolBarLoadOpt) {
            GlobalHandler.getMainHandler().post(slh)
        }else{
            slh.run()
        }
        return v
    }

    
    @JvmStatic
    fun addView(layoutResId: Int, tag: String, context: Context, theme: Int, inflater: LayoutInflater?) {
        // When the live_nita_manager_leak_fix experiment is on, the application context replaces
        // the caller's, so the NitaContext and FrameLayout built here do not use the caller's
        // context.
        val cnt: Context = if (ABManager.getInstance().getBooleanValue(true, "live_nita_manager_leak_fix", 31744, false)) GlobalContext.getApplication() else context
        val context = if (theme != 0) NitaContext(cnt, theme) else NitaContext(cnt)
        // One FrameLayout serves as the parent for every inflation of this view.
        val frameLayout = FrameLayout(context)
        Nita.addNitaView(object : AbsGlobalNitaView() {
            override fun schdulerType(): NitaSchdulerType = when (scheduleType) {
                "IDEL" -> NitaSchdulerType.IDEL
                "AT_ONCE" -> NitaSchdulerType.AT_ONCE
                else -> NitaSchdulerType.IDEL
            }
            
            override fun parent(context: Context): ViewGroup? = frameLayout

            // A custom inflater forces SINGLE. The default factory is still created on the first
            // call here, because it is checked first.
            override fun threadMode(): NitaThreadMode   = if (defaultViewFactory.value.isMultiThreadEnabled() && inflater == null) NitaThreadMode.MUTIPLE else NitaThreadMode.SINGLE

            override fun viewTag(): String = tag

            override fun layoutResIds(): IntArray = intArrayOf(layoutResId)

            override fun theme(): Int = theme
            override fun viewFactory(): NitaViewFactory? {
                if (inflater == null) {
                    return defaultViewFactory.value
                }
                return object : NitaViewFactory {
                    override fun name() = inflater?.javaClass?.canonicalName
                            ?: "ErrorNitaViewFactory"

                    /**
                     * cloneInContext makes each view use the context Nita passes, such as a themed
                     * NitaContext, instead of the inflater's own.
                     */
                    override fun inflate(context: Context, root: ViewGroup, layout: Int): View =
                        ViewUtils2.inflate(layout, inflater.cloneInContext(context), root, false)
                }
            }
        })
    }


}
