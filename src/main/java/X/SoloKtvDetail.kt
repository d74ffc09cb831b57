package X

import com.bytedance.android.livesdk.message.model.KtvMusic
import com.google.gson.annotations.SerializedName

/** The detail of one solo KTV: its id, title and songs, as the server sends them. */
class SoloKtvDetail {
    @SerializedName("id")
    @JvmField
    var id: Long = 0

    @SerializedName("title")
    @JvmField
    var title: String? = null

    @SerializedName("music_list")
    @JvmField
    var musicList: List<KtvMusic>? = null
}
