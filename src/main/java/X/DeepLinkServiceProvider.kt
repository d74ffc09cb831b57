package X

import com.ss.android.ugc.aweme.deeplink.IDeepLinkService
import com.ss.android.ugc.aweme.framework.services.ServiceManager

/** Looks the deep-link service up through the ServiceManager (null when none is registered). */
class DeepLinkServiceProvider : () -> IDeepLinkService {
    override fun invoke(): IDeepLinkService = ServiceManager.get().getService(IDeepLinkService::class.java)
}
