package X

import com.ss.android.ugc.aweme.poi.PoiServiceImpl
import com.ss.android.ugc.aweme.poi.service.IPoiService

/** Makes (hands out) the POI module's service for a panel that asks for it lazily. */
class PoiServiceFactory : () -> IPoiService {
    override fun invoke(): IPoiService = PoiServiceImpl.getInstance()
}
