package shared

import androidx.lifecycle.MutableLiveData

/** Run as a local-life load-more model is made, with its load status; no first-commit file shows more, so it does nothing. */
class LoadStatusObserver(private val loadStatus: MutableLiveData<Int>) : Runnable {
    override fun run() {
    }
}
