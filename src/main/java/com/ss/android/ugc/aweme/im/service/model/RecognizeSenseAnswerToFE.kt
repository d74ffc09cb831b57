/*
 * Gson maps each field to the snake_case JSON key in its SerializedName, and every field is
 * nullable and stays null when its key is absent.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

data class RecognizeSenseAnswerToFE(
    @SerializedName("sender_user_info") val senderUserInfo: UserInfo? = null,
    @SerializedName("guest_user_info") val guestUserInfo: UserInfo? = null,
    @SerializedName("main_pic") val mainPic: FEPicStruct? = null,
    @SerializedName("result_joint_pic") val resultPic: FEPicStruct? = null,
    @SerializedName("is_mute") val isMute: String? = null,
)
