package app.model

import android.app.Activity
import com.ss.android.ugc.aweme.base.ui.anchor.publicwelfare.PublicWelfareFeedsAnchor
import kotlin.jvm.internal.Ref

/**
 * Keeps an anchor popup's state in the flags its click made: [popupOpened] once it shows,
 * [popupClosed] once it goes. [videoScaled] is the feed player's to set when it shrinks the video
 * under the popup ([popupWidth] x [popupHeight]); nothing of the player here scales it.
 */
class PopupStateCallback(
    val popupOpened: Ref.BooleanRef,
    val enterFrom: String?,
    val activity: Activity,
    val videoScaled: Ref.BooleanRef,
    val popupWidth: Int,
    val popupHeight: Int,
    val anchor: PublicWelfareFeedsAnchor,
    val popupClosed: Ref.BooleanRef
) : PopupFragmentFactory.PopupCallback {
    override fun onOpen() {
        popupOpened.element = true
    }

    override fun onClose() {
        popupClosed.element = true
    }
}
