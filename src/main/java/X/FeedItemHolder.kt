package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.video.simplayer.model.BitmapThumbResult
import io.reactivex.Observable

/** A feed item view that plays its item: play control, seeking and the seek bar's preview frames. */
interface FeedItemHolder {
    var aweme: Aweme?

    /** Binds the item the bundle holds to the view. */
    fun bind(bundle: AwemeBundle)

    fun getPlayState(): Int

    fun play()

    fun stopPlay()

    fun pausePlay()

    fun resumePlay()

    fun bindSeekBar()

    /** Seeks to the percent (0 to 100) of the video. */
    fun seek(time: Float)

    fun getProgressThumb(time: Float): Observable<BitmapThumbResult>

    /** The preview frame at the percent, as the seek bar asks for it. */
    fun getThumbnail(percent: Float): Observable<BitmapThumbResult>? = getProgressThumb(percent)
}
