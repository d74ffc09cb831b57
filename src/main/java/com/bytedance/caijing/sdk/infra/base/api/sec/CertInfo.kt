/*
 * Holds a certificate's validity window as two timestamps, along with nullable name, serial,
 * version, algorithm and public-key strings. Equality and hashing use all seven fields.
 */
package com.bytedance.caijing.sdk.infra.base.api.sec

class CertInfo(
    val startTs: Long,
    val endTs: Long,
    val dn: String?,
    val sn: String?,
    val version: String?,
    val alg: String?,
    val pubKey: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertInfo) return false

        if (dn != other.dn) return false
        if (sn != other.sn) return false
        if (version != other.version) return false
        if (startTs != other.startTs) return false
        if (endTs != other.endTs) return false
        if (alg != other.alg) return false
        if (pubKey != other.pubKey) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from dn, or 0 when it is null, then folds in each later field as 31*result +
        // fieldHash. Two nulls, or two equal strings, hash the same.
        var result = dn?.hashCode() ?: 0
        result = 31 * result + (sn?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        // Long.hashCode XORs the high and low 32 bits, so 5L hashes to 5.
        result = 31 * result + startTs.hashCode()
        result = 31 * result + endTs.hashCode()
        result = 31 * result + (alg?.hashCode() ?: 0)
        result = 31 * result + (pubKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CertInfo(dn=$dn, sn=$sn, version=$version, startTs=$startTs, endTs=$endTs, alg=$alg, pubKey=$pubKey)"
    }


}
