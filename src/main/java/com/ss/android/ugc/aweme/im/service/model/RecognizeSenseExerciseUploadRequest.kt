/*
 * Upload body for the main and sense pictures, plus string-keyed lists of further picture uploads.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

data class RecognizeSenseExerciseUploadRequest(
    @SerializedName("main_pic_upload") val mainPicUpload: PicUpLoadStruct? = null,
    @SerializedName("sense_pic_upload") val sensePicUpload: PicUpLoadStruct? = null,
    @SerializedName("sense_pic_upload_map") val senseMap: Map<String, List<PicUpLoadStruct>>? = null,
)
