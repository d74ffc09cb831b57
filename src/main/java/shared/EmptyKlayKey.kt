package shared

import com.bytedance.kmp.klay.ui.KlayKey

/** The placeholder key of a Klay module that is not registered with its parent. */
object EmptyKlayKey : KlayKey
