package X

import app.model.ServiceLocator
import com.ss.android.ugc.aweme.services.external.plugin.IToolsBachHolder

/** Finds the creation tools' Bach holder among the registered services; null when the tools have none. */
class BachHolderProvider : () -> IToolsBachHolder? {
    override fun invoke(): IToolsBachHolder? = ServiceLocator.getService(IToolsBachHolder::class.java)
}
