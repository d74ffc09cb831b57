/*
 * Carries the parameters of a login request with value equality: two instances are equal only when
 * source, triggerFrom, desc and bundle are all equal. @JvmOverloads lets Java callers leave out
 * desc and bundle, which then default to null.
 */
package com.bytedance.ttcjpaysdk.code.common.api

import android.os.Bundle

class LoginParams @JvmOverloads constructor(
        val source: String?,
        val triggerFrom: String,
        val desc: String? = null,
        val bundle: Bundle? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginParams) return false

        if (source != other.source) return false
        if (triggerFrom != other.triggerFrom) return false
        if (desc != other.desc) return false
        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash, where a null field adds 0.
        var result = source?.hashCode() ?: 0
        result = 31 * result + triggerFrom.hashCode()
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (bundle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginParams(source=$source, triggerFrom=$triggerFrom, desc=$desc, bundle=$bundle)"
    }

}
