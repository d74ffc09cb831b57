package com.bytedance.android.livesdkapi.paidlive;

/** A paid live room's data: whether the viewer has the right to watch (a positive viewRight). */
public class PaidLiveData {
    public int viewRight;
}
