package X

import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance
import com.ss.android.agilelogger.ALog

/** Told once a cube instance is made: logs how long making it took since [startTime] (ms). */
class CubeCreateCallback(@JvmField val startTime: Long) : (CubeInstance) -> Unit {
    override fun invoke(instance: CubeInstance) {
        ALog.i("Cube", "create cube instance cost ${System.currentTimeMillis() - startTime}")
    }
}
