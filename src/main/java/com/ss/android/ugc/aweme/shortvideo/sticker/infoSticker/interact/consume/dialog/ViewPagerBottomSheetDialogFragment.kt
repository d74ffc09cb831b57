package com.ss.android.ugc.aweme.shortvideo.sticker.infoSticker.interact.consume.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment

/** A dialog fragment that shows as a ViewPagerBottomSheetDialog of the fragment's theme. */
open class ViewPagerBottomSheetDialogFragment : AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ViewPagerBottomSheetDialog(requireContext(), theme)
}
