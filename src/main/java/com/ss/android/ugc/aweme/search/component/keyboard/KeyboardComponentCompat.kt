/*
 * Tracks whether the soft keyboard is shown for one activity by watching global layouts, and
 * publishes the result through LiveData. onGlobalLayout measures the visible frame against the
 * root view height, decides visibility, and passes that decision to updateKeyboardVisibility. That
 * method updates the bottom and height values at once, but publishes the SHOW/HIDE state later
 * through a handler message. On orientation changes the handler re-checks visibility after a
 * delayed countdown, comparing the latest raw measurement with the published decision.
 */
package com.ss.android.ugc.aweme.search.component.keyboard

import X.KeyboardFlags
import X.KeyboardHandlers
import X.KeyboardInfo
import X.KeyboardVisibility
import X.ViewUtils2
import Y.KeyboardLazyInitializer
import Y.KeyboardObserverLambda
import android.graphics.Rect
import android.os.Build
import android.os.Message
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.bytedance.dux.common.live_data.NextLiveData
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

class KeyboardComponentCompat(activity: FragmentActivity) {
    val impl: KeyboardCompatImpl

    init {
        impl = KeyboardCompatImpl(activity)
    }

    class KeyboardCompatImpl : ViewTreeObserver.OnGlobalLayoutListener {
        private val activity: FragmentActivity
        private val keyboardBottomLive = NextLiveData<Int>()
        private val keyboardTopLive = NextLiveData<Int>()
        private val keyboardHeightLive = NextLiveData<Int>()
        private val keyboardInfoLive = NextLiveData<KeyboardInfo>()
        private val keyboardStateLive = NextLiveData<KeyboardVisibility>()
        /**
         * Published decision: true once updateKeyboardVisibility accepts a shown keyboard, false
         * after it accepts a hidden one.
         */
        private var keyboardVisible = false
        /**
         * Set when the state handler sees the keyboard shown or the root insets report the IME
         * visible; while set, layouts are processed even if the activity is not active.
         */
        private var imeVisible = false
        private var insetsPending = false
        private var rootHeight = 0
        private var lastState: KeyboardVisibility? = null
        private val lazyState: Lazy<*> = lazy(KeyboardLazyInitializer(8))
        /**
         * Countdown used by both message kinds; orientation checks wait 30 ms per step.
         */
        private val settleCount = 5
        /**
         * With a 2000 px root the threshold is 1660 px: a visible frame ending at 1200 counts as
         * open, and one ending at 2000 counts as closed.
         */
        private val keyboardRatio = 0.83F
        private val visibleFrame = Rect()
        /**
         * Latest raw measurement from onGlobalLayout; it can differ from keyboardVisible while an
         * orientation change settles.
         */
        private var keyboardOpen = false
        private var lastOrientation: Int
        private val handler: TransmitHandler
        private val msgStateChanged = 1
        private val msgOrientationCheck = 2

        constructor(activity: FragmentActivity) {
            this.activity = activity
            val mainHandler = KeyboardHandlers.getMainHandler()
            val stateObserver = KeyboardObserverLambda(mainHandler, this, 6)
            keyboardStateLive.observeForever(Observer(stateObserver), false)
            lastOrientation = activity.resources.configuration.orientation
            handler =
                object : TransmitHandler(ViewUtils2.currentLooper()) {
                    fun handleKeyboardMessage(msg: Message) {
                        when {
                            msg.what == msgStateChanged -> {
                                // On API 30 and above, while insets are pending, the message
                                // re-posts itself with the count lowered by one until the count
                                // reaches zero.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && insetsPending) {
                                    if (msg.arg1 > 0) {
                                        postStateChanged(msg.arg1 - 1)
                                        return
                                    }
                                }
                                insetsPending = false
                                if (keyboardVisible) {
                                    // The state is written only when it differs, so observers are
                                    // not notified twice for the same SHOW or HIDE.
                                    if (KeyboardVisibility.SHOW != keyboardStateLive.value) {
                                        keyboardStateLive.value = KeyboardVisibility.SHOW
                                    }
                                    imeVisible = true
                                } else {
                                    if (KeyboardVisibility.HIDE != keyboardStateLive.value) {
                                        keyboardStateLive.value = KeyboardVisibility.HIDE
                                    }
                                }
                                ViewCompat.getRootWindowInsets(
                                    ViewUtils2.getWindowContentView(activity.window)
                                )?.let {
                                    // The root insets can mark the IME visible even when the
                                    // decision is HIDE, which keeps layouts processed while the
                                    // activity is inactive.
                                    if (it.isVisible(WindowInsetsCompat.Type.ime())) {
                                        imeVisible = true
                                    }
                                }
                                SearchALog.log(
                                    "search_keyboard",
                                    "keyboardState: " + keyboardStateLive.value
                                )
                            }
                            msg.what == msgOrientationCheck -> {
                                // Counting down from 5 with a 30 ms delay per post, the check runs
                                // on the sixth message, about 180 ms after the first post.
                                if (msg.arg1 > 0) {
                                    postOrientationCheck(msg.arg1 - 1, msg.arg2)
                                    return
                                }
                                val opened = keyboardOpen
                                // The new orientation is adopted and visibility updated only when
                                // the latest measurement disagrees with the published decision.
                                if (opened != keyboardVisible) {
                                    lastOrientation = msg.arg2
                                    updateKeyboardVisibility(opened)
                                }
                            }
                        }
                    }

                    override fun handleMessage(msg: Message) {
                        try {
                            StackCarrier.replay(msg)
                            handleKeyboardMessage(msg)
                        } finally {
                            // restore runs in finally, so the carried stack is undone even when
                            // handling throws.
                            StackCarrier.restore()
                        }
                    }
                }.apply {
                    QmiHandler.setName2(
                        this,
                        "KeyboardComponentCompat\$KeyboardCompatImpl_<init>"
                    )
                }
        }

