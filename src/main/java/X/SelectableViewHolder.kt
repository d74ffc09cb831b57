package X

/** A page holder that is told when its horizon view is selected or unselected. */
interface SelectableViewHolder {
    fun onViewHolderSelected(position: Int)
    fun onViewHolderUnSelected()
}
