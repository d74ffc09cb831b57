package X

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin

/**
 * Runs the page's own "dito_page_fmp" event (the actions its page info declares for it) once the
 * page's first meaningful paint came; a page without that event runs nothing.
 */
class PageEventAction(private val plugin: AbsDitoPlugin) : () -> Unit {
    override fun invoke() {
        val viewModel = plugin.requireViewModel()
        val event = viewModel.getPageInfo()?.getEvents()?.find { it.name == "dito_page_fmp" }
        viewModel.executeComponentEvent(event?.getActions())
    }
}
