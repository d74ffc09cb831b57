package X

import com.bytedance.locallife.groupon.bizmodule.popup.CommonResourceAbility
import com.bytedance.locallife.groupon.bizmodule.popup.feeddialog.IPopup
import com.bytedance.locallife.groupon.bizmodule.popup.feeddialog.NearbyCommonPopupHandler

/** The handler's popups: the ones its page's common resource ability holds (null without one). */
class PopupsInitializer(private val handler: NearbyCommonPopupHandler) : () -> List<IPopup>? {
    override fun invoke(): List<IPopup>? = (handler.commonResourceAbility as? CommonResourceAbility)?.popups
}
