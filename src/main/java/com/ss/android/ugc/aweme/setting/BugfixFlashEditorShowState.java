/*
 * Boolean setting whose value comes from a provider through a lazily computed holder, with true
 * marked as the default group value.
 */
package com.ss.android.ugc.aweme.setting;

import X.BugfixFlashEditorShowStateValueProvider;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey(value = "bugfix_flash_editor_show_state")
public final class BugfixFlashEditorShowState {
    @Group(isDefault = true)
    public static final boolean DEFAULT = true;

    static {
        new BugfixFlashEditorShowState();
    }

    public static final Lazy valueLazy = LazyKt.lazy(new BugfixFlashEditorShowStateValueProvider());

    /**
     * The first call runs the provider once through Kotlin's lazy; later calls reuse the cached
     * result, which is cast to Boolean and unboxed.
     */
    public static final boolean getValue() {
        return ((Boolean) valueLazy.getValue()).booleanValue();
    }
}
