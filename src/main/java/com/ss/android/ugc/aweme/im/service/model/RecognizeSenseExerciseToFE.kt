/*
 * Holds only the sender's user info and the main and sense pictures, each null unless set.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

data class RecognizeSenseExerciseToFE(
    @SerializedName("sender_user_info") val senderUserInfo: UserInfo? = null,
    @SerializedName("main_pic") val mainPic: FEPicStruct? = null,
    @SerializedName("sense_pic") val sensePic: FEPicStruct? = null,
)
