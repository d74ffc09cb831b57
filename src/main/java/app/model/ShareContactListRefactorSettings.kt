/*
 * Registers the share-contact-list refactor settings key with a default list of scene strings, and
 * exposes the configured value lazily.
 */
package app.model

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.ss.android.ugc.aweme.im.share.api.data.source.SharePanelScene

@SettingsKey("im_share_contact_list_refactor_client_settings")
object ShareContactListRefactorSettings {
    /**
     * This group annotation applies to DEFAULT below.
     */
    @Group(
        value = "默认",
        isDefault = true,
    )

    /**
     * The list starts empty and is handed to ViewUtils.collectScenes with the social-group share
     * panel scene, so its contents are whatever that call adds.
     */
    @JvmField
    val DEFAULT = ArrayList<String>().apply {
        ViewUtils.collectScenes(SharePanelScene.SOCIAL_GROUP_SHARE_PANEL.scene, this)
    }
    /**
     * Read from SettingsManager on first access and cached afterwards.
     */
    val settings by lazy { SettingsManager.getSettingsValue(ShareContactListRefactorSettings::class.java) }
}
