package com.ss.android.ugc.aweme.im.service.experiment;

/** When on, a share to chat carries the item's sticker id (the "take the same style" button). It reads its default (no config server): off. */
public final class ImTakeSameStyleAddBtnSetting {
    public static final ImTakeSameStyleAddBtnSetting INSTANCE = new ImTakeSameStyleAddBtnSetting();

    public final boolean value = false;

    private ImTakeSameStyleAddBtnSetting() {
    }
}
