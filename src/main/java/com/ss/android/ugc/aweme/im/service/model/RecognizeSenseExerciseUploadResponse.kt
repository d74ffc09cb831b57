/*
 * Upload reply that adds the recognized exercise info, an integer activity status and an extra
 * string to what BaseResponse carries, with absent keys left null.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.api.BaseResponse

data class RecognizeSenseExerciseUploadResponse(
    @SerializedName("recognize_sense_exercise_info") val recognizeSenseExerciseInfo: RecognizeSenseExerciseInfo? = null,
    @SerializedName("exercise_activity_status") val exerciseActivityStatus: Int? = null,
    @SerializedName("ext_str") val extStr: String? = null,
) : BaseResponse()
