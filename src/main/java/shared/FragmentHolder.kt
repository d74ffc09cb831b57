package shared

/** A search fragment reference that holds the search page, which is told when its filter shows. */
interface FragmentHolder : SearchFragmentRef {
    val fragment: FilterHost

    interface FilterHost {
        fun onFilterShown()
    }
}
