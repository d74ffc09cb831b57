package X

import android.view.View

/** Helpers for avatar views. */
object AvatarViewUtils {
    /** Insets the avatar by the given pixels on every side (the room the live ring takes around it). */
    @JvmStatic
    fun applyDimension(view: View, px: Int) {
        view.setPadding(px, px, px, px)
    }
}
