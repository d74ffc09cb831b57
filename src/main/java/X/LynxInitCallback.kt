package X

import com.bytedance.ies.ugc.aweme.cube.bridge.POINativeModule
import com.ss.android.agilelogger.ALog
import com.zenlafen.tasm.LynxEnv

/** Runs once the Lynx env is initialized: registers the POI native module (once) and logs the init's cost since [startTime]. */
class LynxInitCallback(@JvmField val startTime: Long) : Runnable {
    override fun run() {
        val env = LynxEnv.inst()
        if (env == null) {
            ALog.e("Cube", "register POINativeModule err: LynxEnv.inst() is null")
            return
        }
        env.registerModule("POINativeModule", POINativeModule::class.java)
        TypefaceInit.nativeModuleRegistered.set(true)
        ALog.i("Cube", "init lynx env cost ${System.currentTimeMillis() - startTime}")
    }
}
