/*
 * UnexpectedNetworkMonitorConfig groups URL rules and response rules.
 */
package com.ss.android.ugc.aweme.net.model

class UnexpectedNetworkMonitorConfig(
    val urls: Array<UnexpectedConfig>,
    val responses: Array<UnexpectedConfig>
) {
    override fun hashCode(): Int {
        // The content hash is taken element by element, so it agrees with the contentEquals checks
        // in equals.
        var result = responses.contentHashCode()
        result = 31 * result + urls.contentHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnexpectedNetworkMonitorConfig

        // contentEquals compares the arrays position by position with UnexpectedConfig.equals. The
        // same rules in a different order are not equal.
        if (!urls.contentEquals(other.urls)) return false
        if (!responses.contentEquals(other.responses)) return false

        return true
    }

    override fun toString(): String {
        return "UnexpectedNetworkMonitorConfig(urls=${urls.contentToString()}, responses=${responses.contentToString()})"
    }
}
