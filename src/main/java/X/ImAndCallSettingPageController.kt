package X

import com.ss.android.ugc.aweme.im.IMAbsSettingPageController

/**
 * The controller of the IM and call settings: each item's status follows the switch set for it.
 */
class ImAndCallSettingPageController(host: ImSettingHostImpl) : IMAbsSettingPageController(host) {
    override fun setItemChecked(tag: String, checked: Boolean) {
        findSettingItem(tag).status.value = if (checked) 1 else 0
    }
}
