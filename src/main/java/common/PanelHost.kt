package common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.kmp.touch_infra.commonsubscibe.business_layer.viewmodel.panel.impl.NoticePopPanelViewModel

/** Where a subscribe panel's presenter runs: its activity and the panel's view model. */
open class PanelHost(private val activity: FragmentActivity, private val viewModel: NoticePopPanelViewModel) {
    fun activity(): FragmentActivity = activity
    fun context(): Context = activity
    fun lifecycleOwner(): FragmentActivity = activity
    fun viewModel(): NoticePopPanelViewModel = viewModel
}
