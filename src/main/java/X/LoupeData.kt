package X

/** What the loupe entry recorded: the strategies that showed or kept it (and whether each was allowed), and how often it was shown. */
class LoupeData {
    val strategies: MutableList<Pair<String, Boolean>> = java.util.Collections.synchronizedList(ArrayList())
    @Volatile
    var showRecords = 0
}
