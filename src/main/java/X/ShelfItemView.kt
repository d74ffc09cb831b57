package X

import android.content.Context
import android.widget.FrameLayout
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * The native view of one module of a POI shelf container: it keeps the module it shows, its index
 * and key, until it is released.
 */
class ShelfItemView(context: Context) : FrameLayout(context) {
    var moduleData: Map<String, Any?>? = null
        private set

    var moduleIndex: Int? = null
        private set

    var moduleKey: String? = null
        private set

    fun bind(
        pageData: Map<String, Any?>,
        module: Map<String, Any?>,
        index: Int,
        key: String,
        viewModel: DitoViewModel,
        host: ShelfListenerHost
    ) {
        moduleData = module
        moduleIndex = index
        moduleKey = key
    }

    /** The module is no longer shown: the view lets go of it. */
    fun release() {
        moduleData = null
        moduleIndex = null
        moduleKey = null
    }
}
