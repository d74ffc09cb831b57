package common

import androidx.recyclerview.widget.RecyclerView

/** A screen that shows its content in a list, and hands out that list. */
interface RecyclerViewProvider {
    val recyclerView: RecyclerView?
}
