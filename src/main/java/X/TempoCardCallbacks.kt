package X

import com.ss.android.ugc.aweme.newdetail.component.DitoTempoView

/**
 * Whether a Dito tempo card loads only when bound in view (lazily): an experiment that no served
 * setting turns on, so off: the card's view is not recycled and its visibility check is posted
 * at create.
 */
class ShouldLoadInitializer(private val view: DitoTempoView<*>) : () -> Boolean {
    override fun invoke(): Boolean = false
}

/** The posted load check of a tempo card: whether it is in view, and so shown once loaded. */
class TempoLoadTask(private val view: DitoTempoView<*>) : Runnable {
    override fun run() {
        view.checkVisibleAndLoad()
    }
}

/** What a tempo card's delegate loads: the card's template url, with the card's extra data as props. */
class TempoLoadCallback(
    private val templateUrl: String,
    private val view: DitoTempoView<*>,
    private val extraData: Map<String, Any?>
) : (ConfigBuilder) -> Unit {
    override fun invoke(builder: ConfigBuilder) {
        builder.resId = templateUrl
        builder.props = extraData
    }
}

/** Hears a tempo card's load: once loaded, the card is told and checks again whether it is in view. */
class TempoStatusCallback(private val view: DitoTempoView<*>) : Listener {
    override fun onLoadSuccess() {
        view.onDataLoaded()
        view.checkVisibleAndLoad()
    }

    override fun onLoadFail(reason: String?) {
    }
}