        override fun onGlobalLayout() {
            // Layouts are ignored for an inactive activity unless the IME has been seen visible.
            if (!imeVisible && !ViewUtils2.isActivityActive(activity)) {
                return
            }
            rootHeight = ViewUtils2.getWindowContentView(activity.window).rootView.height
            ViewUtils2.getVisibleFrame(visibleFrame, ViewUtils2.getWindowContentView(activity.window))
            // The keyboard counts as open when the visible frame ends above this share of the root height.
            keyboardOpen = visibleFrame.bottom < rootHeight * keyboardRatio
            var visible = true
            if (KeyboardFlags.liveFlag.value) {
                val orientation: Int = activity.resources.configuration.orientation
                if (orientation != lastOrientation) {
                    // A new orientation cancels any pending check, so only the latest orientation
                    // is re-checked.
                    QmiHandler.removeMessages2(handler, msgOrientationCheck)
                    if (keyboardVisible) {
                        if (keyboardOpen) {
                            lastOrientation = orientation
                        } else {
                            // Keep the keyboard shown while the new orientation settles.
                            postOrientationCheck(settleCount, orientation)
                        }
                    } else {
                        // With the keyboard hidden, the new orientation is adopted at once and the
                        // raw measurement decides.
                        lastOrientation = orientation
                        visible = keyboardOpen
                    }
                } else {
                    visible = keyboardOpen
                }
            } else {
                visible = keyboardOpen
            }
            updateKeyboardVisibility(visible)
        }

        fun updateKeyboardVisibility(visible: Boolean) {
            if (visible) {
                val top = visibleFrame.bottom
                if (keyboardBottomLive.value == null || top != keyboardBottomLive.value) {
                    keyboardBottomLive.value = top
                }
                // For a 2000 px root and a frame ending at 1200, the published height is 800.
                val height = rootHeight - top
                if (keyboardHeightLive.value == null || height != keyboardHeightLive.value) {
                    keyboardHeightLive.value = height
                }
                // A state message is posted only on a transition, while the bottom and height
                // above update on every visible layout.
                if (!keyboardVisible) {
                    keyboardVisible = true
                    postStateChanged(settleCount)
                }
            } else if (keyboardVisible) {
                keyboardVisible = false
                postStateChanged(settleCount)
            }
        }

        fun postStateChanged(retry: Int) {
            val obtained = handler.obtainMessage(msgStateChanged)
            obtained.arg1 = retry
            // The new message is not queued yet, so this removes only older state messages and
            // leaves exactly one pending.
            QmiHandler.removeMessages2(handler, msgStateChanged)
            handler.sendMessageDelayed(obtained, 0L)
        }

        fun postOrientationCheck(retries: Int, orientation: Int) {
            val obtained = handler.obtainMessage(msgOrientationCheck)
            obtained.arg1 = retries
            obtained.arg2 = orientation
            QmiHandler.removeMessages2(handler, msgOrientationCheck)
            handler.sendMessageDelayed(obtained, 30L)
        }
    }
}
