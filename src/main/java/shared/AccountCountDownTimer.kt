package shared

import android.os.CountDownTimer

/** The account count-down's timer: each second it hands the seconds left to [onSecond], then 0. */
open class AccountCountDownTimer(seconds: Int, private val onSecond: (Int) -> Unit) :
    CountDownTimer(seconds * 1000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        onSecond(((millisUntilFinished + 999) / 1000).toInt())
    }

    override fun onFinish() {
        onSecond(0)
    }
}
