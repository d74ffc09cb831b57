package X

import com.bytedance.android.ec.hybrid.service.ECEventCenterService
import com.bytedance.android.ec.hybrid.service.IECEventCenterService

/**
 * Makes the event center's service on its first use.
 */
class EventCenterServiceInit : () -> IECEventCenterService {
    override fun invoke(): IECEventCenterService = ECEventCenterService()
}
