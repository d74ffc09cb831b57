package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter

/** Posts the state a Dito popup settled in (a [DitoBehaviorState]) as its page's state. */
class DataCenterCallback(private val center: DitoDataCenter) : (Int) -> Unit {
    override fun invoke(state: Int) {
        center.pageStateLive.value = state
    }
}
