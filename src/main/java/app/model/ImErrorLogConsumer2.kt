/*
 * Singleton RxJava error consumer forwarding each throwable to IMLog.e.
 */
package app.model

import com.ss.android.ugc.aweme.im.service.utils.IMLog
import io.reactivex.functions.Consumer

object ImErrorLogConsumer2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        IMLog.e(t)
    }
}
