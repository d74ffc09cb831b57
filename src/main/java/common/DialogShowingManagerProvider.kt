package common

import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager

/** The activity's DialogShowingManager, the record of the dialogs and panels showing over it. */
object DialogShowingManagerProvider {
    @JvmStatic
    fun get(activity: FragmentActivity): DialogShowingManager = DialogShowingManager.getInstance(activity)!!
}
