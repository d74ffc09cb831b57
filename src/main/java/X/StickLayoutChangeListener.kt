package X

import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * Follows the height of a stuck sub view's wrapper: when it changes, the docker component's model
 * learns the stuck height (temporary "dito_stick_height") and the page's stick state is told
 * (named live data "dito_stick_height_changed", with the stick's key).
 */
class StickLayoutChangeListener(
    private val wrapper: ViewGroup,
    private val docker: BaseDitoView<*>?,
    private val viewModel: DitoViewModel,
    private val key: String
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val height = bottom - top
        if (height == oldBottom - oldTop) return
        docker?.model?.putTemporary(height, "dito_stick_height")
        viewModel.dataCenter.getLiveData<String>(1, "dito_stick_height_changed").value = key
    }
}
