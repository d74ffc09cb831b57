package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.locallife.dito.data.DitoPage
import io.reactivex.disposables.Disposable

/**
 * Loads a POI page's first-screen Lynx views ahead, into [aheadContainer], once the first-screen
 * data arrives; a cancelled loader loads nothing. Nothing shows which views the page data names,
 * so [load] loads none.
 */
class FirstScreenLoader {
    @JvmField
    var aheadContainer: AheadLynxContainer? = null

    @JvmField
    var disposable: Disposable? = null

    @Volatile
    @JvmField
    var cancelled = false

    fun load(ditoPage: DitoPage, viewModel: DitoViewModel, engine: LynxEmbeddedEngine) {
    }

    companion object {
        @JvmStatic
        fun log(message: () -> String) = Logger2.log("FirstScreenLoader", message)
    }
}
