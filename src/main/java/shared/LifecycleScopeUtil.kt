package shared

import com.ss.android.ugc.aweme.kiwi.presenter.QContext
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a UI context (X.LifecycleScopeUtil's, under the name some presenters use). */
object LifecycleScopeUtil {
    @JvmStatic
    fun getScope(qContext: QContext): CoroutineScope = X.LifecycleScopeUtil.scopeOf(qContext)
}
