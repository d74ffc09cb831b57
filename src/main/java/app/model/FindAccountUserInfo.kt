/*
 * Serializable user record whose properties map to snake_case keys such as user_id and
 * sec_user_id; missing string keys decode to empty strings and enterpriseUserType to 0.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ss.android.ugc.aweme.account.saas.impl.biz.findaccount.FindAccountServiceImpl.UserInfo")
data class FindAccountUserInfo(
    @SerialName("user_id") val uid: String? = "",
    @SerialName("avatar_url") val avatarUrl: String? = "",
    @SerialName("nickname") val nickname: String? = "",
    @SerialName("enterprise_user_type") val enterpriseUserType: Int = 0,
    @SerialName("business_identity_name") val businessIdentityName: String? = "",
    @SerialName("sec_user_id") val secUid: String? = ""
) {
    /**
     * Prints the name UserInfo and every field, replacing the data class default text.
     */
    override fun toString(): String =
        "UserInfo(uid=$uid, avatarUrl=$avatarUrl, nickname=$nickname, enterpriseUserType=$enterpriseUserType, businessIdentityName=$businessIdentityName, secUid=$secUid)"
}
