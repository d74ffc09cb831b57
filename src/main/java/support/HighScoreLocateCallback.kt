/*
 * Turns the location helper's two outcomes into the task's report: a success carries no reason,
 * and a failure carries the helper's reason.
 */
package support

import android.location.Location
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.android.ugc.aweme.location.locate.ColdBootHighScoreDeviceLocate

/** Reports the outcome of a high-score device's early locate. */
class HighScoreLocateCallback(private val task: ColdBootHighScoreDeviceLocate.HighScoreDeviceLocateTask) : SimpleLocationHelper.Callback {
    /**
     * The location itself is not passed to the task.
     */
    override fun onLocated(location: Location) = task.reportResult(null, true)

    override fun onFailed(reason: String?) = task.reportResult(reason, false)
}
