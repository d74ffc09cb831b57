/*
 * One shared instance: a mode set by setFontMode wins, and setting null makes it map the
 * configuration's fontScale through FontMode.of again. Listeners hear a change, marked as coming
 * from the user, only when the effective mode differs.
 */
package com.ss.ugc.aweme.large_font_mode_impl.service;

import android.content.Context;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode;
import com.ss.ugc.aweme.large_font_mode_api.service.IFontModeChangedListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the large-font SDK's service: the font mode follows the system font scale of the
 * app's configuration unless one is set; listeners are told when setFontMode changes it.
 */
public final class LargeFontModeService {
    private static final LargeFontModeService INSTANCE = new LargeFontModeService();
    private final CopyOnWriteArrayList<IFontModeChangedListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FontMode chosenMode;

    private LargeFontModeService() {
    }

    public static LargeFontModeService getInstance() {
        return INSTANCE;
    }

    public static LargeFontModeService get() {
        return INSTANCE;
    }

    public float getCurrentFontScale() {
        FontMode mode = chosenMode;
        if (mode != null) {
            return mode.getScale();
        }
        Context context = AppContextManager.getApplicationContext();
        return context.getResources().getConfiguration().fontScale;
    }

    public FontMode getFontMode() {
        FontMode mode = chosenMode;
        return mode != null ? mode : FontMode.of(getCurrentFontScale());
    }

    public boolean isLargeFontMode() {
        return getFontMode() != FontMode.FollowSystem;
    }

    public boolean isLargeFontModeOn() {
        return isLargeFontMode();
    }

    public boolean isLargeFont() {
        return isLargeFontMode();
    }

    public boolean isLargeFontEnabled() {
        return isLargeFontMode();
    }

    public void setFontMode(FontMode mode) {
        FontMode old = getFontMode();
        chosenMode = mode;
        if (old != mode) {
            for (IFontModeChangedListener l : listeners) {
                l.onChanged(old, mode, true);
            }
        }
    }

    public void registerFontModeChangeListener(IFontModeChangedListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregisterFontModeChangeListener(IFontModeChangedListener listener) {
        listeners.remove(listener);
    }
}
