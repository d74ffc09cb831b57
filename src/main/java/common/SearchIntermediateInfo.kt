package common

/** What the search page's intermediate (middle) page shows when voice input starts on it. */
class SearchIntermediateInfo {
    /** The keyword the intermediate page shows for; null when none. */
    var searchKeyword: String? = null
}
