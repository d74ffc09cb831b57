package X

import kotlin.jvm.functions.Function0
import com.bytedance.android.horizon.HorizonView

/** Run when the horizon view's item becomes ready; nothing shows what it does then, so it does nothing. */
class ReadyCallback(val view: HorizonView) : Function0<Unit> {
    override fun invoke() {}
}
