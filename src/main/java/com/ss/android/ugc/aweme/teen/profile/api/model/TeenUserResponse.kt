/*
 * Gson-mapped response holding a log payload, an integer read from the "toast_back" key and the
 * user object; keys that are missing keep the null or zero defaults.
 */
package com.ss.android.ugc.aweme.teen.profile.api.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.api.BaseResponse

class TeenUserResponse(@SerializedName("log_pb")
                       val logPb: LogPb? = null,
                       @SerializedName("toast_back")
                       val action: Int = 0,
                       @SerializedName("user")
                       val userSelf: TeenUserSelf? = null) : BaseResponse()
