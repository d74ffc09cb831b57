/*
 * Holds a connection target read from JSON (isp, domain and cname) plus a verifyStatus that stays
 * null until code sets it.
 */
package app.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class EUPFConnectInfo(
    @SerializedName("isp")
    val isp: Int = 0,

    @SerializedName("domain")
    val domain: String? = "",

    @SerializedName("cname")
    val cname: String? = "",

    var verifyStatus: Boolean? = null
) {
    /**
     * TextUtils.isEmpty treats null as empty, so a null or empty domain or cname makes this false.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(domain) && !TextUtils.isEmpty(cname)
    }
}
