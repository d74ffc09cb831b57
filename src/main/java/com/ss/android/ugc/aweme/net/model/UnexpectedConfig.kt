/*
 * UnexpectedConfig holds one monitor rule: a pattern, scope and type codes, an id, and an optional
 * regex and target list that can be set later. equals and hashCode cover all six fields.
 */
package com.ss.android.ugc.aweme.net.model

class UnexpectedConfig(
    val pattern: String,
    val scope: Int,
    val type: Int,
    val id: String,
    var regex: Regex? = null,
    var targets: List<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnexpectedConfig) return false

        if (pattern != other.pattern) return false
        if (scope != other.scope) return false
        if (type != other.type) return false
        if (id != other.id) return false
        // regex and targets are var and are part of equals and hashCode. Changing them while the
        // object is a key in a hash set or map moves its hash.
        if (regex != other.regex) return false
        if (targets != other.targets) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: a rule with null regex and null targets adds 0 for each of those two steps.
        var result = pattern.hashCode()
        result = 31 * result + scope
        result = 31 * result + type
        result = 31 * result + id.hashCode()
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (targets?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UnexpectedConfig(pattern=$pattern, scope=$scope, type=$type, id=$id, regex=$regex, targets=$targets)"
    }
}
