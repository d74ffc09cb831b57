package X

import androidx.lifecycle.MutableLiveData

/** The launch splash's state, as the deep-link pop views wait on it (no value: no splash). */
class DeeplinkStateCenter private constructor() {
    val stateLiveData = MutableLiveData<SplashStateEvent>()

    companion object {
        private val instance = DeeplinkStateCenter()

        @JvmStatic
        fun getInstance(): DeeplinkStateCenter = instance
    }
}
