/*
 * Counts how often each tag code is seen in three buckets ("all", "positive" and "negative"), and
 * reports the ten largest counts or how much they have grown. recordAwemeTags picks one code per
 * video and passes it to incrementCount, which bumps the matching concurrent map. getTopCounts
 * sorts a bucket by count. getDeltaCounts compares that sorted result with a snapshot taken on its
 * own previous call for the same bucket, then replaces the snapshot, so each call uses up the
 * growth it reports.
 */
package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

object AwemeTagStats {

    /**
     * Each map is keyed by code string and holds how many times that code was counted; an empty
     * code from mapTagToCode is counted like any other key.
     */
    private val allCounts = ConcurrentHashMap<String, Int>()
    private val positiveCounts = ConcurrentHashMap<String, Int>()
    private val negativeCounts = ConcurrentHashMap<String, Int>()

    /**
     * Raw tag ids that, when found in the second or third tag slot, take priority over the first
     * slot in recordAwemeTags.
     */
    private val tagIds = linkedSetOf(
        2011002L,
        2011003L,
        2024006L,
        2024004L,
        2029004L,
        2009001L,
        2019001002L,
        2019001001L,
        2029003L
    )

    /**
     * Videos from these pages are always counted under "positive", whatever type the caller
     * passes.
     */
    private val sourcePages = linkedSetOf(
        "others_homepage",
        "general_search"
    )

    /**
     * Any id not listed returns "". Several ids can share a code, for example "2029" and "2006"
     * both give "611".
     */
    fun mapTagToCode(tag: String): String {
        return when (tag) {
            "2025" -> "601"
            "2021" -> "602"
            "2020" -> "603"
            "2019001002" -> "604"
            "2019001001" -> "605"
            "2023" -> "606"
            "2014" -> "607"
            "2015" -> "608"
            "2029", "2006" -> "611"
            "2022" -> "612"
            "2027" -> "613"
            "2024005", "2024004" -> "618"
            "2024006" -> "617"
            "2029003" -> "636"
            "2029004" -> "627"
            "2011003" -> "623"
            "2011002" -> "625"
            "2001" -> "628"
            "2002" -> "635"
            "2003" -> "631"
            "2004" -> "63301"
            "2005" -> "614"
            "2007" -> "626"
            "2008" -> "634"
            "2009" -> "638"
            "2009001" -> "624"
            "2010" -> "622"
            "2012" -> "619"
            "2013" -> "633"
            "2016" -> "621"
            "2017" -> "616"
            "2018" -> "609"
            "2026" -> "615"
            "2028" -> "629"
            else -> ""
        }
    }

    fun getTopCounts(type: String): LinkedHashMap<String, Int> {
        // Unknown types return an empty map. Otherwise entries are sorted by count, highest first,
        // and kept in a LinkedHashMap so that order survives; only the first ten are kept. Because
        // the sort is stable, tied counts keep the concurrent map's iteration order.
        val countsToLog = when (type) {
            "all" -> allCounts
            "positive" -> positiveCounts
            "negative" -> negativeCounts
            else -> return LinkedHashMap()
        }.entries.sortedByDescending { it.value }
            .associateTo(LinkedHashMap()) { it.key to it.value }
            .entries.take(10)
            .associateTo(LinkedHashMap()) { it.key to it.value }
        return countsToLog
    }

    private var lastAllCounts = LinkedHashMap<String, Int>()
    private var lastPositiveCounts = LinkedHashMap<String, Int>()
    private var lastNegativeCounts = LinkedHashMap<String, Int>()

    // Increase of the top counts since the previous call for the same type.
    fun getDeltaCounts(type: String): LinkedHashMap<String, Int> {
        val currentTop = getTopCounts(type)
        val last = when (type) {
            "all" -> lastAllCounts
            "positive" -> lastPositiveCounts
            "negative" -> lastNegativeCounts
            else -> return LinkedHashMap()
        }
        // Example: last {a=5, b=3} and current {a=7, b=3, c=2} give delta {a=2, c=2}. Unchanged or
        // lower counts are dropped, and keys that have left the top ten are not reported.
        var delta = LinkedHashMap<String, Int>()
        if (last.isNotEmpty()) {
            for ((key, value) in currentTop) {
                if (last.containsKey(key)) {
                    val lastValue = (MapLookups.valueFor(last, key) as Int?) ?: 0
                    val increment = value - lastValue
                    if (increment > 0) {
                        delta[key] = increment
                    }
                } else {
                    delta[key] = value
                }
            }
        } else {
            // With no snapshot (a first call, or an empty previous top), the whole current top is
            // the delta, and it is the same map instance that becomes the new snapshot.
            delta = currentTop
        }
        // A new map is stored each time, so the next call measures growth from this call's top
        // ten.
        when (type) {
            "all" -> lastAllCounts = currentTop
            "positive" -> lastPositiveCounts = currentTop
            "negative" -> lastNegativeCounts = currentTop
        }
        return delta
    }

    /**
     * Types other than the three buckets are silently ignored.
     */
    fun incrementCount(type: String, code: String) {
        when (type) {
            "all" -> allCounts.merge(code, 1, Int::plus)
            "positive" -> positiveCounts.merge(code, 1, Int::plus)
            "negative" -> negativeCounts.merge(code, 1, Int::plus)
        }
    }

    fun recordAwemeTags(aweme: Aweme, type: String, sourcePage: String?) {
        // Videos without an aid are never counted.
        if (aweme.aid == null) return
        // On this page the code comes from the JSON tag tree and is counted as a raw id without
        // mapTagToCode, always under the caller's type.
        if (sourcePage == "homepage_hot") {
            val v2 = aweme.videoTagsV2Json ?: return
            val level1 = v2.optJSONObject("level1") ?: return
            val code1 = level1.optLong("tag_id")
            if (code1 <= 0) return
            // When level1 is 618, the positive level2 tag_id is counted instead; if it is missing
            // or not positive, "618" itself is counted.
            if (code1 == 618L) {
                val level2 = aweme.videoTagsV2Json?.optJSONObject("level2")
                val code2 = level2?.optLong("tag_id") ?: 0L
                if (code2 > 0) {
                    incrementCount(type, code2.toString())
                } else {
                    incrementCount(type, "618")
                }
            } else {
                incrementCount(type, code1.toString())
            }
            return
        }
        // Slots 0 to 2 are read in turn; a slot missing from a shorter tag list is read as 0.
        val videoTags = aweme.videoTag ?: return
        val tag1 = videoTags.getOrNull(0)?.tagId ?: 0L
        val tag2 = videoTags.getOrNull(1)?.tagId ?: 0L
        val tag3 = videoTags.getOrNull(2)?.tagId ?: 0L
        // Priority: slot 2 if it is in tagIds, then slot 3, then slot 1 if positive; otherwise
        // nothing is counted. Example: tags [2025, 2011002, 0] pick 2011002, which maps to "625".
        val mappedTag = when {
            tagIds.contains(tag2) -> mapTagToCode(tag2.toString())
            tagIds.contains(tag3) -> mapTagToCode(tag3.toString())
            tag1 > 0 -> mapTagToCode(tag1.toString())
            else -> return
        }
        if (sourcePage in sourcePages) {
            incrementCount("positive", mappedTag)
        } else {
            incrementCount(type, mappedTag)
        }
    }
}
