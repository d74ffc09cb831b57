package com.ss.android.ugc.aweme.im.service.experiment;

/** When on, share_video_success of a share to chat is reported by the share pipeline (else by the share action). It reads its default (no config server): off. */
public final class IMShareVideoSuccessMobFixExp {
    public static final IMShareVideoSuccessMobFixExp INSTANCE = new IMShareVideoSuccessMobFixExp();

    public final boolean enable = false;

    private IMShareVideoSuccessMobFixExp() {
    }
}
