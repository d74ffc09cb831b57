package X

import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import com.ss.android.ugc.aweme.feed.ui.shareim.OptionsHeaderView
import kotlin.jvm.internal.Ref

/**
 * A speed of the options sheet's speed panel: clicking it selects it (only it takes the highlight
 * colour) and hands the speed chosen for the item to the activity's actions state.
 */
class SpeedOptionClickListener(
    val index: Int,
    val selected: Ref.IntRef,
    val headerView: OptionsHeaderView,
    val speed: Float,
    val textView: TextView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val previous = selected.element
        if (previous != index) {
            // The speed left takes the plain colour that the clicked one had.
            (((textView.parent as? ViewGroup)?.getChildAt(previous)) as? TextView)?.setTextColor(textView.currentTextColor)
            textView.setTextColor(textView.context.resources.getColor(2131103759))
            selected.element = index
        }
        val manager = headerView.actionsManager
        manager.getViewModel()?.speedLiveData?.value = Triple(manager.aweme?.aid ?: "", manager.enterFrom, speed)
    }
}
