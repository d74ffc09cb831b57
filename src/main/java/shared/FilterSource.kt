package shared

/** Where a search filter view is shown (the page that opens it). */
class FilterSource
