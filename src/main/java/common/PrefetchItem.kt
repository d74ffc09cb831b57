package common

/** One group of a page's Lynx prefetch: the data URLs fetched ahead and how many cards are made ahead. */
class PrefetchItem {
    var urls: MutableList<String>? = mutableListOf()
    var count: Int? = 0
}
