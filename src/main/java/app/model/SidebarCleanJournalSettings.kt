/*
 * Registers the sidebar clean-journal settings key with a default config, and exposes the
 * configured value lazily.
 */
package app.model

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("message_reach_sidebar_clean_journal_config")
object SidebarCleanJournalSettings {

    @Group(value = "默认值", isDefault = true)
    @JvmField
    val DEFAULT = SidebarCleanJournalConfig()

    /**
     * With PUBLICATION mode, concurrent first accesses may each run the lookup, but only the first
     * value stored is kept and seen by all threads.
     */
    val settingsLazy by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
        SettingsManager.getSettingsValue(
            SidebarCleanJournalSettings::class.java
        )
    }
}
