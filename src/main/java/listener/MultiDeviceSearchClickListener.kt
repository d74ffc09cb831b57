package listener

import android.view.View
import com.ss.android.ugc.aweme.projectscreen_api.multi_device.search.MultiDeviceSearchView

/**
 * Merged click listener of the cast device search panel, chosen by kind: 10 the back button, 11 the
 * retry button, 12 the second retry button, 13 the cast hint. No first-commit file shows what any
 * of them does, so each does nothing for now.
 */
class MultiDeviceSearchClickListener(private val view: MultiDeviceSearchView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
