package common

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.kmp.touch_infra.commonsubscibe.business_layer.viewmodel.panel.impl.NoticePopPanelViewModel

/** Where a panel runs: its activity and the panel's view model (a subscribe panel's presenter; a long-press panel's modules, as X.PanelContext). */
open class PanelHost(private val activity: FragmentActivity, private val viewModel: NoticePopPanelViewModel) {
    fun activity(): FragmentActivity = activity
    fun context(): Context = activity
    fun lifecycleOwner(): FragmentActivity = activity
    fun viewModel(): NoticePopPanelViewModel = viewModel

    /** The activity's lifecycle scope: work started in it ends with the activity. */
    val coroutineScope: CoroutineScope
        get() = activity.lifecycleScope
}
