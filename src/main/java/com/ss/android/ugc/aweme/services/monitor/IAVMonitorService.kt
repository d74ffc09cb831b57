package com.ss.android.ugc.aweme.services.monitor

/** The creation tools' monitoring side, as IExternalService hands it out. */
interface IAVMonitorService {
    fun provideMobService(): IAVMobService

    /** Sends the tools' event-log (mob) events. */
    interface IAVMobService {
        fun onEventV3(event: String, params: Map<String, String>)
    }
}
