package X

import androidx.lifecycle.lifecycleScope
import com.ss.android.ugc.aweme.kiwi.presenter.QContext
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a UI context: its lifecycle owner's scope. */
object LifecycleScopeUtil {
    @JvmStatic
    fun scopeOf(qContext: QContext): CoroutineScope = qContext.lifecycleOwner().lifecycleScope
}
