/*
 * Flattens raw named timestamps into a timing map with an optional key prefix. Each X_start/X_end
 * pair becomes X_cost, the difference between the two, and other entries pass through. The work
 * runs in two passes: keys are first grouped into buckets by base name, then results are emitted.
 * If anything throws, the error is logged and the partly filled map is returned.
 */
package app.model

object TimingExtractor {

    /**
     * 提取计时信息
     * @param prefix 前缀
     * @param timings 原始计时数据
     */
    @JvmStatic
    fun extractTimings(prefix: String?, timings: Map<String, Long?>): Map<String, Long> {
        val extractTimings = mutableMapOf<String, Long>()
        try {
            val costFlow = mutableMapOf<String, MutableMap<String, Long>>()
            timings.keys.forEach {
                if (it.endsWith("_start")) {
                    // replace removes every occurrence of "_start", not only the suffix. A null or
                    // zero start is skipped, so it creates no bucket.
                    val keyChecked = it.replace("_start", "")
                    val start = timings[it] ?: 0L
                    if (start > 0L) {
                        costFlow.getOrPut(keyChecked) { mutableMapOf("start" to start) }["start"] = start
                    }
                    return@forEach
                }
                if (it.endsWith("_end")) {
                    val keyChecked = it.replace("_end", "")
                    val end = timings[it] ?: 0L
                    if (end > 0L) {
                        costFlow.getOrPut(keyChecked) { mutableMapOf("end" to end) }["end"] = end
                    }
                    return@forEach
                }
                // Any other key is stored in a bucket named after itself, with a null value
                // becoming 0.
                costFlow.getOrPut(it) { mutableMapOf(it to (timings[it] ?: 0L)) }[it] = timings[it] ?: 0L
            }
            costFlow.forEach loop@{
                // For example, load_start=100 and load_end=250 with prefix "p_" give
                // p_load_cost=150.
                if (it.value.containsKey("start") && it.value.containsKey("end")) {
                    val key = "${it.key}_cost".let { key ->
                        if (prefix.hasText()) "$prefix$key" else key
                    }
                    val value = (it.value["end"] ?: 0L) - (it.value["start"] ?: 0L)
                    extractTimings[key] = value
                    return@loop
                }
                // A bucket that lacks a full pair emits a lone start or end as base_start or
                // base_end, and a plain key under its own name. For example, load_end=250 alone
                // gives load_end=250.
                it.value.forEach inLoop@{ cost ->
                    if (cost.key != "start" && cost.key != "end") {
                        val key = cost.key.let { key ->
                            if (prefix.hasText()) "$prefix$key" else key
                        }
                        extractTimings[key] = cost.value
                        return@inLoop
                    }
                    val keyChecked = "${it.key}_${cost.key}".let { key ->
                        if (prefix.hasText()) "$prefix$key" else key
                    }
                    extractTimings[keyChecked] = cost.value
                }
            }
        } catch (e: Throwable) {
            logE("extractSetupTiming error", e)
        }

        return extractTimings
    }
}
