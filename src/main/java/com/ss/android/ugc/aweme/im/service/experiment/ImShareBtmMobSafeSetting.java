package com.ss.android.ugc.aweme.im.service.experiment;

/** When on, share events carry the btm params of the share package. It reads its default (no config server): off. */
public final class ImShareBtmMobSafeSetting {
    public static final ImShareBtmMobSafeSetting INSTANCE = new ImShareBtmMobSafeSetting();

    public final boolean enable = false;

    private ImShareBtmMobSafeSetting() {
    }
}
