package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** Binds a Dito card's node; how a POI comment card's node is bound is shown nowhere, so [bind] does nothing. */
class DitoBinder {
    companion object {
        @JvmStatic
        fun bind(viewModel: DitoViewModel?, nodeId: String?, callback: CommentBindCallback) {}
    }
}
