package com.ss.android.ugc.aweme.tools.external.anchor.imagefilter.popupwindow

import androidx.fragment.app.DialogFragment
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * The image-filter anchor's panel, shown by ImageFilterPanelPopViewTask with the arguments injected
 * under its trigger. The photo item whose filter the panel offers comes in the arguments under
 * [KEY_AWEME]; without it the panel has no item.
 */
class ImageFilterPanelDialogFragment : DialogFragment() {

    /** The photo item the panel was opened from, or null. */
    val aweme: Aweme?
        get() = arguments?.getSerializable(KEY_AWEME) as? Aweme

    companion object {
        const val KEY_AWEME = "aweme"
    }
}
