package common

/** What the search page's intermediate (middle) page shows when voice input starts on it. */
class SearchIntermediateInfo
