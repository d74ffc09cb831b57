package X

import com.ss.android.ugc.aweme.collect.component.DitoCollectDiggCardView

/**
 * Posted to a liked video card's text once it shows its extra views. Nothing in the first
 * commit shows what it does after the text is laid out, so it does nothing.
 */
class CollectCardClickListener(private val view: DitoCollectDiggCardView) : Runnable {
    override fun run() {
    }
}

/**
 * Posted once a liked video card is bound. Nothing in the first commit names the exposure event
 * it would send, so it sends none.
 */
class CollectCardExposureListener(private val view: DitoCollectDiggCardView) : Runnable {
    override fun run() {
    }
}
