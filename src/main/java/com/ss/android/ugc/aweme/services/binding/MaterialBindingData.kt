/*
 * Holds one material record read from JSON; Gson maps each SerializedName key onto a property, and
 * a record can carry sticker, effect, MV and music payloads beside its sources.
 */
package com.ss.android.ugc.aweme.services.binding

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.music.model.Music
import com.ss.android.ugc.aweme.shortvideo.model.MvModel
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct
import com.ss.android.ugc.effectmanager.effect.model.Effect
import java.io.Serializable

/**
 * All properties default to null, so absent JSON keys stay null and every read needs a null check.
 */
data class MaterialBindingData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("data_type") val dataType: Int? = null,
    @SerializedName("source_list") val sourceList: List<MaterialBindingDataSource>? = null,
    @SerializedName("bind_type") val bindType: String? = null,
    @SerializedName("flash_mob_sticker") val flashMobSticker: InteractStickerStruct? = null,
    @SerializedName("effect") val effect: Effect? = null,
    @SerializedName("mv_info") val mvInfo: MvModel? = null,
    @SerializedName("music_info") val musicInfo: Music? = null,
    @SerializedName("extra_config") val extraConfig: String? = null
) : Serializable
