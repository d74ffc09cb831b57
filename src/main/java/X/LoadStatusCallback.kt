package X

import androidx.lifecycle.MutableLiveData

/** Run as a load-more model is made, with its load status; no first-commit file shows more, so it does nothing. */
class LoadStatusCallback(private val loadStatus: MutableLiveData<Int>) : Runnable {
    override fun run() {
    }
}
