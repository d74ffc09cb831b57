package com.ss.android.ugc.aweme.sharefeed.impl

/**
 * The share feed's implementation, one per process. Share dialogs tell it when they are created
 * ([onDialogCreate]); the first commit shows nothing that it does with that, so it does nothing.
 */
class ShareFeedImpl private constructor() {
    fun onDialogCreate() {
    }

    companion object {
        private val INSTANCE = ShareFeedImpl()

        @JvmStatic
        fun getInstance(): ShareFeedImpl = INSTANCE
    }
}
