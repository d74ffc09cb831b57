package shared

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt

/** The ad hybrid (Lynx) service: gives an ad its hybrid model, whose bundle names the ad's page. */
object AdHybridServiceHolder {
    interface Service {
        fun getHybridModel(aweme: Aweme): HybridModel?
    }

    interface HybridModel {
        fun getBundle(): String?
    }

    /** The registered service, or null when none is registered. */
    @JvmStatic
    fun getService(): Service? = ServiceManagerExt.getOrNull(Service::class.java)
}
