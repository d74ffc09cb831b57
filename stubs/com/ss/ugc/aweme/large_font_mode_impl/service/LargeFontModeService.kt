package com.ss.ugc.aweme.large_font_mode_impl.service

import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode
import com.ss.ugc.aweme.large_font_mode_api.service.IFontModeChangedListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the large-font SDK's service: the font mode follows the system font scale of the
 * app's configuration; listeners are told when setFontMode changes it.
 */
class LargeFontModeService private constructor() {
    private val listeners = CopyOnWriteArrayList<IFontModeChangedListener>()
    private var chosenMode: FontMode? = null

    val currentFontScale: Float
        get() = chosenMode?.scale
            ?: AppContextManager.getApplicationContext()?.resources?.configuration?.fontScale ?: 1.0f

    fun getFontMode(): FontMode = chosenMode ?: FontMode.of(currentFontScale)

    fun isLargeFontMode(): Boolean = getFontMode() != FontMode.FollowSystem

    fun isLargeFont(): Boolean = isLargeFontMode()

    fun isLargeFontEnabled(): Boolean = isLargeFontMode()

    fun setFontMode(mode: FontMode) {
        val old = getFontMode()
        chosenMode = mode
        if (old != mode) {
            listeners.forEach { it.onChanged(old, mode, true) }
        }
    }

    fun registerFontModeChangeListener(listener: IFontModeChangedListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterFontModeChangeListener(listener: IFontModeChangedListener) {
        listeners.remove(listener)
    }

    companion object {
        private val INSTANCE by lazy { LargeFontModeService() }

        @JvmStatic
        fun getInstance(): LargeFontModeService = INSTANCE

        @JvmStatic
        fun get(): LargeFontModeService = INSTANCE
    }
}
