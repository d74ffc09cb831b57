/*
 * Turns lines of the form "key value" into an AdConfig, keeping each field null while scanning so
 * that absent keys fall back to fixed defaults at the end.
 */
package app.model

object AdConfigParser {

    fun parseConfig(
        input: Array<String>
    ): AdConfig {
        var adId: Long? = null
        var cid: Long? = null
        var valid: Boolean? = null
        var expirationTime: Long? = null
        var aid: String? = null
        var hotShowType: Int? = null
        var disableHot: Boolean? = null


        input.forEach {
            // Splitting on a single space makes only the second token the value, so "aid a b"
            // gives aid "a" and a line with no space is skipped. A repeated key overwrites the
            // earlier value.
            val splitElement = it.split(" ")
            if (splitElement.size >= 2) {
                val key = splitElement[0]
                val value = splitElement[1]
                when (key) {
                    "raw_ad_id" -> {
                        // A number that is present but can't be parsed becomes 0, the same as an
                        // absent one: "raw_ad_id 42" gives 42, while "raw_ad_id x" gives 0.
                        adId = value.toLongOrNull() ?: 0L
                    }

                    "raw_cid" -> {
                        cid = value.toLongOrNull() ?: 0L
                    }

                    "et" -> {
                        expirationTime = value.toLongOrNull() ?: 0L
                    }

                    "valid" -> {
                        // toBoolean is true only for "true" in any case, so "valid 1" yields
                        // false.
                        valid = value.toBoolean()
                    }

                    "aid" -> {
                        aid = value
                    }

                    "hot_show_type" -> {
                        hotShowType = value.toIntOrNull() ?: 0
                    }

                    "disable_hot" -> {
                        disableHot = value.toBoolean()
                    }
                    else -> {
                        // Ignore
                    }
                }
            }
        }
        // A missing aid becomes "-1", while every other missing field becomes 0 or false.
        return AdConfig(
            hotShowType = hotShowType ?: 0,
            adId = adId ?: 0,
            cid = cid ?: 0,
            expirationTime = expirationTime ?: 0,
            aid = aid ?: "-1",
            valid = valid ?: false,
            disableHot = disableHot ?: false
        )
    }
}
