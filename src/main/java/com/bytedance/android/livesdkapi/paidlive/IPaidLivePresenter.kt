package com.bytedance.android.livesdkapi.paidlive

/** The presenter of a paid live room's preview (the part a viewer without the right may watch). */
interface IPaidLivePresenter {
    fun onStopPreview()

    fun release()
}
