package X

/** Posted when a local-life part-show page closes. */
class SearchPartShowExitEvent
