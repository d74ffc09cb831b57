/*
 * Passes the cold-boot locate helper's result to its task: a success reports no reason and true,
 * and a failure reports the helper's reason and false.
 */
package support

import android.location.Location
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.android.ugc.aweme.location.locate.ColdBootLocateManager

/** Reports the cold-boot locate's outcome. */
class LaunchLocateCallback(private val task: ColdBootLocateManager.LaunchLocateTask) : SimpleLocationHelper.Callback {
    override fun onLocated(location: Location) = task.reportResult(null, true)

    override fun onFailed(reason: String?) = task.reportResult(reason, false)
}
