package support

import X.BottomDitoViewState
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** Brings a component of a Dito page to the list's top by a smooth scroll ([DitoFragment.doSmoothTopModel]). */
class DitoRefreshAllCallback(private val fragment: DitoFragment) :
    (RecyclerView, BottomDitoViewState, Int, ((Long) -> Unit)?) -> Unit {
    override fun invoke(list: RecyclerView, state: BottomDitoViewState, position: Int, check: ((Long) -> Unit)?) {
        fragment.doSmoothTopModel(list, state, position, check)
    }
}
