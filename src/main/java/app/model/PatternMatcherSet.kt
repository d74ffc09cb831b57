/*
 * Turns an UploadPathRule into one PatternMatcher chain per location string, built once in init.
 */
package app.model

class PatternMatcherSet(rule: UploadPathRule) {
    val name = rule.name
    val matchers: List<PatternMatcher>

    init {
        val list: MutableList<PatternMatcher> = mutableListOf()
        rule.location.forEach { location ->
            // The last path segment becomes the leaf, each earlier segment wraps the chain built so far
            var matcher: PatternMatcher? = null
            // For example, location a.b[].c yields a leaf for c holding allowValue and uploadRaw
            // != 0, wrapped by a node for b with its trailing brackets trimmed, then by a node for
            // a, which becomes the chain's root.
            for (segment in location.split(".").asReversed()) {
                matcher = if (matcher == null) {
                    LeafPatternMatcher(segment, rule.allowValue, rule.uploadRaw != 0)
                } else {
                    NodePatternMatcher(segment.trimEnd('[', ']'), matcher)
                }
            }
            if (matcher != null) {
                list.add(matcher)
            }
        }
        matchers = list
    }
}
