package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * The collect page's page config: its view model and the random tag that ties it to the page's
 * request config ([DitoRequestConfig]).
 */
class CollectDitoPageConfig(val viewModel: DitoViewModel, val tagName: String)
