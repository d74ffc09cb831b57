/*
 * Carries an exercise's secure ids, its main and sense pictures, and a map from string keys to
 * integer lists, each nullable under its JSON key.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

data class RecognizeSenseExerciseInfo(
    @SerializedName("sec_exercise_id") val secExerciseId: String? = null,
    @SerializedName("sec_exercise_user_id") val secExerciseUserId: String? = null,
    @SerializedName("main_pic") val mainPic: PicStruct? = null,
    @SerializedName("sense_pic") val sensePic: PicStruct? = null,
    @SerializedName("sense_map") val senseMap: Map<String, List<Int>>? = null,
)
