package X

/** Marks a host (activity) of search results, whose own rules say whether a video may play. */
interface SearchPlayContext
