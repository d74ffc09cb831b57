package X

import com.bytedance.android.livesdk.message.model.KtvMusic
import com.ss.android.ugc.aweme.common.IBaseView

/** The solo KTV screen: shows the loaded detail or its error, and a song's favourite result. */
interface SoloKtvView : IBaseView {
    fun showDetail(detail: SoloKtvDetail?)

    fun showError(e: Exception)

    fun showFavorite(music: KtvMusic)

    fun showFavoriteError(music: KtvMusic)
}
