package X

import com.ss.android.ugc.aweme.feed.ui.shareim.OptionsHeaderView

/** Hears that the options sheet's ad header showed; the first commit shows nothing done then. */
class AdHeaderShowCallback(val view: OptionsHeaderView) : Runnable {
    override fun run() {}
}
