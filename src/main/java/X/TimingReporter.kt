/*
 * Holds a cube card's timing fields, each starting at zero, for other code to set and read, and
 * turns each reported result into one ALog line under the "Cube" tag. The report methods keep no
 * state, so they may run in any order.
 */
package X

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeLynxError
import com.ss.android.agilelogger.ALog
import org.json.JSONObject

/** Keeps a cube card's load timings and logs its load, update and destroy results. */
class TimingReporter(@JvmField val cubeContext: CubeContext) {
    /**
     * Defaults to V2 until a caller sets V1.
     */
    var timingVersion: TimingVersion = TimingVersion.V2
    var prepareTemplateStart = 0L
    var prepareTemplateEnd = 0L
    var viewCreateCost = 0L
    var loadStartTime = 0L
    var loadEndTime = 0L
    var errorTime = 0L

    /** The params a report starts from (the report adds its own). */
    fun buildCommonParams(): JSONObject = JSONObject()

    fun reportDestroy(success: Boolean, status: CubeLoadState?, message: String?) {
        ALog.i("Cube", "destroy success=$success status=$status message=$message")
    }

    /**
     * Only failures log at error level, with the error's code and message; the other reports log
     * at info.
     */
    fun reportLoadFailure(fromCallback: Boolean, error: CubeLynxError) {
        ALog.e("Cube", "load failed: ${error.errorCode} ${error.errorMsg}")
    }

    fun reportGlobalProps(cost: Long, message: String?, props: Map<String, Any>, success: Boolean) {
        ALog.i("Cube", "updateGlobalProps success=$success cost=$cost message=$message")
    }

    fun reportUpdateData(cost: Long, message: String?, props: Map<String, Any>, success: Boolean) {
        ALog.i("Cube", "updateData success=$success cost=$cost message=$message")
    }
}
