package X

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.locallife.groupon.bizmodule.toptools.viewmodel.TopToolsViewModel

/** The top tools' view model of a host page. */
object TopToolsViewModelFactory {
    @JvmStatic
    fun get(host: Fragment): TopToolsViewModel = ViewModelProvider(host).get(TopToolsViewModel::class.java)
}
