/*
 * Decides whether the running app's version code falls inside a bracketed range read from JSON,
 * preferring androidVersion over version. isVersionSupport computes that answer once on first
 * access and caches it, while isInVersionRange recomputes it on every call; both use
 * parseVersionCode to turn "a.b.c" into one number.
 */
package app.model

import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.google.gson.annotations.SerializedName

open class AppVersionRange {

    @SerializedName("version")
    var version: String? = null

    @SerializedName("android_version")
    var androidVersion: String? = null

    val isVersionSupport by lazy {
        isInVersionRange()
    }

    // Range format: "[a.b.c,x.y.z)" with '[' / ']' inclusive and '(' / ')' exclusive
    fun isInVersionRange(): Boolean {
        // A missing range, or one that does not split on the comma into exactly two parts, counts
        // as supported.
        val versions = (androidVersion ?: version ?: return true).split(",").takeIf {
            it.size == 2
        } ?: return true

        val startInclusive = if (versions[0][0] == '[') {
            true
        } else if (versions[0][0] == '(') {
            false
        } else {
            return true
        }
        // A start that is not three dotted parts falls back to Long.MIN_VALUE, which leaves no
        // lower bound.
        val startVersion = parseVersionCode(Long.MIN_VALUE, versions[0].subSequence(1, versions[0].length).toString())

        val endInclusive = if (versions[1][versions[1].length - 1] == ']') {
            true
        } else if (versions[1][versions[1].length - 1] == ')') {
            false
        } else {
            return true
        }
        val endVersion = parseVersionCode(Long.MAX_VALUE, versions[1].subSequence(0, versions[1].length - 1).toString())

        val currentVersionCode = AppContextManager.getVersionCode()
        // Example: "[1.2.0,1.3.0)" with version code 10250 gives 10200 <= 10250 < 10300, so the
        // result is true.
        if ((startInclusive && currentVersionCode >= startVersion) || currentVersionCode > startVersion) {
            if ((endInclusive && currentVersionCode <= endVersion) || currentVersionCode < endVersion) {
                return true
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun parseVersionCode(defaultValue: Long, version: String) =
            version.split(".").takeIf {
                it.size == 3
            }?.let {
                // "1.2.3" gives 1*10000 + 2*100 + 3 = 10203; a part above 99 spills into the next
                // place, so 1.0.100 equals 1.1.0.
                it[0].toLong() * 10000 + it[1].toLong() * 100 + it[2].toLong()
            } ?: defaultValue
    }

}
