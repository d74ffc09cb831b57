package X

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/** Runs [runnable] once the list has laid out (or waited long enough), and stops listening for layouts. */
class RunAfterLayoutTask(
    private val listener: Ref.ObjectRef<View.OnLayoutChangeListener>,
    private val recyclerView: RecyclerView,
    private val runnable: () -> Unit
) : () -> Unit {
    override fun invoke() {
        listener.element?.let { recyclerView.removeOnLayoutChangeListener(it) }
        runnable()
    }
}
