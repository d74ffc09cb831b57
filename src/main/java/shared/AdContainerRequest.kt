package shared

import android.content.Context
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory

/** A request for an ad container: what it loads, and the objects handed to the page. */
class AdContainerRequest(val context: Context) {
    var loadModel: SifAdRequest? = null
    var contextProviderFactory: ContextProviderFactory? = null
}
