package shared

/** The search page fragment that a filter helper reports to. */
interface SearchFragmentRef
