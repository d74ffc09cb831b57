package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * A service that brings a Dito page back after its request failed (render state 2), and may tell
 * the page to skip a request (e.g. while it shows a kept page).
 */
interface PageRecoveryConfig {
    fun recover(viewModel: DitoViewModel)

    fun shouldSkipRequest(viewModel: DitoViewModel): Boolean
}
