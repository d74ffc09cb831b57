package X

import androidx.recyclerview.widget.RecyclerView

/** Follows the exposure of a list's items; it reports nothing that the first commit shows. */
class ExposureHelper {
    var recyclerView: RecyclerView? = null

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }
}
