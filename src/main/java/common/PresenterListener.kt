package common

import android.animation.AnimatorListenerAdapter

/** The SPU shop card's listener of its expand animation; the code gives it nothing to do. */
class PresenterListener(val presenter: Any?) : AnimatorListenerAdapter()
