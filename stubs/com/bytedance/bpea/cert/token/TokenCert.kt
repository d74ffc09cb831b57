package com.bytedance.bpea.cert.token

import com.bytedance.bpea.basics.Cert

/**
 * Stand-in for the BPEA privacy SDK's token certificate: the call site's token and the auth
 * strings it adds. The guarded entries pass the call on whatever the certificate says.
 */
class TokenCert(val token: String) : Cert {
    val auths = mutableListOf<String>()

    fun auth(value: String): TokenCert {
        auths.add(value)
        return this
    }

    override fun certToken(): String = token

    companion object {
        @JvmStatic
        fun with(token: String): TokenCert = TokenCert(token)
    }
}
