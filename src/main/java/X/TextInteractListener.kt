package X

import helpers.ViewHolderListener
import com.ss.android.ugc.aweme.sticker.common.text.TextBottomSheetDialogFragment

/** The listener the text interaction sheet's rows report to, holding the sheet they sit in. */
class TextInteractListener(val fragment: TextBottomSheetDialogFragment) : ViewHolderListener
