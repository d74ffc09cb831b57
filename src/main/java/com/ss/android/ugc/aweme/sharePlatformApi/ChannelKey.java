package com.ss.android.ugc.aweme.sharePlatformApi;

/**
 * The share panel's channels and actions by key; {@link #getValue()} is the key that the panel
 * keeps and that share events report as the platform.
 */
public enum ChannelKey {
    IMFriend("im_friend"),
    accessKey("access_key"),
    chat_merge("chat_merge"),
    douPlus("dou_plus"),
    duet("duet"),
    editPageImChat("edit_page_im_chat"),
    forward("forward"),
    qrCode("qr_code");

    private final String value;

    ChannelKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
