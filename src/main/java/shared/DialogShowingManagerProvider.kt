/*
 * Hands the FragmentActivity to the common provider of the same name and returns the
 * DialogShowingManager it gives back.
 */
package shared

import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager

/** The activity's DialogShowingManager, as common.DialogShowingManagerProvider gives it. */
object DialogShowingManagerProvider {
    /**
     * Java callers can call getManager on the class itself, with no INSTANCE.
     */
    @JvmStatic
    fun getManager(activity: FragmentActivity): DialogShowingManager = common.DialogShowingManagerProvider.get(activity)
}
