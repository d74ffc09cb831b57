/*
 * Supplies the flash-editor show-state flag as a Kotlin Function0; each invoke asks
 * SettingsManager again, and nothing is cached here.
 */
package X;

import com.bytedance.ies.abmock.SettingsManager;
import com.ss.android.ugc.aweme.setting.BugfixFlashEditorShowState;

import kotlin.jvm.functions.Function0;

/** Reads the "bugfix_flash_editor_show_state" setting, BugfixFlashEditorShowState.DEFAULT when unset. */
public final class BugfixFlashEditorShowStateValueProvider implements Function0<Boolean> {
    @Override
    public Boolean invoke() {
        return SettingsManager.getInstance().getBooleanValue("bugfix_flash_editor_show_state", BugfixFlashEditorShowState.DEFAULT);
    }
}
