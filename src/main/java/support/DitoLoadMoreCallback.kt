package support

import X.BottomDitoViewState
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** Brings a component of a Dito page to the list's top at once ([DitoFragment.doTopModel]). */
class DitoLoadMoreCallback(private val fragment: DitoFragment) :
    (RecyclerView, BottomDitoViewState, Int, ((Long) -> Unit)?) -> Unit {
    override fun invoke(list: RecyclerView, state: BottomDitoViewState, position: Int, check: ((Long) -> Unit)?) {
        fragment.doTopModel(list, state, position, check)
    }
}
